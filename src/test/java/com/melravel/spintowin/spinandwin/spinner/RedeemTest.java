/*
 * Robolectric tests of the redeem flow: the milestone list built from the redeem string array, and
 * the message form each row opens. The form spends the row's amount only when a message is typed
 * and the balance covers it, so the tests drive it through an empty send, a paid send and a send
 * short of coins.
 */
package com.melravel.spintowin.spinandwin.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.PaymentActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.RetreatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import store.CoinStore;

public class RedeemTest extends ScreenTestBase {
    @Test
    public void eachMilestoneRowOpensTheFormForItsAmount() {
        PaymentActivity list = open(home(), R.id.btnRedeem, PaymentActivity.class);
        String[] labels = list.getResources().getStringArray(R.array.redeem);
        // The amount each row's form must hold, in the array's order; the loop assumes the array
        // has at most six labels.
        int[] amounts = {10000, 20000, 30000, 40000, 50000, 100000};
        assertEquals("499", text(list, R.id.txtCoin));
        assertEquals(labels.length, list.milestoneList.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            View row = list.milestoneList.getChildAt(i);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.txtRedeem)).getText().toString());
            row.performClick();
            // next takes the form that this row's click started, so each row is checked against
            // its own form.
            RetreatActivity form = next(list, RetreatActivity.class);
            assertEquals(labels[i], form.getIntent().getStringExtra("rupee"));
            assertEquals(amounts[i], form.amount);
        }
    }

    @Test
    public void sendSpendsTheAmountOnlyWithAMessageAndEnoughCoins() {
        MainActivity home = home();
        // Written after home() so that its first-run seeding, which sets 100 spins, cannot
        // overwrite these values.
        CoinStore.setCoins("15000");
        CoinStore.setSpinCount(3);
        PaymentActivity list = open(home, R.id.btnRedeem, PaymentActivity.class);
        list.milestoneList.getChildAt(0).performClick();
        RetreatActivity form = next(list, RetreatActivity.class);

        click(form, R.id.btnRedeem);
        assertEquals("Please enter valid message", ShadowToast.getTextOfLatestToast());
        assertEquals("15000", CoinStore.getCoins());

        form.nameInput.setText("Please send my reward");
        click(form, R.id.btnRedeem);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("message send successfully"));
        // 15000 minus the first row's 10000 leaves 5000, and the send also sets spins back to 100
        // from 3.
        assertEquals("5000", CoinStore.getCoins());
        assertEquals("5000", text(form, R.id.txtCoin));
        assertEquals(100, CoinStore.getSpinCount());

        click(form, R.id.btnRedeem);
        // With 5000 left, under the 10000 needed, the send is refused and nothing is spent.
        assertEquals("Please Complete 10000 Coins", ShadowToast.getTextOfLatestToast());
        assertEquals("5000", CoinStore.getCoins());
    }
}
