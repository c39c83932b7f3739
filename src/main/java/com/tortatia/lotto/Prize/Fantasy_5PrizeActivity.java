/*
 * Lists the tiers of the prize_fantasy_5 string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class Fantasy_5PrizeActivity extends PrizeActivity {
    public Fantasy_5PrizeActivity() {
        super(R.array.prize_fantasy_5);
    }
}
