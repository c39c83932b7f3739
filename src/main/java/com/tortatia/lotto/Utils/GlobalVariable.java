package com.tortatia.lotto.Utils;

/**
 * State shared by every screen for as long as the process lives.
 */
public class GlobalVariable {
    /** Navigation taps since the last interstitial request, counted by MainActivity.showInter. */
    public static int count = 0;
}
