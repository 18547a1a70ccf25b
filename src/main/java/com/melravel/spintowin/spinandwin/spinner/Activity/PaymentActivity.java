/*
 * Milestone picker. It lists the strings of the redeem array resource through RedeemAdapter in a
 * vertical list and shows the stored coin balance, refreshed on every resume. A connectivity
 * dialog is also built up front and kept in a field.
 */
package com.melravel.spintowin.spinandwin.spinner.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melravel.spintowin.spinandwin.spinner.R;

import base.BaseActivity;

import app.adapter.RedeemAdapter;
import app.listener.PaymentBackListener;

import store.CoinStore;

public class PaymentActivity extends BaseActivity {
    public Dialog internetDialog;

       public TextView titleText;
       public RecyclerView milestoneList;
       public TextView coinText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_payment);
        // setCancelable(false) stops back presses and outside taps from closing this dialog, so
        // the user leaves it through bt_yes, whose PaymentBackListener receives this activity.
        internetDialog = new Dialog(this);
        internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        internetDialog.setContentView(R.layout.dialog_internet_check);
        internetDialog.setCancelable(false);
        Button yesButton = internetDialog.findViewById(R.id.bt_yes);

        yesButton.setOnClickListener(new PaymentBackListener(this));

        TextView backText = findViewById(R.id.txtBack);
         titleText = findViewById(R.id.txtTitle);
        coinText = findViewById(R.id.txtCoin);
          milestoneList = findViewById(R.id.recyclerView);

        titleText.setText("Select Your Milestone");
        String[] redeem = getResources().getStringArray(R.array.redeem);
        // Each entry of the array backs one row, and the adapter is also handed this activity.
        RedeemAdapter redeemAdapter = new RedeemAdapter(PaymentActivity.this, redeem);
        // The list's size does not depend on its contents, which lets RecyclerView skip
        // re-measuring itself when items change.
        milestoneList.setHasFixedSize(true);
        milestoneList.setLayoutManager(new LinearLayoutManager(PaymentActivity.this));
        milestoneList.setAdapter(redeemAdapter);

    }

    @Override
    public final void onDestroy() {
       Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The balance is refreshed here and not only in onCreate, so a change made on a later
        // screen shows when the user comes back.
        super.onResume();
        coinText.setText(CoinStore.getCoins());
    }
}
