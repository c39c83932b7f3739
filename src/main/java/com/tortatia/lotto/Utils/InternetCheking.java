/*
 * Runs its whole check in the constructor, so creating an instance is the call. It keeps nothing
 * and does not stop the caller when the device is offline.
 */
package com.tortatia.lotto.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.tortatia.lotto.R;

/**
 * Checks the connection when created, and tells the user in a toast when there is none.
 */
public class InternetCheking {
    public InternetCheking(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and the test below handles that before
        // isConnected is called.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.internet_error, Toast.LENGTH_LONG).show();
        }
    }
}
