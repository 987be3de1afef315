/*
 * Shows a screen of nine server buttons plus help and back, and makes every second tap on a server
 * button open the contacts list, with the taps in between used for an interstitial ad. onCreate
 * reads the incoming redirect flag, creates the interstitial and starts its first fetch, then
 * initViews binds each button. All nine server buttons share the single jeton counter. A tap on
 * any of them either tries to show the ad and sets the counter, or opens ActivityContacts1 and
 * clears it. Help opens ActivityHelp, and back uses the activity's normal back handling.
 */
package com.valrevio.deleted.contact.recovery.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.shared.ActivityHelp;

public class ActivityChooseContacts extends Activity {

    /**
     * The nine server buttons get identical handler bodies in initViews, so which one the user
     * taps changes neither the destination nor the extras passed.
     */
    Button btnServer1;
    Button btnServer2;
    Button btnServer3;
    Button btnServer4;
    Button btnServer5;
    Button btnServer6;
    Button btnServer7;
    Button btnServer8;
    Button btnServer9;
    Button btnBack;
    Button btnHelp;
    /**
     * Created once per activity instance in onCreate; every load and show in this class goes
     * through this one object.
     */
    private InterstitialAd mInterstitialAd ;
    // 0: the next server click shows an interstitial, 1: it opens the contacts list
    private int jeton = 0;
    /**
     * Only whether this is null matters: the handlers test it for null and never read its content.
     */
    String isRedirectedToCenter=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The counter is not written to savedInstanceState, so a recreated instance starts again
        // at 0 and the next server tap goes to the ad step.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_contacts);
        // Null when the launching intent carries no such extra, in which case the server buttons
        // open the list without adding the flag.
        isRedirectedToCenter=getIntent().getStringExtra("isRedirectedToCenter");

        mInterstitialAd = new InterstitialAd(this);
        // Set before the first loadAd below so that the request is made for this ad unit.
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts fetching as soon as the screen opens, so an ad has time to arrive before the
        // first server tap.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                // An interstitial can only be shown once, so a new request is made as soon as it
                // closes; if that fetch succeeds, isLoaded is true for the next ad-step tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        initViews();
    }

    /**
     * Shows the ad only when a fetch has finished; otherwise it requests one and returns, so that
     * tap shows no ad at all.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAdInterstitial();
        }
    }
    /**
     * Sends a request only when no ad is ready, so an ad already waiting is left in place rather
     * than requested again.
     */
    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Must run after setContentView, because each findViewById looks in that layout; an id missing
     * from it would leave a field null and its setOnClickListener call would throw.
     */
    public void initViews() {
        btnServer1=findViewById(R.id.btnServer1);
        btnServer2=findViewById(R.id.btnServer2);
        btnServer3=findViewById(R.id.btnServer3);
        btnServer4=findViewById(R.id.btnServer4);
        btnServer5=findViewById(R.id.btnServer5);
        btnServer6=findViewById(R.id.btnServer6);
        btnServer7=findViewById(R.id.btnServer7);
        btnServer8=findViewById(R.id.btnServer8);
        btnServer9=findViewById(R.id.btnServer9);
        btnBack=findViewById(R.id.btnBack);
        btnHelp=findViewById(R.id.btnHelp);
        btnServer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: counter 0, tap Server 3, the ad is attempted and the counter becomes 1;
                // then tap Server 7, the counter is 1, so it resets and the list opens. The
                // counter becomes 1 even when no ad was ready, so the next tap always navigates.
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    // Reset before leaving, so on return to this screen the next server tap goes
                    // through the ad step again.
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    // Any non-null value received is forwarded as the fixed string "1", so the
                    // caller's exact value is not passed on.
                    if(isRedirectedToCenter!=null)
                      inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        // Same two-tap sequence as Server 1 and the same shared counter, so tapping Server 1 and
        // then Server 2 opens the list.
        btnServer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;

                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        btnServer8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        // Last of the nine identical handlers; changing the destination or the extras means
        // editing all nine in the same way.
        btnServer9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseContacts.this, ActivityContacts1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });

        // Opens help without touching the counter, so an ad-then-list sequence in progress
        // continues after the user returns.
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte=new Intent(ActivityChooseContacts.this, ActivityHelp.class);
                startActivity(inte);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The default back handling finishes this activity and returns to the screen that
              // launched it.
              onBackPressed();
            }
        });
    }
}
