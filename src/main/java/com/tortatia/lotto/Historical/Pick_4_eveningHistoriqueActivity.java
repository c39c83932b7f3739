/*
 * Lists the draws under the reply's pick_4_evening key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Pick_4_eveningHistoriqueActivity extends HistoriqueActivity {
    public Pick_4_eveningHistoriqueActivity() {
        super("pick_4_evening");
    }
}
