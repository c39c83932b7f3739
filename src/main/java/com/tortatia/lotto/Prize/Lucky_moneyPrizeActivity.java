/*
 * Lists the tiers of the prize_lucky_money string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class Lucky_moneyPrizeActivity extends PrizeActivity {
    public Lucky_moneyPrizeActivity() {
        super(R.array.prize_lucky_money);
    }
}
