/*
 * Robolectric tests of the result screen reached after a spin: its texts, its close and yes
 * buttons, and when it asks for an ad instead of reporting the win. That choice depends on
 * AdManager.adCounter, which ScreenTestBase zeroes before each test, and on the "con_native_fulls"
 * key in CoinStore.
 */
package com.melravel.spintowin.spinandwin.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.AcclamationActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import store.CoinStore;

public class ResultTest extends ScreenTestBase {
    @Test
    public void resultShowsTheWinAndItsButtonsReturnToTheWheel() {
        SpinActivity wheel = open(home(), R.id.btnSpin, SpinActivity.class);
        click(wheel, R.id.play);
        // idle lets the wheel come to a stop, after which it starts the result screen.
        idle();
        AcclamationActivity result = next(wheel, AcclamationActivity.class);
        String won = result.getIntent().getStringExtra("spin_coin");
        assertEquals("Congratulations", text(result, R.id.txtTitle));
        assertEquals(won, text(result, R.id.txtCoin));
        assertEquals("You got " + won + " coins for spin", text(result, R.id.txtCongText));

        click(result, R.id.btnClose);
        assertEquals(View.GONE, result.nativeAdsLayout.getVisibility());
        // After close hides the native ad area, the sound is checked to be playing.
        assertTrue(result.sound.isPlaying());

        click(result, R.id.bt_yes);
        assertTrue(result.isFinishing());
        // The wheel's balance is the starting 499 plus the win; playButton is static, so it is
        // checked through the class.
        assertEquals(String.valueOf(499 + Integer.parseInt(won)), text(wheel, R.id.txtCoin));
        assertTrue(SpinActivity.playButton.isEnabled());
    }

    @Test
    public void everyThirdVisitOrConNativeFullsAsksToWatchAnAd() {
        SpinActivity wheel = open(home(), R.id.btnSpin, SpinActivity.class);
        click(wheel, R.id.play);
        idle();
        Intent visit = shadowOf(wheel).getNextStartedActivity();
        String won = visit.getStringExtra("spin_coin");
        String got = "You got " + won + " coins for spin";
        String watch = "To get " + won + " Watch Ads";
        // Each pass builds a new result screen from the same intent and counts as one more visit:
        // visits 3 and 6 ask for an ad, and the rest report the win.
        for (String expected : new String[] {got, got, watch, got, got, watch}) {
            AcclamationActivity result = Robolectric.buildActivity(AcclamationActivity.class, visit).setup().get();
            assertEquals(expected, text(result, R.id.txtCongText));
        }

        // The seventh visit would report the win on count alone; setting this key to "1" makes it
        // ask for an ad, and the coin text then shows the stored balance instead of the win.
        CoinStore.getPrefs().edit().putString("con_native_fulls", "1").apply();
        AcclamationActivity result = Robolectric.buildActivity(AcclamationActivity.class, visit).setup().get();
        assertEquals(watch, text(result, R.id.txtCongText));
        assertEquals(CoinStore.getCoins(), text(result, R.id.txtCoin));
        // Clearing the log means adShown sees only what this click writes.
        ShadowLog.clear();
        click(result, R.id.bt_yes);
        assertTrue(adShown());
        // Yes shows the ad and keeps the screen open; back then only hides the native ad area.
        assertFalse(result.isFinishing());

        result.onBackPressed();
        assertEquals(View.GONE, result.nativeAdsLayout.getVisibility());
        assertFalse(result.isFinishing());
    }
}
