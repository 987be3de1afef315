/*
 * Shows a screen with one continue button whose taps randomly either show an interstitial ad or
 * open ActivityWtsError. onCreate loads the ad and sets a listener that reloads it after each
 * close, then initViews wires the button to showInterstitialOrForwardToError.
 */
package com.valrevio.deleted.contact.recovery.lawyervirginia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valrevio.deleted.contact.recovery.R;

import java.util.Random;

public class ActivityWtsAckSucess extends Activity {

    InterstitialAd mInterstitialAd;
    private Button buttonContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wts_ack_sucess);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        initViews();
    }

    private void initViews() {
        buttonContinue = findViewById(R.id.btn_wsp_ha_continue);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialOrForwardToError();
            }
        });
    }

    private void showInterstitialOrForwardToError() {
        Random rand = new Random();
        // nextInt(4) yields 0 to 3. Only 2 opens ActivityWtsError, so about one tap in four
        // leaves; on the other three the tap only shows the ad, or starts a load if none is ready,
        // and the user stays on this screen.
        int i = rand.nextInt(4); // 0 to 3

        if (i != 2) {
            showInterstitial();
        } else {
            // A load is requested before leaving so that an ad may be ready when the user returns.
            loadAdInterstitial();
            startActivity(new Intent(this, ActivityWtsError.class));
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else loadAdInterstitial();
    }

    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
