/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members this app
 * calls.
 */
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports: with no ad network, there is nothing in it. */
public interface InitializationStatus {
}
