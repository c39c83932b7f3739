/*
 * Each screen calls this after setContentView to give the support action bar the launcher icon.
 */
package com.tortatia.lotto.Utils;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.tortatia.lotto.R;

/**
 * Sets up the action bar that every screen shares.
 */
public class ToAppCompatActivity {
    /** Shows the app's icon beside the screen's title. */
    public static void Open(Activity activity) {
        // getSupportActionBar gives null under a theme without an action bar, and the next line
        // then throws NullPointerException.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.ic_launcher);
    }
}
