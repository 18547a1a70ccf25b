package base;

import android.app.Activity;
import android.os.Bundle;

import store.CoinStore;

/**
 * Base of every screen. It opens CoinStore on the application context, so whichever screen opens
 * first finds the stored values.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoinStore.open(getApplicationContext());
    }
}
