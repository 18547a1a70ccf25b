/*
 * Closes SpinActivity's completeDialog on click, so that dialog must already be set on the
 * activity before the view can be tapped.
 */
package app.listener;

import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final SpinActivity activity;

    public DismissDialogListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.completeDialog.dismiss();
    }
}
