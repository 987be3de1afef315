package com.valrevio.deleted.contact.recovery.insurance;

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

public class ActivityFaceAckServers2 extends Activity {

    Button buttonServer1, buttonServer2,buttonServer3, buttonServer4,buttonServer5, buttonMore, buttonHome;
    private InterstitialAd mInterstitialAd;

    // 0: next server click shows an ad, 1: next server click opens the detail screen
    private int jeton = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_ack_servers2);

        // admob function
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // all views (buttons ..)
        initViews();
    }
    // Interstitial advert related
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAdInterstitial();
        }
    }

    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

        }
    }


    private void initViews() {
        buttonServer1 = findViewById(R.id.btn_face_ack_1);
        buttonServer2 = findViewById(R.id.btn_face_ack_2);
        buttonServer3 = findViewById(R.id.btn_face_ack_3);
        buttonServer4 = findViewById(R.id.btn_face_ack_4);
        buttonServer5 = findViewById(R.id.btn_face_ack_5);
        buttonMore= findViewById(R.id.btn_face_ack_next);
        buttonHome = findViewById(R.id.btn_face_ack_home);

        buttonServer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                } else {
                    jeton=0;
                    Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckDetail1.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                } else {
                    jeton=0;
                    Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckDetail1.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                } else {
                    jeton=0;
                    Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckDetail1.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                } else {
                    jeton=0;
                    Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckDetail1.class);
                    startActivity(intent);
                }
            }
        });

        buttonServer5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                } else {
                    jeton=0;
                    Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckDetail1.class);
                    startActivity(intent);
                }
            }
        });

        buttonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityFaceAckServers3.class);
                startActivity(intent);
            }
        });

        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityFaceAckServers2.this, ActivityChx2.class);
                startActivity(intent);
            }
        });

    }

}
