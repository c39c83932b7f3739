/*
 * Lists the draws under the reply's fantasy_5 key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Fantasy_5HitoriqueActivity extends HistoriqueActivity {
    public Fantasy_5HitoriqueActivity() {
        super("fantasy_5");
    }
}
