// Stand-in for the ad service's listener (the ad service is not served here): only the callback
// that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
