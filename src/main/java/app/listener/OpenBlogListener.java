/*
 * Opens a fixed blog page in whatever app handles ACTION_VIEW web links when the bound view on
 * MainActivity is clicked.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;

public final class OpenBlogListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenBlogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/p/1.html"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Catches failures such as no app handling the link and prints them, so the tap does
            // not crash the activity.
            e.printStackTrace();
        }
    }
}
