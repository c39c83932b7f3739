/*
 * Lists the draws under the reply's pick_3_evening key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_3_eveningHistoriqueActivity extends HistoriqueActivity {
    public Pick_3_eveningHistoriqueActivity() {
        super("pick_3_evening");
    }
}
