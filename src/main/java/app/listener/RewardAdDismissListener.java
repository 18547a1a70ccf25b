/*
 * Closes the reward dialog on SpinActivity and readies the next spin: it starts loading the next
 * Unity Ads video, re-enables the shared play button and shows the stored coin balance.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;
import com.unity3d.ads.UnityAds;

import store.CoinStore;

public final class RewardAdDismissListener implements View.OnClickListener {
    public final SpinActivity spinActivity;
    public final Dialog dialog;

    public RewardAdDismissListener(SpinActivity spinActivity, Dialog dialog) {
        this.spinActivity = spinActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Loading is asynchronous; its outcome is reported to the activity's adLoadListener.
        UnityAds.load("video", spinActivity.adLoadListener);
        SpinActivity.playButton.setEnabled(true);
        dialog.dismiss();
        SpinActivity.coinText.setText(CoinStore.getCoins());
    }
}
