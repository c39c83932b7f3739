/*
 * The value depends only on the Context's package, so any Context of the app gives the same one.
 */
package com.tortatia.lotto.Utils;

import android.content.Context;

/**
 * Values sent with the results API request.
 */
public class ErrorApiMessage {
    /** The request's p parameter: the package name of the calling app. */
    public static String s(Context context) {
        return context.getPackageName();
    }
}
