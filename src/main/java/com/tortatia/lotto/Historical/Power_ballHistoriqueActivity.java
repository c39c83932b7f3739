/*
 * Lists the draws under the reply's power_ball key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Power_ballHistoriqueActivity extends HistoriqueActivity {
    public Power_ballHistoriqueActivity() {
        super("power_ball");
    }
}
