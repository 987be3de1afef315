/*
 * Server list page with five server buttons that share one click handler, plus a Home button. The
 * handler alternates on the jeton field. The first tap, and every second tap after it, tries to
 * show an interstitial ad; the tap after that starts ActivityFaceAckDetail1, and the two taps may
 * be on different servers. The ad is loaded in onCreate and loaded again whenever it is closed, so
 * it is ready for a later gated tap.
 */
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

/**
 * Last face server page: servers 6 to 10 behind the same ad gate as ActivityFaceAckServers2, and
 * Home, but no More.
 */
public class ActivityFaceAckServers3 extends Activity {

    Button buttonHome;
    // 0: next server click shows an ad, 1: next server click opens the detail screen
    private int jeton = 0;
    /**
     * Created per activity and loaded in onCreate, so isLoaded can already be true at the first
     * server tap.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_ack_servers3);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial shows only once per load, so reloading on close readies it for the next
        // pass through the gate.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        initViews();
    }

    private void showInterstitial() {
        // When no ad has loaded yet, nothing is shown and another load is requested. jeton still
        // flips, so the next tap opens the detail screen anyway.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAdInterstitial();
        }
    }

    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void initViews() {
        View.OnClickListener serverClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    startActivity(new Intent(ActivityFaceAckServers3.this, ActivityFaceAckDetail1.class));
                }
            }
        };
        for (int id : new int[]{R.id.btn_face_ack_6, R.id.btn_face_ack_7, R.id.btn_face_ack_8,
                R.id.btn_face_ack_9, R.id.btn_face_ack_10}) {
            findViewById(id).setOnClickListener(serverClick);
        }

        buttonHome = findViewById(R.id.btn_face_ack_home);
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityFaceAckServers3.this, ActivityChx2.class));
            }
        });
    }
}
