// Stand-in for Google Mobile Ads' InterstitialAd: no ad network here, so an ad never loads and
// show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        // Kept but never called; the real ad calls onAdLoaded once an ad arrives.
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
