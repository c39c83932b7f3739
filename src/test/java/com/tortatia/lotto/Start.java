/*
 * Shares serve and awaitClosed with MainActivityTest, and runs the home screen on the file named
 * by the draws system property, or on the sample file. serve sends every HTTP request in the JVM
 * to the local server, and start walks the home layout and prints it.
 */
package com.tortatia.lotto;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;

import resultsapi.ResultsServer;

/**
 * The start (see README), not a test: serves a draws file through the results API stand-in, runs
 * the home screen under Robolectric and prints what it shows, game by game, or its error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Starts the results API stand-in on the file and points the JVM's HTTP proxy at it. */
    static ResultsServer serve(String draws) throws IOException {
        // The server already listens once it is constructed, so its port is known here. The caller
        // owns the server and must stop it.
        ResultsServer server = new ResultsServer(Paths.get(draws));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until the dialog is closed, for 10 seconds at most. */
    static void awaitClosed(Dialog dialog) throws InterruptedException {
        // 1000 rounds of 10 ms make up the limit. Idling delivers the response that Volley posts
        // to the main looper, and that response closes the dialog. On timeout the method returns
        // quietly and the caller checks isShowing.
        for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        ResultsServer server = serve(System.getProperty("draws", "stubs/resultsapi/draws.txt"));
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            awaitClosed(ShadowDialog.getLatestDialog());
            Dialog latest = ShadowDialog.getLatestDialog();
            // A dialog still showing is the error dialog, or the loading dialog if the wait ran
            // out, in which case its loading text is printed after "Error".
            if (latest.isShowing()) {
                System.out.println("Error: " + shadowOf((AlertDialog) latest).getMessage());
                return;
            }
            // The game rows are taken as the siblings of the banner R.id.adView, so moving the
            // banner to another container changes what is printed.
            ViewGroup column = (ViewGroup) home.findViewById(R.id.adView).getParent();
            for (int i = 0; i < column.getChildCount(); i++) {
                View child = column.getChildAt(i);
                StringBuilder line = new StringBuilder();
                // Button extends TextView, so a button placed directly in the column is printed
                // here as text. Only buttons inside a row are skipped.
                if (child instanceof TextView) {
                    line.append('\n').append(((TextView) child).getText());
                } else {
                    ViewGroup row = (ViewGroup) child;
                    for (int j = 0; j < row.getChildCount(); j++) {
                        if (!(row.getChildAt(j) instanceof Button)) {
                            line.append("  ").append(((TextView) row.getChildAt(j)).getText());
                        }
                    }
                }
                if (!line.toString().isBlank()) {
                    System.out.println(line);
                }
            }
        } finally {
            server.stop();
        }
    }
}
