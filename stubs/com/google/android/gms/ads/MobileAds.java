/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever filled (see InterstitialAd).
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Nothing to set up without an ad network: reports back at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back during this call here, while the SDK calls back later, once it has
        // initialized.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
