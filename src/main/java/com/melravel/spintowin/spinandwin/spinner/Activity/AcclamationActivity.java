/*
 * Shows the outcome of one spin, read from the "spin_coin" and "spin_intValue" extras, in one of
 * two modes chosen in onCreate. One mode is a plain result with the won amount. The other is a
 * prompt whose button plays an ad through AdManager. AdManager's static adCounter and showAdNext
 * carry this choice from one instance to the next, so with the counter starting at 0, two plain
 * results are followed by one ad prompt. A "con_native_fulls" preference of "1" forces the prompt
 * every time. Leaving the screen refreshes SpinActivity's static coin label and play button.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melravel.spintowin.spinandwin.spinner.R;

import ads.AdManager;

import base.BaseActivity;

import store.CoinStore;

/**
 * Result screen shown after the wheel stops. It either shows the amount won at once or first asks
 * the user to watch an ad.
 */
public class AcclamationActivity extends BaseActivity {
    public Button closeButton;
    public TextView titleText;
   public RelativeLayout nativeAdsLayout;
    public static TextView coinText;
    public TextView congratsText;
    public String coinsWon;
   public String spinValue;
    public MediaPlayer sound;

    /**
     * When the native ad panel is visible, the first back press only hides it and plays the sound,
     * as the close button does, and the screen is left on the next press. After leaving, the
     * stored balance is written into SpinActivity's static views, so SpinActivity.onCreate must
     * already have set them.
     */
    @Override
    public final void onBackPressed() {
        if (nativeAdsLayout.getVisibility() == View.VISIBLE) {
            nativeAdsLayout.setVisibility(View.GONE);
            sound.start();
        } else {
            super.onBackPressed();

            SpinActivity.coinText.setText(CoinStore.getCoins());
            SpinActivity.playButton.setEnabled(true);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_acclamation);

       // Released in onDestroy and not used after that.
       sound = MediaPlayer.create(this, R.raw.receive);

        titleText = findViewById(R.id.txtTitle);
        closeButton = findViewById(R.id.btnClose);
       nativeAdsLayout = findViewById(R.id.rl_nativeads);

       titleText.setText("Congratulations");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    nativeAdsLayout.setVisibility(View.GONE);
            sound.start();
            }
        });

        TextView proceedText = findViewById(R.id.txtSpinCoin);
         coinText = findViewById(R.id.txtCoin);
        congratsText = findViewById(R.id.txtCongText);
        Log.i("AAAAAAA",CoinStore.getCoins());
       Bundle extra = getIntent().getExtras();
       // getInt returns 0 for a missing key and String.valueOf never yields null, so spinValue
       // stays null only when no extras arrived. In that case the plain result shows an empty
       // amount.
       if (extra != null) {
        coinsWon = extra.getString("spin_coin");
         spinValue = String.valueOf(extra.getInt("spin_intValue"));
   }
       if (spinValue != null) {
         Log.i("aaaaa", spinValue);
   }
       try {
            // A missing key reads as "", which is not "1", so that case falls through to the
            // counter logic.
            if (CoinStore.getPrefs().getString("con_native_fulls", "").equals("1")) {
       showRewardAd();
   }
           else if (AdManager.showAdNext) {
                AdManager.showAdNext = false;
               showRewardAd();
                   Log.i("cont0","FBInterstitialAd"+AdManager.adCounter);
           }
           else {
                   coinText.setText(spinValue != null ? spinValue : "");
           congratsText.setText("You got " + coinsWon + " coins for spin");
           Button startButton = findViewById(R.id.bt_yes);
                 startButton.setOnClickListener(new View.OnClickListener() {
            @Override
              public void onClick(View v) {
                                     onBackPressed();
                   }
                } );
                   AdManager.showAd(this);
             // Counts plain results. After the 2nd one the counter returns to 0 and the next
             // screen becomes an ad prompt.
             AdManager.adCounter++;
             if( AdManager.adCounter >= 2){
                    AdManager.adCounter=0;
               AdManager.showAdNext=true;
           }

                   Log.i("cont0","loadNativeAds_Dialog"+AdManager.adCounter);
                 }
       }catch(NullPointerException e){
                     e.printStackTrace();
                     Toast.makeText(AcclamationActivity.this, "Please check you internet", Toast.LENGTH_SHORT).show();
       }catch (Exception e){
                         e.printStackTrace();
                }
   }

    /**
     * Ad-prompt mode shows the current stored balance instead of the spin amount. Each press of
     * its button starts an ad without leaving the screen.
     */
    public final void showRewardAd() {
        coinText.setText(CoinStore.getCoins());
    congratsText.setText("To get " + coinsWon + " Watch Ads");
    Button startButton = findViewById(R.id.bt_yes);
    startButton.setOnClickListener(new View.OnClickListener() {
      @Override
                   public void onClick(View v) {
                    AdManager.showAd(AcclamationActivity.this);
               }
       });
   }

    @Override
    public final void onDestroy() {
        sound.release();
        super.onDestroy();
    }
    @Override
    public final void onResume() {
    super.onResume();
     }
}
