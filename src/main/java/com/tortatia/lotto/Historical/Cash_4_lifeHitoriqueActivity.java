/*
 * Lists the draws under the reply's cash_4_life key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Cash_4_lifeHitoriqueActivity extends HistoriqueActivity {
    public Cash_4_lifeHitoriqueActivity() {
        super("cash_4_life");
    }
}
