/*
 * Lists the tiers of the prize_power_ball string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class Power_ballPrizeActivity extends PrizeActivity {
    public Power_ballPrizeActivity() {
        super(R.array.prize_power_ball);
    }
}
