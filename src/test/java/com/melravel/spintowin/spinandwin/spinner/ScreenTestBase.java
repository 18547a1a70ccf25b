package com.melravel.spintowin.spinandwin.spinner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melravel.spintowin.spinandwin.spinner.Activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import ads.AdManager;

/**
 * Screens opened as the app opens them: from the launch intent, then by clicking their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    @Before
    public void registerSoundsAndResetTheAdCounter() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AdManager.adCounter = 0;
        AdManager.showAdNext = false;
    }

    /** The home screen, from the launch intent that the manifest declares. */
    static MainActivity home() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Clicks a button of from and opens the screen that it started. */
    static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        click(from, button);
        return next(from, type);
    }

    /** Opens the screen that from started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the wheel turn until it stops. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    static boolean adShown() {
        return ShadowLog.getLogsForTag("UnityAdsExample").stream()
                .anyMatch(log -> log.msg.equals("onUnityAdsShowStart: video"));
    }
}
