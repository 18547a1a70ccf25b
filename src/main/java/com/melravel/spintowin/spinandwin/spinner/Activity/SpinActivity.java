/*
 * Runs the prize wheel. A press on the play button picks one of nine segments at random and
 * rotates the wheel to it. When the wheel stops, the selection callback either loads a Unity Ads
 * video, or opens AcclamationActivity with the won amount, credits the coins and uses up one spin.
 * CoinStore holds the balance, the daily spin count, the ad state and the scores that choose
 * between these paths. spinState is "" while idle and "isSpin" during a rotation, and it blocks
 * the back key in between.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.melravel.spintowin.spinandwin.spinner.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import base.BaseActivity;

import app.listener.DismissDialogListener;
import app.listener.SpinBackListener;

import wheel.WheelItem;

import store.CoinStore;

import java.util.ArrayList;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;

public class SpinActivity extends BaseActivity implements IUnityAdsInitializationListener  {

        /**
         * Static so that AcclamationActivity can re-enable the button and refresh the balance
         * after a result. Both point at the views of the most recently created instance.
         */
        public static Button playButton;
        public static TextView coinText;
    public ArrayList<WheelItem> wheelItems = new ArrayList<>();
   /**
    * Empty means idle. It is set to "isSpin" when a rotation starts and back to "" in both
    * branches of the stop callback.
    */
   public String spinState = "";
   public Dialog completeDialog;
    public TextView  spinCountText,statusText;
    public String coinLabel;
    public String spinLabel;
    public Dialog progressDialog;
    public Dialog  internetDialog;
    public MediaPlayer waitSound;
    /**
     * Local copy of CoinStore's spin count, read in onCreate and written back after each credited
     * spin.
     */
    public int spinCount = 0;
    /**
     * Shows the "video" placement as soon as it loads, so one UnityAds.load call leads straight to
     * playback. Load failures are only logged.
     */
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityAds.show(SpinActivity.this, "video", new 	UnityAdsShowOptions(), adShowListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };



    public IUnityAdsShowListener adShowListener = new AdShowListener();
    @Override
    public final void onBackPressed() {
        // Back leaves the screen only while no rotation is running; during one, a toast is shown
        // instead.
        if (spinState.equals("")) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spin);
        playButton = findViewById(R.id.play);
        TextView spinTitle = findViewById(R.id.txtTitle);
        spinTitle.setText("Spin");
        waitSound = MediaPlayer.create(this, R.raw.wait);

           // Both this dialog and the completion dialog are non-cancelable, so back presses and
           // outside taps cannot close them. Each one's bt_yes gets its own listener.
           internetDialog = new Dialog(this);
        internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        internetDialog.setContentView(R.layout.dialog_internet_check);
        internetDialog.setCancelable(false);
        Button yesButton = internetDialog.findViewById(R.id.bt_yes);

        yesButton.setOnClickListener(new SpinBackListener(this));

        // Completed all the task Dialog box

        completeDialog = new Dialog(this);
        completeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        completeDialog.setContentView(R.layout.dialog_complete_task);
        completeDialog.setCancelable(false);
        // The local yesButton is reused for the second dialog's button after the first button's
        // listener has been set.
        yesButton = completeDialog.findViewById(R.id.bt_yes);

        yesButton.setOnClickListener(new DismissDialogListener(this));

        // Progress dialog box
       progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.custom_progress);
        progressDialog.setCancelable(false);

        coinText = findViewById(R.id.txtCoin);
         spinCountText = findViewById(R.id.txtSpinCount);

        // Read once here. After that, the field and CoinStore are kept in step by the stop
        // callback.
        spinCount = CoinStore.getSpinCount();
       spinCountText.setText("Spin - " + spinCount);

        coinText.setText(CoinStore.getCoins());

         LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);

        // Nine segments: 100, 300, 200, 400, 100, 200, 300, 400, 200. With a uniform index, 200
        // comes up with chance 3/9 and every other value with 2/9, an average of 2200/9, or about
        // 244 coins per spin.
        WheelItem wheelItem1 = new WheelItem();
       wheelItem1.text = "100";
         wheelItem1.color = Color.parseColor("#EC0005");
      wheelItems.add(wheelItem1);

        WheelItem wheelItem2 = new WheelItem();
      wheelItem2.text = "300";
        wheelItem2.color = Color.parseColor("#F4C200");
       wheelItems.add(wheelItem2);

       WheelItem wheelItem3 = new WheelItem();
      wheelItem3.text = "200";
        wheelItem3.color = Color.parseColor("#25D805");
        wheelItems.add(wheelItem3);

        WheelItem wheelItem4 = new WheelItem();
      wheelItem4.text = "400";
       wheelItem4.color = Color.parseColor("#8A059F");
       wheelItems.add(wheelItem4);

      WheelItem wheelItem5 = new WheelItem();
       wheelItem5.text = "100";
       wheelItem5.color = Color.parseColor("#EC0005");
       wheelItems.add(wheelItem5);

        WheelItem wheelItem6 = new WheelItem();
        wheelItem6.text = "200";
        wheelItem6.color = Color.parseColor("#F4C200");
        wheelItems.add(wheelItem6);

       WheelItem wheelItem7 = new WheelItem();
       wheelItem7.text = "300";
       wheelItem7.color = Color.parseColor("#25D805");
      wheelItems.add(wheelItem7);

        WheelItem wheelItem8 = new WheelItem();
       wheelItem8.text = "400";
        wheelItem8.color = Color.parseColor("#8A059F");
        wheelItems.add(wheelItem8);

        WheelItem wheelItem9 = new WheelItem();
       wheelItem9.text = "200";
        wheelItem9.color = Color.parseColor("#0062E3");
      wheelItems.add(wheelItem9);

        luckyWheelView.setData(wheelItems);
      luckyWheelView.setRound(5);
       Log.i("sssssss",CoinStore.getCoins());

        // Skipped when the SDK is already initialized, for example when this screen is opened a
        // second time. This activity serves as the initialization listener.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false, this);
        }
        // Spin button intent

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With 0 spins left, the completion dialog is shown and the wheel does not turn.
                // MainActivity's daily reset sets the count back to 100.
                if (CoinStore.getSpinCount() == 0) {
                    try {

                    completeDialog.show();
                } catch (NullPointerException e) {
                        e.printStackTrace();
                        Toast.makeText(SpinActivity.this, "Please check you internet", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                             }
                } else {
                          // Stays disabled until the result screen closes or this screen resumes,
                          // so a second press cannot start a spin in mid-rotation.
                          playButton.setEnabled(false);
                    waitSound.start();
                    // The target segment is chosen here, before the wheel moves; nextInt(9) gives
                    // 0 to 8.
                    int index = new Random().nextInt(wheelItems.size());
                    luckyWheelView.pielView.rotateTo(index, new Random().nextInt() * 3 % 2, true);
                    spinState = "isSpin";
                }
            }
        });
        // Rotating wheel listener

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                int spinScore=CoinStore.getSpinScore();
                // Example: an ad score of 250 gives a limit of 350, so a spin score of 351 or more
                // qualifies. matches does a full-string regex match, which for this literal acts
                // like equals.
                int adScoreLimit=CoinStore.getAdScore()+100;

                // Only reached in the "archive_page" state. The ad also needs to be enabled and
                // the spin score to exceed the ad score by more than 100. Setting "video" makes
                // the next stop take the result path. This branch adds no coins and does not
                // decrement the count, but it ends the spin as the result path does.
                if(CoinStore.getAdState().matches("archive_page") && CoinStore.isAdEnabled() && (spinScore>adScoreLimit)){
                    CoinStore.setAdState("video");

                    UnityAds.load("video", adLoadListener);
                    waitSound.pause();
                    waitSound.seekTo(0);
                    spinState = "";
                }
              else{

                    // Setting "archive_page" makes the next stop eligible for the ad check again.
                    CoinStore.setAdState("archive_page");
                    Intent intent = new Intent(SpinActivity.this, AcclamationActivity.class);
                    String spinCoin = wheelItems.get(index).text;
                    // The text is turned into a number for "spin_intValue". Every value other than
                    // 100, 200 and 300 is sent as 400, which covers the remaining segment value.
                    if (spinCoin.equals("100")) {
                        intent.putExtra("spin_coin", spinCoin);
                        intent.putExtra("spin_intValue", 100);
                        startActivity(intent);
                    } else if (spinCoin.equals("200")) {
                        intent.putExtra("spin_coin", spinCoin);
                        intent.putExtra("spin_intValue", 200);
                        startActivity(intent);
                    } else if (spinCoin.equals("300")) {
                        intent.putExtra("spin_coin", spinCoin);
                        intent.putExtra("spin_intValue", 300);
                        startActivity(intent);
                    } else {
                        intent.putExtra("spin_coin", spinCoin);
                        intent.putExtra("spin_intValue", 400);
                        startActivity(intent);
                    }
                    // Paused and rewound, not stopped, so the next spin can start it again.
                    waitSound.pause();
                    waitSound.seekTo(0);
                    // Example: 100 spins left becomes 99, which is saved to CoinStore and shown as
                    // "Spin - 99".
                    spinCount--;
                    CoinStore.setSpinCount(spinCount);
                    spinCountText.setText("Spin - " + spinCount);
                    // startActivity ran earlier, but the new screen is created only after this
                    // callback returns, so it reads a balance that already includes these coins.
                    CoinStore.addCoins(Integer.parseInt(wheelItems.get(index).text));
                    spinState = "";

                }
          }
        }
      );

    }

    @Override
    public final void onInitializationComplete() {


    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }

    @Override
    public final void onDestroy() {
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public final void onResume() {
      super.onResume();
        // Re-enables spinning whenever the screen comes back to the foreground, e.g. after the
        // result screen closes.
        playButton.setEnabled(true);
    }
 }
