/*
 * Starts PaymentActivity from MainActivity when the bound view is clicked, using an explicit
 * intent with no extras, so the payment screen opens on top of the main screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.PaymentActivity;

public final class OpenPaymentListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenPaymentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivity(intent);
    }
}
