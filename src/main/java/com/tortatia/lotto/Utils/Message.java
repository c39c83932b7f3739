/*
 * Keeps the one loading dialog in a static field, so network callbacks can close it without
 * holding a reference to it. Error dialogs are not kept and stay open until the user taps OK.
 */
package com.tortatia.lotto.Utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialogs that cover a screen while the results load, and report a failure.
 */
public class Message {
    private static AlertDialog loadingDialog;

    /** Shows one modal dialog with the text that the user can't dismiss, until closeDialog. */
    public static void showLoadingDialog(String text, Activity activity) {
        // Closing the earlier dialog first keeps a second call from leaving it open with nothing
        // that could close it.
        closeDialog();
        loadingDialog = new AlertDialog.Builder(activity).setMessage(text).setCancelable(false).show();
    }

    public static void closeDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void showErrorDialog(String text, Activity activity) {
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("OK", null).show();
    }
}
