/*
 * Logs each stage of a Unity Ads show (failure, start, click, completion) and keeps no state.
 * Failures go to the error log and the other stages to the verbose log.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdShowListener implements IUnityAdsShowListener {
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
    }

    /**
     * Only the placement id is logged. The completion state is not read, so nothing here depends
     * on whether the ad was watched to the end.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
    }
}
