/*
 * Shows nine server buttons plus help and back, and puts an interstitial ad step before every
 * opening of the images list. onCreate keeps the caller's redirect extra, prepares the
 * interstitial and requests the first ad, then initViews attaches the handlers. All server buttons
 * read and flip the single jeton counter. One tap takes the ad branch, and the following tap on
 * any server button resets the counter and starts ActivityImages1. Help starts ActivityHelp, and
 * back hands control to the activity's standard back behaviour.
 */
package com.valrevio.deleted.contact.recovery.images;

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

public class ActivityChooseImages extends Activity {

    /**
     * All nine server buttons run the same handler logic, so which one is chosen has no effect on
     * what opens or what is passed.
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
     * A single ad object per activity instance, reused for each show and reload below.
     */
    private InterstitialAd mInterstitialAd ;
    // 0: the next server click shows an interstitial, 1: it opens the images list
    private int jeton = 0;
    /**
     * Its content is never read; the handlers only check it for null before adding the flag.
     */
    String isRedirectedToCenter=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // jeton is not stored in savedInstanceState, so after recreation it is back at 0 and the
        // first server tap takes the ad branch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_images);
        // Null if the launching intent has no such extra; then the images list is started without
        // the flag.
        isRedirectedToCenter=getIntent().getStringExtra("isRedirectedToCenter");

        mInterstitialAd = new InterstitialAd(this);
        // Assigned before any loadAd so every request in this class targets this unit.
        mInterstitialAd.setAdUnitId(getString(R.string.interS2));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad immediately so one is more likely to be ready by the first server tap.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                // A shown interstitial cannot be shown a second time, so a fresh request starts on
                // close; if it arrives, the next ad-branch tap can display it.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        initViews();
    }

    /**
     * Displays the ad only if one has already arrived; if not, it requests one, and the current
     * tap shows nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAdInterstitial();
        }
    }
    /**
     * Skips the request when an ad is already loaded, so a ready ad is kept for the show that
     * follows.
     */
    private void loadAdInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Called after setContentView, since each lookup searches that layout; an id not in it yields
     * null, and setting its listener would throw.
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
                // Example: counter 0, tap Server 2, the ad branch runs and the counter becomes 1;
                // tap Server 9 next, the else branch resets it to 0 and opens the images list. The
                // counter goes to 1 even if no ad showed, so the second tap still navigates.
                if(jeton==0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton=1;
                }

                else {
                    // Cleared before navigating, so coming back to this screen puts the next
                    // server tap through the ad branch again.
                    jeton=0;
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
                    // Whatever non-null value arrived is replaced by the fixed string "1" in the
                    // new intent.
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}

            }
        });
        // Identical to Server 1 and using the same counter, so an ad tap on one button and a list
        // tap on another count as one sequence.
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });
        // Final copy of the shared handler; any change to the destination or the extras has to be
        // made in all nine.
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
                    Intent inte = new Intent(ActivityChooseImages.this, ActivityImages1.class);
                    if(isRedirectedToCenter!=null)
                        inte.putExtra("isRedirectedToCenter","1");
                    startActivity(inte);}
            }
        });

        // Leaves the counter as it is, so an ad-then-list sequence in progress picks up where it
        // stopped after help closes.
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte=new Intent(ActivityChooseImages.this, ActivityHelp.class);
                startActivity(inte);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back behaviour closes this screen and returns to whatever launched
                // it.
                onBackPressed();
            }
        });
    }
}
