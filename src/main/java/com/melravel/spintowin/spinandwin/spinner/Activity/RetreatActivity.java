/*
 * Redemption form for one milestone. It turns the "rupee" range label from the starting intent
 * into a target amount and parses the stored coin balance. SendMessageListener is then attached to
 * the send button once those public fields and the name and mobile inputs are set.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melravel.spintowin.spinandwin.spinner.R;

import base.BaseActivity;

import app.listener.SendMessageListener;

import store.CoinStore;

public class RetreatActivity extends BaseActivity {
    public Button redeemButton;
  public EditText mobileInput, nameInput;
    public TextView titleText;
    public String rupeeRange;
     public Integer coins;
   public int amount;
  public TextView coinText;

    @Override
      public final void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.activity_retreat);

       redeemButton = findViewById(R.id.btnRedeem);
      mobileInput = findViewById(R.id.edtMobileNumber);
       nameInput = findViewById(R.id.edtName);
      TextView backText = findViewById(R.id.txtBack);
        titleText = findViewById(R.id.txtTitle);
       coinText = findViewById(R.id.txtCoin);
        titleText.setText("Milestones");
         coinText.setText(CoinStore.getCoins());
       rupeeRange = getIntent().getStringExtra("rupee");

        // Each known range maps to its upper bound, e.g. "30000–40000" becomes "40000" and so
        // amount 40000. Any other label, including one written with a plain hyphen instead of the
        // en dash used here, falls through to "100000".
        if (rupeeRange.equals("00000–10000")) {
           rupeeRange = "10000";
       } else if (rupeeRange.equals("10000–20000")) {
            rupeeRange = "20000";
      } else if (rupeeRange.equals("20000–30000")) {
           rupeeRange = "30000";
      } else if (rupeeRange.equals("30000–40000")) {
            rupeeRange = "40000";
        } else if (rupeeRange.equals("40000–50000")) {
            rupeeRange = "50000";
        } else {
           rupeeRange = "100000";
        }

        // Requires the stored balance to be a decimal integer string. An empty or non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        coins = Integer.valueOf(CoinStore.getCoins());
        amount = Integer.valueOf(rupeeRange);

      // The listener is attached only after coins and amount are filled in, so a press always
      // finds them set.
      redeemButton.setText("SEND");

        // Redeem button intent

        redeemButton.setOnClickListener(new SendMessageListener(this));
    }
    @Override
    public final void onDestroy() {
       Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }
}
