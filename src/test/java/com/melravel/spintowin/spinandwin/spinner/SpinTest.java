/*
 * Robolectric tests of the spin screen: playing, charging a spin, the sound, the no-spins dialog,
 * the video shown in place of a result, and the dialogs' buttons. Each spin is a click on play,
 * then idle to let the wheel turn to a stop, then a check of what the stop started. stoppedAt
 * reads the result back from the wheel's rotation, so a win is compared with the segment actually
 * under the pointer rather than with a fixed value.
 */
package com.melravel.spintowin.spinandwin.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravel.spintowin.spinandwin.spinner.Activity.AcclamationActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.PaymentActivity;
import com.melravel.spintowin.spinandwin.spinner.Activity.SpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import app.listener.RewardAdDismissListener;
import rubikstudio.library.LuckyWheelView;
import store.CoinStore;
import wheel.WheelItem;

public class SpinTest extends ScreenTestBase {
    @Test
    public void playTurnsTheWheelThenPaysTheWinAndOpensTheResult() {
        SpinActivity wheel = open(home(), R.id.btnSpin, SpinActivity.class);
        assertEquals(9, wheel.wheelItems.size());
        assertEquals("499", text(wheel, R.id.txtCoin));
        assertEquals("Spin - 100", text(wheel, R.id.txtSpinCount));

        click(wheel, R.id.play);
        // playButton is static and stays disabled while the wheel turns; back during the turn only
        // toasts and keeps the screen open.
        assertFalse(SpinActivity.playButton.isEnabled());
        wheel.onBackPressed();
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(wheel.isFinishing());

        idle();
        Intent result = shadowOf(wheel).getNextStartedActivity();
        assertEquals(AcclamationActivity.class.getName(), result.getComponent().getClassName());
        // The label of the stopped segment is the win, passed both as text and as an int.
        String won = ((WheelItem) wheel.wheelItems.get(stoppedAt(wheel))).text;
        assertEquals(won, result.getStringExtra("spin_coin"));
        assertEquals(Integer.parseInt(won), result.getIntExtra("spin_intValue", 0));
        // One spin pays the win onto 499 and takes one of the 100 spins; after the stop, back
        // finishes the screen.
        assertEquals(String.valueOf(499 + Integer.parseInt(won)), CoinStore.getCoins());
        assertEquals(99, CoinStore.getSpinCount());
        assertEquals("Spin - 99", text(wheel, R.id.txtSpinCount));
        wheel.onBackPressed();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void everySegmentCanComeUpAndEverySpinPlaysTheSound() {
        MainActivity home = home();
        // Enough spins for the 200-spin cap below, which the default 100 would not cover.
        CoinStore.setSpinCount(1000);
        SpinActivity wheel = open(home, R.id.btnSpin, SpinActivity.class);
        // EMULATE sets how the shadow player handles calls made in the wrong state across the many
        // start and stop cycles.
        shadowOf(wheel.waitSound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        Set<Integer> stops = new HashSet<>();
        // The loop ends after 200 spins or as soon as all 9 segments have come up.
        for (int spin = 0; spin < 200 && stops.size() < 9; spin++) {
            click(wheel, R.id.play);
            assertTrue(wheel.waitSound.isPlaying());
            idle();
            assertFalse(wheel.waitSound.isPlaying());
            stops.add(stoppedAt(wheel));
        }
        assertEquals(9, stops.size());
    }

    @Test
    public void playWithNoSpinsLeftShowsTheCompletionDialog() {
        MainActivity home = home();
        CoinStore.setSpinCount(0);
        SpinActivity wheel = open(home, R.id.btnSpin, SpinActivity.class);
        click(wheel, R.id.play);
        // With 0 spins, play opens the completion dialog instead of turning and leaves the button
        // enabled; the dialog's yes button dismisses it.
        assertTrue(wheel.completeDialog.isShowing());
        assertTrue(SpinActivity.playButton.isEnabled());
        wheel.completeDialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(wheel.completeDialog.isShowing());
    }

    @Test
    public void aStopAfterAResultWithTheSpinScoreOverTheAdScoreShowsTheVideoFirst() {
        MainActivity home = home();
        CoinStore.setAdState("archive_page");
        // 201 is over 100 + 100, so the next stop shows the video instead of the result.
        CoinStore.getPrefs().edit().putInt("spin_score", 201).putInt("ad_score", 100).apply();
        SpinActivity wheel = open(home, R.id.btnSpin, SpinActivity.class);

        click(wheel, R.id.play);
        idle();
        // No result screen opens, no coins are paid and no spin is charged: the balance stays 499,
        // spins stay 100 and the ad state becomes "video".
        assertNull(shadowOf(wheel).getNextStartedActivity());
        assertEquals("video", CoinStore.getAdState());
        assertTrue(adShown());
        assertEquals("499", CoinStore.getCoins());
        assertEquals(100, CoinStore.getSpinCount());
        assertFalse(wheel.waitSound.isPlaying());
        wheel.onBackPressed();
        assertTrue(wheel.isFinishing());

        // The next spin opens the result as usual, and the ad state is back to its earlier value.
        click(wheel, R.id.play);
        idle();
        next(wheel, AcclamationActivity.class);
        assertEquals("archive_page", CoinStore.getAdState());
    }

    @Test
    public void theVideoNeedsAdsEnabledAndTheSpinScoreOverTheAdScorePlus100() {
        MainActivity home = home();
        SpinActivity wheel = open(home, R.id.btnSpin, SpinActivity.class);
        // With ads off, even a spin score of 300 leads straight to the result.
        CoinStore.getPrefs().edit().putBoolean("ad_enabled", false).putInt("spin_score", 300).apply();
        click(wheel, R.id.play);
        idle();
        next(wheel, AcclamationActivity.class);

        // Ads are on, but 200 is not over 100 + 100, so the result opens again.
        CoinStore.getPrefs().edit().putBoolean("ad_enabled", true).putInt("spin_score", 200)
                .putInt("ad_score", 100).apply();
        click(wheel, R.id.play);
        idle();
        next(wheel, AcclamationActivity.class);
    }

    @Test
    public void dialogButtonsGoBackAndTheRewardDismissRestoresTheWheel() {
        MainActivity home = home();
        SpinActivity wheel = open(home, R.id.btnSpin, SpinActivity.class);
        SpinActivity.playButton.setEnabled(false);
        wheel.progressDialog.show();
        CoinStore.setCoins("650");
        // The view argument may be null here; the dismiss re-enables play, closes the progress
        // dialog, shows the stored 650 and shows the ad.
        new RewardAdDismissListener(wheel, wheel.progressDialog).onClick(null);
        assertTrue(SpinActivity.playButton.isEnabled());
        assertFalse(wheel.progressDialog.isShowing());
        assertEquals("650", text(wheel, R.id.txtCoin));
        assertTrue(adShown());

        // On both the wheel and the redeem list, the no-internet dialog's yes button finishes its
        // screen.
        wheel.internetDialog.findViewById(R.id.bt_yes).performClick();
        assertTrue(wheel.isFinishing());
        PaymentActivity list = open(home, R.id.btnRedeem, PaymentActivity.class);
        list.internetDialog.findViewById(R.id.bt_yes).performClick();
        assertTrue(list.isFinishing());
    }

    /** The segment under the pointer, from how far the wheel has turned. */
    private static int stoppedAt(SpinActivity wheel) {
        float turned = ((LuckyWheelView) wheel.findViewById(R.id.luckyWheel)).pielView.getRotation();
        // Turned t degrees, segment i sits under the pointer when t equals -40i modulo 360. For t
        // = -3680, -t % 360 = 80, and 80 / 40 = 2; for t = 3640, Java's remainder gives -40, +360
        // makes 320, and 320 / 40 = 8. round absorbs float drift, and % 9 maps a value near 360
        // (for 9) back to 0.
        return Math.round(((-turned % 360) + 360) % 360 / 40) % 9;
    }
}
