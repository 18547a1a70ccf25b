/*
 * Static access to one private preferences file, shared by every screen through the field that
 * open sets; each getter or setter reads or writes a single key, and setters write with apply.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all in one SharedPreferences file. BaseActivity opens it.
 */
public final class CoinStore {
    public static final String PREFS_NAME = "coin_store";

    private static SharedPreferences prefs;

    private CoinStore() {
    }

    /**
     * Must run before any other call, because every accessor goes through prefs and throws
     * NullPointerException while it is still null.
     */
    public static void open(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * The balance as text; "" until first set.
     */
    public static String getCoins() {
        return prefs.getString("coins", "");
    }

    public static void setCoins(String coins) {
        prefs.edit().putString("coins", coins).apply();
    }

    public static void addCoins(int amount) {
        // Needs coins to already hold an integer, since parseInt throws NumberFormatException on
        // the empty default; e.g. "499" plus 10 stores "509".
        setCoins(String.valueOf(Integer.parseInt(getCoins()) + amount));
    }

    /**
     * The spins left.
     */
    public static int getSpinCount() {
        return prefs.getInt("spin_count", 0);
    }

    public static void setSpinCount(int spinCount) {
        prefs.edit().putInt("spin_count", spinCount).apply();
    }

    public static String getAdState() {
        return prefs.getString("ad_state", "");
    }

    public static void setAdState(String adState) {
        prefs.edit().putString("ad_state", adState).apply();
    }

    public static boolean isAdEnabled() {
        // Defaults to true, so ads count as enabled until the key is written as false.
        return prefs.getBoolean("ad_enabled", true);
    }

    public static int getSpinScore() {
        return prefs.getInt("spin_score", 0);
    }

    public static int getAdScore() {
        return prefs.getInt("ad_score", 0);
    }
}
