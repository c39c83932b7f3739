/*
 * Lists the draws under the reply's pick_2_evening key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_2_eveningHistoriqueActivity extends HistoriqueActivity {
    public Pick_2_eveningHistoriqueActivity() {
        super("pick_2_evening");
    }
}
