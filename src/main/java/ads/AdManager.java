package ads;

import android.app.Activity;

import com.melravel.spintowin.spinandwin.spinner.Activity.AdShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Shows the "video" ad and holds the result screen's visit counter.
 */
public final class AdManager {
    public static boolean showAdNext;
    public static int adCounter;

    private AdManager() {
    }

    public static void showAd(Activity activity) {
        UnityAds.show(activity, "video", new UnityAdsShowOptions(), new AdShowListener());
    }
}
