/*
 * Shows the fixed information layout under the shared action bar, loading nothing and keeping no
 * state.
 */
package com.tortatia.lotto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortatia.lotto.Utils.ToAppCompatActivity;

/**
 * A short text about the app: the games it follows and where their results come from.
 */
public class InformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information);
        ToAppCompatActivity.Open(this);
    }
}
