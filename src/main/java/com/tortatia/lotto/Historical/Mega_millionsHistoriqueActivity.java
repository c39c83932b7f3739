/*
 * Lists the draws under the reply's mega_millions key through HistoriqueActivity.
 */
package com.tortatia.lotto.Historical;

public class Mega_millionsHistoriqueActivity extends HistoriqueActivity {
    public Mega_millionsHistoriqueActivity() {
        super("mega_millions");
    }
}
