/*
 * Shows a page of five buttons that share one behaviour, plus a button to a second page and a
 * button home. Each of the five buttons takes two taps to open ActivityWtsAckLogin: the first
 * tries to show an interstitial ad, and the second opens the login screen. onCreate creates the
 * InterstitialAd, starts its first load and sets a listener that loads a fresh ad after each
 * close; only then does initViews wire the buttons. The five buttons read and flip the same jeton
 * field, so their taps count together rather than per button.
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

public class ActivityWtsAckServers1 extends Activity {

    Button buttonServer1, buttonServer2, buttonServer3, buttonServer4, buttonServer5, buttonMore, buttonHome;
    /**
     * Two-state tap counter shared by all five buttons. At 0 the next tap tries an ad and sets it
     * to 1; at 1 the next tap resets it to 0 and opens the login screen. A new instance of this
     * activity starts at 0.
     */
    private int jeton = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wts_ack_servers1);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        // A shown interstitial cannot be shown again, so each close starts a new load and keeps an
        // ad ready for the next first tap.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        initViews();

    }

    /**
     * When no ad is ready, nothing is displayed and a load is requested instead; callers still
     * move jeton to 1, so the next tap opens the login screen even though no ad appeared.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else loadAdInterstitial();
    }

    /**
     * The isLoaded check skips the request when an ad is already waiting, so a ready ad is not
     * replaced.
     */
    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    private void initViews() {
        buttonServer1 = findViewById(R.id.btn_wtsp_ack_1);
        buttonServer2 = findViewById(R.id.btn_wtsp_ack_2);
        buttonServer3 = findViewById(R.id.btn_wtsp_ack_3);
        buttonServer4 = findViewById(R.id.btn_wtsp_ack_4);
        buttonServer5 = findViewById(R.id.btn_wtsp_ack_5);
        buttonMore = findViewById(R.id.btn_wtsp_ack_next);
        buttonHome = findViewById(R.id.btn_wtsp_ack_home);

        buttonServer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with jeton at 0, tap one shows the ad (or starts a load) and sets jeton
                // to 1; tap two sets jeton back to 0 and opens ActivityWtsAckLogin, so the cycle
                // repeats every two taps.
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        // Same two-tap cycle as buttonServer1 on the same jeton, so a first tap here followed by a
        // tap on buttonServer1 opens the login screen.
        buttonServer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckLogin.class);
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
                    Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckLogin.class);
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
                    Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckLogin.class);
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
                    Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckLogin.class);
                    startActivity(intent);
                }
            }
        });

        // Opens the second page directly, with no ad and no change to jeton.
        buttonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityWtsAckServers2.class);
                startActivity(intent);
            }
        });

        // This activity is not finished, so it stays on the back stack beneath ActivityChx2.
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityWtsAckServers1.this, ActivityChx2.class);
                startActivity(intent);
            }
        });

    }
}
