/*
 * Lists the draws under the reply's pick_5_midday key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_5_middayHistoriqueActivity extends HistoriqueActivity {
    public Pick_5_middayHistoriqueActivity() {
        super("pick_5_midday");
    }
}
