/*
 * Starts SpinActivity from MainActivity when the bound view is clicked; the explicit intent
 * carries no extras, so the spin screen gets no data this way.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

public final class OpenSpinListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSpinListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SpinActivity.class);
        activity.startActivity(intent);
    }
}
