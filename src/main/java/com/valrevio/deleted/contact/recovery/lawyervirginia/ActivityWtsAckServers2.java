/*
 * Shows a second page of five buttons that work like those on the first page, plus a button home.
 * Each of the five buttons takes two taps to reach ActivityWtsAckLogin: the first tries to show an
 * interstitial ad, and the second opens the login screen. onCreate builds and loads the
 * InterstitialAd and sets a reload-on-close listener before initViews wires the buttons. All five
 * buttons share the single jeton field, so a tap on one sets the state for the others.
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
import com.valrevio.deleted.contact.recovery.ActivityChx2;
import com.valrevio.deleted.contact.recovery.R;

public class ActivityWtsAckServers2 extends Activity {

    Button buttonServer1, buttonServer2, buttonServer3, buttonServer4, buttonServer5, buttonHome;
    /**
     * Alternates between 0 and 1. At 0 a tap tries an ad and sets it to 1; at 1 a tap resets it to
     * 0 and opens the login screen. Each new instance starts at 0, separate from the first page's
     * counter.
     */
    private int jeton = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wts_ack_servers2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        // After an ad is dismissed it is used up, so a new load starts right away and the next
        // first tap can show an ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        initViews();

    }

    /**
     * If no ad has finished loading, the tap shows nothing and only triggers a load, yet the
     * caller still counts it as the ad tap.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else loadAdInterstitial();
    }

    /**
     * The request is made only when no ad is waiting, so a loaded ad is kept for the next show.
     */
    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    private void initViews() {
        buttonServer1 = findViewById(R.id.btn_wtsp_ack_6);
        buttonServer2 = findViewById(R.id.btn_wtsp_ack_7);
        buttonServer3 = findViewById(R.id.btn_wtsp_ack_8);
        buttonServer4 = findViewById(R.id.btn_wtsp_ack_9);
        buttonServer5 = findViewById(R.id.btn_wtsp_ack_10);
        buttonHome = findViewById(R.id.btn_wtsp_ack_home);

        buttonServer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a first tap with jeton at 0 shows the ad and sets jeton to 1; the next
                // tap on any of the five buttons sets jeton to 0 and opens ActivityWtsAckLogin.
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        // Same two-tap cycle as buttonServer1, sharing its jeton.
        buttonServer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        // Opens ActivityChx2 without finishing this page, which stays on the back stack.
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityWtsAckServers2.this, ActivityChx2.class);
                startActivity(intent);
            }
        });

    }
}
