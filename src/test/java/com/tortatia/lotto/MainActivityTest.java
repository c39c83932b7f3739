/*
 * Drives the home screen, and the screens it opens, under Robolectric against the local results
 * server that serve starts, which every request reaches through the JVM's HTTP proxy properties.
 * Each test starts with the sample file and the interstitial counter at zero. Robolectric records
 * started activities instead of showing them, so a test reads the recorded intent and builds the
 * next screen from it. The home screen meanwhile stays in front and can be tapped again.
 */
package com.tortatia.lotto;

import static com.tortatia.lotto.Start.awaitClosed;
import static com.tortatia.lotto.Start.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tortatia.lotto.Historical.Mega_millionsHistoriqueActivity;
import com.tortatia.lotto.Prize.LottoPrizeActivity;
import com.tortatia.lotto.Utils.GlobalVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import resultsapi.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store page that the rate item must open and that the share text must contain.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.tortatia.lotto";
    private ResultsServer server;

    @Before
    public void serveSample() throws Exception {
        // The counter is static and lives across tests in one JVM, so without this reset earlier
        // taps would shift where the next interstitial request falls.
        GlobalVariable.count = 0;
        // The path is relative to the working directory, which must hold the stubs folder. This
        // call also points the proxy back at the new server after a test moved it.
        server = serve("stubs/resultsapi/draws.txt");
    }

    @After
    public void stopServer() {
        // Stops whichever server the field holds at the end, including one that a test started in
        // place of this one.
        server.stop();
    }

    /** Starts the home screen and waits until its loading dialog is closed. */
    private static MainActivity home() throws InterruptedException {
        // setup takes the activity through create, start and resume, and the latest dialog is then
        // taken to be the loading dialog the screen opened.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitClosed(ShadowDialog.getLatestDialog());
        return home;
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Joins the texts in the order of the ids with single spaces, so an empty TextView
            // still adds a space in the middle, and trim removes only the outer ones.
            texts.append(' ').append(((TextView) activity.findViewById(id)).getText());
        }
        return texts.toString().trim();
    }

    /** Taps the index-th view that shows the text, in the screen's order. */
    private static void tap(Activity activity, String text, int index) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive "contains", so every view whose text includes the word
        // counts. index counts the matches depth-first through the view tree, and an index past
        // the last match throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(index).performClick();
    }

    /** Lets the main looper run what was posted to it, then takes the screen it opened. */
    private static Intent opened(Activity activity) {
        // A click can post work to the main looper, such as InterstitialAd's no-fill callback, and
        // running it first lets that work start the screen. getNextStartedActivity then removes
        // the intent it returns, or gives null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheNewestDrawOfEveryGame() throws Exception {
        MainActivity home = home();
        // Exactly one dialog shown, and now closed, means the loading dialog went away and no
        // error dialog followed it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // ResultsServer puts the newest draw of each game first, and that draw's fields are the
        // ones expected here, in the order of the ids.
        assertEquals("7 15 32 48 66 21 3 $310 Million 2026-12-11 2026-12-15", texts(home,
                R.id.txt_megamillions_n1, R.id.txt_megamillions_n2, R.id.txt_megamillions_n3,
                R.id.txt_megamillions_n4, R.id.txt_megamillions_n5, R.id.txt_megamillions_n6,
                R.id.txt_megamillions_n7, R.id.txt_megamillions_jackpot,
                R.id.txt_megamillions_tirage_du, R.id.txt_megamillions_nextdraw));
        // Spot checks across every other game, one or two number fields each, read in the listed
        // order.
        assertEquals("5 3 2 4 4 5 3 9 12 0 1 8 2 3 5 1 0", texts(home, R.id.txt_powerball_n1,
                R.id.txt_powerball_n7, R.id.txt_cash4life_n1, R.id.txt_cash4life_n6, R.id.txt_lotto_n1,
                R.id.txt_lotto_n7, R.id.txt_fantasy_5_n1, R.id.txt_pick_5_evening_n1,
                R.id.txt_lucky_money_n5, R.id.txt_pick_5_midday_n2, R.id.txt_pick_4_midday_n3,
                R.id.txt_pick_4_evening_n1, R.id.txt_pick_3_midday_n1, R.id.txt_pick_3_evening_n3,
                R.id.txt_pick_2_midday_n1, R.id.txt_pick_2_midday_n2, R.id.txt_pick_2_evening_n1));
        assertEquals("$162 Million $1.4 Million $6.25 Million 2026-12-14 2026-12-16", texts(home,
                R.id.txt_powerball_jackpot, R.id.txt_lucky_money_jackpot, R.id.txt_lotto_jackpot,
                R.id.txt_pick_2_evening_tirage_du, R.id.txt_lotto_nextdraw));
    }

    private static void assertErrorDialog(MainActivity home) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The closed loading dialog must come just before the showing error dialog, so both their
        // order and their states are checked.
        assertFalse(shown.get(shown.size() - 2).isShowing());
        assertTrue(shown.get(shown.size() - 1).isShowing());
        assertEquals(home.getString(R.string.internet_error),
                shadowOf((AlertDialog) shown.get(shown.size() - 1)).getMessage().toString());
    }

    @Test
    public void aReplyItCantReadOrAFailedRequestShowsTheErrorDialog() throws Exception {
        // A file holding only mega_millions gives a reply without the other games' keys, which the
        // home screen is expected to fail to read.
        Path onlyOneGame = Files.createTempFile("draws", ".txt");
        Files.writeString(onlyOneGame, "mega_millions|2026-12-11|2026-12-15|7 15 32 48 66 21 3|$310 Million\n");
        server.stop();
        server = serve(onlyOneGame.toString());
        assertErrorDialog(home());

        // Port 0 binds a free port, and closing the socket at once leaves nothing listening there,
        // so the proxied request fails to connect. The next test's serve sets the port back.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        assertErrorDialog(home());
    }

    @Test
    public void withNoConnectionTheUserIsTold() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the screen is expected to show the internet_error toast during
        // setup, with no wait for the server.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(context.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyButtonListsItsGamesDrawsNewestFirst() throws Exception {
        MainActivity home = home();
        // The first view whose text contains History is expected to open the mega_millions
        // history.
        tap(home, "History", 0);
        Intent intent = opened(home);
        assertEquals(Mega_millionsHistoriqueActivity.class.getName(), intent.getComponent().getClassName());
        // Building the screen from the recorded intent stands in for the start that Robolectric
        // only recorded, and its own loading dialog is awaited next.
        Activity history = Robolectric.buildActivity(Mega_millionsHistoriqueActivity.class, intent).setup().get();
        awaitClosed(ShadowDialog.getLatestDialog());
        ListView list = history.findViewById(R.id.list);
        // The sample holds two mega_millions draws. Each row is the date, then the numbers joined
        // by two spaces, then the jackpot line.
        assertEquals(2, list.getCount());
        assertEquals("2026-12-11\n7  15  32  48  66  21  3\nJackpot: $310 Million", list.getItemAtPosition(0));
        assertEquals("2026-12-08\n3  19  27  44  61  9  2\nJackpot: $287 Million", list.getItemAtPosition(1));
    }

    @Test
    public void prizesButtonListsItsGamesTiers() throws Exception {
        MainActivity home = home();
        // Index 3 is the fourth view containing Prizes in tree order, which is expected to be
        // lotto's.
        tap(home, "Prizes", 3);
        Intent intent = opened(home);
        assertEquals(LottoPrizeActivity.class.getName(), intent.getComponent().getClassName());
        // PrizeActivity reads a resource, not the server, so there is no dialog to wait for.
        Activity prize = Robolectric.buildActivity(LottoPrizeActivity.class, intent).setup().get();
        ListView list = prize.findViewById(R.id.list);
        assertEquals(5, list.getCount());
        assertEquals("6: Jackpot", list.getItemAtPosition(0));
    }

    @Test
    public void menuItemsDoTheirJobs() throws Exception {
        MainActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        shadow.clickMenuItem(R.id.information);
        // Information goes through opened, which idles the looper first, while rate and share
        // below are read at once, so those two must start during the click itself.
        Intent information = opened(home);
        assertEquals(InformationActivity.class.getName(), information.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(InformationActivity.class, information).setup().get();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "official results prevail", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may contain the phrase, case ignored.
        assertEquals(1, found.size());

        shadow.clickMenuItem(R.id.note);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        shadow.clickMenuItem(R.id.partage);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
    }

    @Test
    public void anInterstitialIsAskedForOnTheFirstTapAndWhenTheCounterReachesThree() throws Exception {
        MainActivity home = home();
        // Java keeps the loop variable tap apart from the method tap, so tap(home, ...) still
        // calls the helper.
        for (int tap = 1; tap <= 4; tap++) {
            tap(home, "History", 3);
            // Taps one and four are expected to ask for an interstitial: nothing starts during the
            // click, and the screen starts only when the posted no-fill callback runs on the idled
            // looper. Taps two and three start it at once, and getNextStartedActivity consumes
            // that intent, so the next round starts empty.
            if (tap == 1 || tap == 4) {
                assertNull("tap " + tap, shadowOf(home).getNextStartedActivity());
                assertNotNull("tap " + tap, opened(home));
            } else {
                assertNotNull("tap " + tap, shadowOf(home).getNextStartedActivity());
            }
        }
    }
}
