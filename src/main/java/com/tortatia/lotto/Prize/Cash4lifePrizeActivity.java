/*
 * Lists the tiers of the prize_cash_4_life string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class Cash4lifePrizeActivity extends PrizeActivity {
    public Cash4lifePrizeActivity() {
        super(R.array.prize_cash_4_life);
    }
}
