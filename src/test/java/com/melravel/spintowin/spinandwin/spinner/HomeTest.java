/*
 * Robolectric tests of the home screen: the values stored at start-up and where each button leads.
 * Every home() builds a fresh MainActivity from the launch intent, so each reopening reruns its
 * start-up logic against whatever the test wrote into CoinStore in between.
 */
package com.melravel.spintowin.spinandwin.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.PaymentActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

import org.junit.Test;

import store.CoinStore;

public class HomeTest extends ScreenTestBase {
    @Test
    public void firstRunSeedsCoinsAndOnlyANewDayResetsSpins() {
        // First run with nothing stored: coins are seeded to 499 and spins to 100.
        assertEquals("499", text(home(), R.id.txtCoin));
        assertEquals(100, CoinStore.getSpinCount());

        CoinStore.setCoins("750");
        CoinStore.setSpinCount(7);
        // Reopening while "date" is unchanged leaves the 7 spins alone.
        home();
        assertEquals(7, CoinStore.getSpinCount());

        // Rewriting "date" to another value makes the next open reset spins to 100, while the
        // balance of 750 stays.
        CoinStore.getPrefs().edit().putString("date", "000101").apply();
        MainActivity home = home();
        assertEquals(100, CoinStore.getSpinCount());
        assertEquals("750", text(home, R.id.txtCoin));
    }

    @Test
    public void buttonsOpenTheirScreensAndPages() {
        MainActivity home = home();
        click(home, R.id.btnSpin);
        assertEquals(SpinActivity.class.getName(), started(home).getComponent().getClassName());
        click(home, R.id.btnRedeem);
        assertEquals(PaymentActivity.class.getName(), started(home).getComponent().getClassName());

        click(home, R.id.btnpp);
        Intent blog = started(home);
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("https://blog.example/p/1.html", blog.getDataString());

        String store = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        click(home, R.id.btnShare);
        // The chooser carries the send intent in EXTRA_INTENT, so the share text is read from
        // there.
        Intent share = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        click(home, R.id.btnRate);
        Intent rate = started(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call takes what the click just
     * before it started; a click that started nothing would give null.
     */
    private static Intent started(MainActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }
}
