/*
 * Lists the draws under the reply's lotto key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class LottoHistoriqueActivity extends HistoriqueActivity {
    public LottoHistoriqueActivity() {
        super("lotto");
    }
}
