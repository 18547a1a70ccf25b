/*
 * Home screen. On each creation it resets the per-day counters when the stored date differs from
 * today, then wires its buttons to listener objects that each receive this activity. On each
 * resume it shows the stored coin balance, first seeding it with 499 when none has been saved.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.melravel.spintowin.spinandwin.spinner.R;

import base.BaseActivity;

import app.listener.OpenBlogListener;
import app.listener.OpenPaymentListener;
import app.listener.OpenSpinListener;
import app.listener.RateAppListener;
import listener.ShareAppListener;

import store.CoinStore;
import store.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends BaseActivity {
     public TextView coinText;
    public Button redeemButton;

    public Button  shareButton,rateButton,spinButton,privacyButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        PrefsHelper pref = new PrefsHelper(this);
        // Today as a six-digit yyMMdd string. A string comparison is enough because both sides use
        // the same format.
        String strDate = (new SimpleDateFormat("yyMMdd")).format(Calendar.getInstance().getTime());

        // Reset the daily values once the date changes
        if (!pref.prefs.getString("date", "0").equals(strDate)) {
            // The stored date defaults to "0", which never matches a yyMMdd string, so this reset
            // also runs on the very first launch.
            PrefsHelper.editor.putString("date", strDate);
            PrefsHelper.editor.putBoolean("IsCheckin", false);
            PrefsHelper.editor.putBoolean("IsViewAds", false);

            // commit writes the PrefsHelper values synchronously, while the CoinStore writes below
            // use apply and reach disk in the background.
            PrefsHelper.editor.commit();
            CoinStore.getPrefs().edit().putInt("CountViewAdss", 0).apply();
            CoinStore.getPrefs().edit().putString("SecondClears", "").apply();
            CoinStore.getPrefs().edit().putInt("Seconds", 5).apply();
            // Restores the daily allowance of 100 spins, which SpinActivity counts down until it
            // reaches 0.
            CoinStore.setSpinCount(100);
            CoinStore.getPrefs().edit().putInt("Spins", -1).apply();

        }

        Button dailyRewardButton, viewAdsButton;

        dailyRewardButton = findViewById(R.id.btnDailyReward);
         spinButton = findViewById(R.id.btnSpin);
        viewAdsButton = findViewById(R.id.btnViewAds);
         shareButton = findViewById(R.id.btnShare);
        rateButton = findViewById(R.id.btnRate);
       coinText = findViewById(R.id.txtCoin);
        redeemButton = findViewById(R.id.btnRedeem);
       privacyButton = findViewById(R.id.btnpp);

        // Spin button intent

        spinButton.setOnClickListener(new OpenSpinListener(this));

        redeemButton.setOnClickListener(new OpenPaymentListener(this));

        privacyButton.setOnClickListener(new OpenBlogListener(this));
        // Share application intent

        shareButton.setOnClickListener(new ShareAppListener(this));
        // Rate application intent
        rateButton.setOnClickListener(new RateAppListener(this));

    }

    @Override
    public final void onDestroy() {
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coins won in SpinActivity appear here. An empty
        // stored string means no balance exists yet, so 499 is both shown and saved.
        if (CoinStore.getCoins().equals("")) {
            coinText.setText("499");
            CoinStore.setCoins("499");
        } else {
            coinText.setText(CoinStore.getCoins());
        }
    }
}
