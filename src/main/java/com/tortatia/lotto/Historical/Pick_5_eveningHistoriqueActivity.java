/*
 * Lists the draws under the reply's pick_5_evening key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_5_eveningHistoriqueActivity extends HistoriqueActivity {
    public Pick_5_eveningHistoriqueActivity() {
        super("pick_5_evening");
    }
}
