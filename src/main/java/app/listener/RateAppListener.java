/*
 * Opens this app's Play Store details page from MainActivity when the bound view is clicked, so
 * the user can rate the app.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;

public final class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Building the page address from the running package name means the link follows the
        // application ID without hardcoding it.
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
