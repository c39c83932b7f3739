/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever filled (see InterstitialAd).
 */
package com.google.android.gms.ads;

/** Told how an ad's load ends. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
