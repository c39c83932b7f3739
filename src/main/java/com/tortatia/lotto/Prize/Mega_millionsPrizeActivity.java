/*
 * Lists the tiers of the prize_mega_millions string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class Mega_millionsPrizeActivity extends PrizeActivity {
    public Mega_millionsPrizeActivity() {
        super(R.array.prize_mega_millions);
    }
}
