/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever filled (see InterstitialAd).
 */
package com.google.android.gms.ads;

/** One request for an ad. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            // Drops the id here, while the SDK keeps it for test ads.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
