/*
 * Makes a back control on SpinActivity behave like the system back key by calling its
 * onBackPressed.
 */
package app.listener;

import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

public final class SpinBackListener implements View.OnClickListener {
    public final SpinActivity activity;

    public SpinBackListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
