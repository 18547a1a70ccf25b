package store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * CoinStore's file for a screen that writes through one shared editor.
 */
public final class PrefsHelper {
    public static SharedPreferences.Editor editor;

    public final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(CoinStore.PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
