/*
 * Loads the string array whose resource id a subclass passes in into the ListView of
 * R.layout.list, one row per entry in resource order, with no network access and no other state.
 */
package com.tortatia.lotto.Prize;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortatia.lotto.R;
import com.tortatia.lotto.Utils.ToAppCompatActivity;

/**
 * Lists one game's prize tiers, what a ticket must match and what it wins, from the game's
 * string array. Each game's screen only names its array.
 */
public class PrizeActivity extends AppCompatActivity {
    private final int tiers;

    protected PrizeActivity(int tiers) {
        this.tiers = tiers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        ToAppCompatActivity.Open(this);
        ListView list = findViewById(R.id.list);
        // getStringArray throws Resources.NotFoundException from onCreate when the id is not a
        // string-array resource.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(tiers)));
    }
}
