/*
 * Lists the draws under the reply's lucky_money key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Lucky_moneyHistoriqueActivity extends HistoriqueActivity {
    public Lucky_moneyHistoriqueActivity() {
        super("lucky_money");
    }
}
