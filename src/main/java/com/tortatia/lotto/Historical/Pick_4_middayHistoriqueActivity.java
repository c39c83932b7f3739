/*
 * Lists the draws under the reply's pick_4_midday key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_4_middayHistoriqueActivity extends HistoriqueActivity {
    public Pick_4_middayHistoriqueActivity() {
        super("pick_4_midday");
    }
}
