/*
 * Lists the draws under the reply's pick_3_midday key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class pick_3_middayHistoriqueActivity extends HistoriqueActivity {
    public pick_3_middayHistoriqueActivity() {
        super("pick_3_midday");
    }
}
