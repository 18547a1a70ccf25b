/*
 * Makes a back control on PaymentActivity act like the system back key by calling onBackPressed,
 * which by default finishes the activity.
 */
package app.listener;

import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.PaymentActivity;

public final class PaymentBackListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentBackListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
