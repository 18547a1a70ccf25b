/*
 * Handles a redeem request on RetreatActivity by deducting its cost from the stored coins. It
 * reads the message and current balance, then either shows an error, completes the deduction, or
 * asks for more coins.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.melravel.spintowin.spinandwin.spinner.Activity.RetreatActivity;

import store.CoinStore;

public final class SendMessageListener implements View.OnClickListener {
    public final RetreatActivity activity;

    public SendMessageListener(RetreatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String message = activity.nameInput.getText().toString();
        // Re-read from CoinStore on each click, so the check uses the stored balance rather than
        // one cached earlier.
        activity.coins = Integer.valueOf(CoinStore.getCoins());

        // Only nameInput is checked for emptiness; mobileInput is not read.
        if (message.equals("")) {
            Toast.makeText(activity, "Please enter valid message", Toast.LENGTH_SHORT).show();
        } else if (activity.coins >= activity.amount) {
            int newCoinBalance = activity.coins - activity.amount;
            CoinStore.setSpinCount(100);
            activity.coinText.setText(newCoinBalance + "");
            CoinStore.setCoins(String.valueOf(newCoinBalance));
            Toast.makeText(activity, "message send successfully. \n continue spin for new record", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Please Complete " + activity.amount + " Coins", Toast.LENGTH_SHORT).show();
        }
    }
}
