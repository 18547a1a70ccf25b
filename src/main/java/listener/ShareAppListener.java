/*
 * Click handler held by the home screen: each click composes a text message ending in the store
 * link and starts it, through the system chooser, from that same activity.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;

/**
 * Shares this app's Play Store link, built from the running package name, through a chooser.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // getPackageName gives the id the app is installed under, so the link follows whatever
        // package the build runs as.
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Spin the wheel and win coins: " + url);
        // The send intent travels inside the chooser's EXTRA_INTENT, which is where HomeTest reads
        // it back.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
