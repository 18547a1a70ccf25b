package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads SDK's show options; the app sets none.
 */
public final class UnityAdsShowOptions {
}
