/*
 * Lists the tiers of the prize_lotto string array through PrizeActivity.
 */
package com.tortatia.lotto.Prize;

import com.tortatia.lotto.R;

public class LottoPrizeActivity extends PrizeActivity {
    public LottoPrizeActivity() {
        super(R.array.prize_lotto);
    }
}
