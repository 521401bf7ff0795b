// Stand-in for Google Mobile Ads' AdListener (see InterstitialAd.java).
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The real AdListener also has onAdClosed and onAdFailedToLoad, which are missing here.
     */
    public void onAdLoaded() {
    }
}
