/*
 * Lists the draws under the reply's pick_2_midday key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_2_middayHistoriqueActivity extends HistoriqueActivity {
    public Pick_2_middayHistoriqueActivity() {
        super("pick_2_midday");
    }
}
