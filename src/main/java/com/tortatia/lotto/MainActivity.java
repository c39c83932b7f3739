/*
 * Builds the home screen, which shows the latest draw for each game the remote service reports,
 * and sends taps to history, prize and information screens with interstitial ads mixed in.
 * onCreate inflates the layout and binds the result TextViews in setTextViews. callAPI then sends
 * one Volley JSON array request; its listener copies fields from the first entry of each game's
 * array into those views while a loading dialog covers the wait. The View-taking handlers and the
 * information menu item all go through showInter, which uses the shared GlobalVariable.count and
 * the first_click flag to decide whether to load and show an interstitial before starting the
 * target activity. A banner ad is loaded once at creation, and the request queue that callAPI
 * builds is stopped in onDestroy.
 */
package com.tortatia.lotto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.tortatia.lotto.Historical.Cash_4_lifeHitoriqueActivity;
import com.tortatia.lotto.Historical.Fantasy_5HitoriqueActivity;
import com.tortatia.lotto.Historical.LottoHistoriqueActivity;
import com.tortatia.lotto.Historical.Lucky_moneyHistoriqueActivity;
import com.tortatia.lotto.Historical.Mega_millionsHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_2_eveningHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_2_middayHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_3_eveningHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_4_eveningHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_4_middayHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_5_eveningHistoriqueActivity;
import com.tortatia.lotto.Historical.Pick_5_middayHistoriqueActivity;
import com.tortatia.lotto.Historical.Power_ballHistoriqueActivity;
import com.tortatia.lotto.Historical.pick_3_middayHistoriqueActivity;
import com.tortatia.lotto.Prize.Cash4lifePrizeActivity;
import com.tortatia.lotto.Prize.Fantasy_5PrizeActivity;
import com.tortatia.lotto.Prize.LottoPrizeActivity;
import com.tortatia.lotto.Prize.Lucky_moneyPrizeActivity;
import com.tortatia.lotto.Prize.Mega_millionsPrizeActivity;
import com.tortatia.lotto.Prize.Power_ballPrizeActivity;
import com.tortatia.lotto.Utils.ErrorApiMessage;
import com.tortatia.lotto.Utils.GlobalVariable;
import com.tortatia.lotto.Utils.InternetCheking;
import com.tortatia.lotto.Utils.Message;
import com.tortatia.lotto.Utils.ToAppCompatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The result views below are bound by setTextViews and filled by the response listener in callAPI.
 * Each game group has one view per drawn number n1..nK, plus a draw date (tirage_du) and a
 * next-draw date (prochain_tirage). Only some groups also have a jackpot view.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Group for the "lotto" key: seven numbers, a jackpot and both dates, which are the same slots
     * the mega_millions and power_ball groups use.
     */
    private TextView textView_lotto_n1;
    private TextView textView_lotto_n2;
    private TextView textView_lotto_n3;
    private TextView textView_lotto_n4;
    private TextView textView_lotto_n5;
    private TextView textView_lotto_n6;
    private TextView textView_lotto_n7;
    private TextView textView_lotto_jackpot;
    private TextView textView_lotto_tirage_du;
    private TextView textView_lotto_prochain_tirage;

    /**
     * Group for the "fantasy_5" key: five numbers and the two dates, with no jackpot view.
     */
    private TextView textView_fantasy_5_n1;
    private TextView textView_fantasy_5_n2;
    private TextView textView_fantasy_5_n3;
    private TextView textView_fantasy_5_n4;
    private TextView textView_fantasy_5_n5;
    private TextView textView_fantasy_5_tirage_du;
    private TextView textView_fantasy_5_prochain_tirage;

    /**
     * Group for the "lucky_money" key: five numbers, a jackpot and the two dates.
     */
    private TextView textView_lucky_money_n1;
    private TextView textView_lucky_money_n2;
    private TextView textView_lucky_money_n3;
    private TextView textView_lucky_money_n4;
    private TextView textView_lucky_money_n5;
    private TextView textView_lucky_money_jackpot;
    private TextView textView_lucky_money_tirage_du;
    private TextView textView_lucky_money_prochain_tirage;

    /**
     * Group for the "cash_4_life" key: six numbers and the two dates, with no jackpot view.
     */
    private TextView textView_cash4life_n1;
    private TextView textView_cash4life_n2;
    private TextView textView_cash4life_n3;
    private TextView textView_cash4life_n4;
    private TextView textView_cash4life_n5;
    private TextView textView_cash4life_n6;
    private TextView textView_cash4life_tirage_du;
    private TextView textView_cash4life_prochain_tirage;

    /**
     * Group for the "power_ball" key, filled from the second array parsed in the response.
     */
    private TextView textView_powerball_n1;
    private TextView textView_powerball_n2;
    private TextView textView_powerball_n3;
    private TextView textView_powerball_n4;
    private TextView textView_powerball_n5;
    private TextView textView_powerball_n6;
    private TextView textView_powerball_n7;
    private TextView textView_powerball_jackpot;
    private TextView textView_powerball_tirage_du;
    private TextView textView_powerball_prochain_tirage;

    /**
     * Group for the "mega_millions" key, which the response listener parses first. Its fields are
     * declared with the dates first, but setTextViews and the listener treat them in the same
     * order as the other groups.
     */
    private TextView textView_mega_millions_prochain_tirage;
    private TextView textView_mega_millions_tirage_du;
    private TextView textView_mega_millions_jackpot;
    private TextView textView_mega_millions_n1;
    private TextView textView_mega_millions_n2;
    private TextView textView_mega_millions_n3;
    private TextView textView_mega_millions_n4;
    private TextView textView_mega_millions_n5;
    private TextView textView_mega_millions_n6;
    private TextView textView_mega_millions_n7;

    /**
     * The pick groups that follow have no jackpot. Their number count matches the digit in the
     * name: five views here and in the evening group, four for pick_4, three for pick_3 and two
     * for pick_2.
     */
    private TextView textView_pick_5_midday_n1;
    private TextView textView_pick_5_midday_n2;
    private TextView textView_pick_5_midday_n3;
    private TextView textView_pick_5_midday_n4;
    private TextView textView_pick_5_midday_n5;
    private TextView textView_pick_5_midday_tirage_du;
    private TextView textView_pick_5_midday_prochain_tirage;

    private TextView textView_pick_5_evening_n1;
    private TextView textView_pick_5_evening_n2;
    private TextView textView_pick_5_evening_n3;
    private TextView textView_pick_5_evening_n4;
    private TextView textView_pick_5_evening_n5;
    private TextView textView_pick_5_evening_tirage_du;
    private TextView textView_pick_5_evening_prochain_tirage;

    private TextView textView_pick_4_midday_n1;
    private TextView textView_pick_4_midday_n2;
    private TextView textView_pick_4_midday_n3;
    private TextView textView_pick_4_midday_n4;
    private TextView textView_pick_4_midday_tirage_du;
    private TextView textView_pick_4_midday_prochain_tirage;

    private TextView textView_pick_4_evening_n1;
    private TextView textView_pick_4_evening_n2;
    private TextView textView_pick_4_evening_n3;
    private TextView textView_pick_4_evening_n4;
    private TextView textView_pick_4_evening_tirage_du;
    private TextView textView_pick_4_evening_prochain_tirage;

    private TextView textView_pick_3_midday_n1;
    private TextView textView_pick_3_midday_n2;
    private TextView textView_pick_3_midday_n3;
    private TextView textView_pick_3_midday_tirage_du;
    private TextView textView_pick_3_midday_prochain_tirage;

    private TextView textView_pick_3_evening_n1;
    private TextView textView_pick_3_evening_n2;
    private TextView textView_pick_3_evening_n3;
    private TextView textView_pick_3_evening_tirage_du;
    private TextView textView_pick_3_evening_prochain_tirage;

    private TextView textView_pick_2_midday_n1;
    private TextView textView_pick_2_midday_n2;
    private TextView textView_pick_2_midday_tirage_du;
    private TextView textView_pick_2_midday_prochain_tirage;

    private TextView textView_pick_2_evening_n1;
    private TextView textView_pick_2_evening_n2;
    private TextView textView_pick_2_evening_tirage_du;
    private TextView textView_pick_2_evening_prochain_tirage;
    /**
     * Becomes true at the end of the first showInter call on this instance, so the first
     * navigation after the activity is created always takes the interstitial path. A recreated
     * activity starts with it false again.
     */
    boolean first_click = false;

    InternetCheking internetCheking;
    /**
     * Replaced by a new instance in requestNewInterstitial each time the ad path runs. The
     * listener that showInter attaches always targets the most recent one.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned in callAPI, which onCreate always calls, so onDestroy finds it set.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. The layout must be inflated before setTextViews runs
        // findViewById, and the views must be bound before callAPI's listener can write to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ToAppCompatActivity.Open(MainActivity.this);
        //********* Check internet connexion
        internetCheking = new InternetCheking(this);
        // Binds the fields first, so that the asynchronous response never lands on unbound views.
        setTextViews();
        // Starts the network fetch before the ad setup. Results arrive later on the main thread
        // through the listeners built in callAPI.
        callAPI();



        //*******************************************Ads:
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                .setMaxAdContentRating("MA")
                .build());
        // Starts the Mobile Ads SDK after the content rating ceiling above has been applied. The
        // completion callback is left empty, so nothing here waits for initialization before
        // requesting ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner view comes from the layout inflated in onCreate. It is requested once per
        // activity creation, separately from the interstitial that showInter drives.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }




    @Override
    protected void onResume() {
        super.onResume();
    }

    /** Stops the queue's dispatcher threads, which would otherwise outlive this instance. */
    @Override
    protected void onDestroy() {
        // Stopping the queue before super.onDestroy leaves requests without dispatch, so a
        // response that arrives late does not reach the listeners that write into this activity's
        // views.
        requestQueue.stop();
        super.onDestroy();
    }
    /**
     * Sends a single request for the latest results and shows a loading dialog that both the
     * success and failure paths close. The query parameter p carries the value returned by
     * ErrorApiMessage.s for this context. Each call builds its own RequestQueue and overwrites the
     * field, so only the queue from the latest call is stopped in onDestroy.
     */
    private  void callAPI(){
        //********Call Webservice and parse JSON:*********//
        String url = "http://lotto-api.example/loto_usa_api/Api/getLastFlorida.php?p="+ ErrorApiMessage.s(this);
        // Shown before the request is queued, so that the listeners closing it always find it
        // open.
        Message.showLoadingDialog("Loading, Please wait...",MainActivity.this);
        // JsonArrayRequest with no request body issues a GET and expects the top-level response to
        // be a JSON array. A body that is not an array, or any network or HTTP failure, goes to
        // the error listener below rather than to onResponse.
        JsonArrayRequest request = new JsonArrayRequest(
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Any JSONException from a missing key, a missing index or a wrong type
                        // jumps straight to the catch block. Games parsed before the failure keep
                        // their new values, and the later ones keep whatever text the layout gave
                        // them. For example, if "lucky_money" is absent, mega_millions through
                        // pick_5_evening are updated while fantasy_5 and lotto are not.
                        try {
                            // Only the first element of the outer array is read. It must be an
                            // object holding one array per game key, and an empty outer array
                            // throws into the catch block.
                            JSONObject json_obj = response.getJSONObject(0);
                            //Mega Millions
                            JSONArray jArray_mega_millions = json_obj.getJSONArray("mega_millions");
                            // Every game reads the object at index 0 of its own array, so the
                            // first entry is taken as the latest draw. For example,
                            // [{"mega_millions":[{"n1":"5",...}],...}] puts "5" into the first
                            // mega_millions view.
                            textView_mega_millions_n1.setText(jArray_mega_millions.getJSONObject(0).getString("n1"));
                            textView_mega_millions_n2.setText(jArray_mega_millions.getJSONObject(0).getString("n2"));
                            textView_mega_millions_n3.setText(jArray_mega_millions.getJSONObject(0).getString("n3"));
                            textView_mega_millions_n4.setText(jArray_mega_millions.getJSONObject(0).getString("n4"));
                            textView_mega_millions_n5.setText(jArray_mega_millions.getJSONObject(0).getString("n5"));
                            textView_mega_millions_n6.setText(jArray_mega_millions.getJSONObject(0).getString("n6"));
                            textView_mega_millions_n7.setText(jArray_mega_millions.getJSONObject(0).getString("n7"));
                            textView_mega_millions_jackpot.setText(jArray_mega_millions.getJSONObject(0).getString("jackpot"));
                            textView_mega_millions_tirage_du.setText(jArray_mega_millions.getJSONObject(0).getString("tirage_du"));
                            textView_mega_millions_prochain_tirage.setText(jArray_mega_millions.getJSONObject(0).getString("prochain_tirage"));

                            //Power Ball
                            JSONArray jArray_power_ball = json_obj.getJSONArray("power_ball");
                            // Same field set as mega_millions: seven numbers, a jackpot, tirage_du
                            // and prochain_tirage, all taken from index 0 of the "power_ball"
                            // array.
                            textView_powerball_n1.setText(jArray_power_ball.getJSONObject(0).getString("n1"));
                            textView_powerball_n2.setText(jArray_power_ball.getJSONObject(0).getString("n2"));
                            textView_powerball_n3.setText(jArray_power_ball.getJSONObject(0).getString("n3"));
                            textView_powerball_n4.setText(jArray_power_ball.getJSONObject(0).getString("n4"));
                            textView_powerball_n5.setText(jArray_power_ball.getJSONObject(0).getString("n5"));
                            textView_powerball_n6.setText(jArray_power_ball.getJSONObject(0).getString("n6"));
                            textView_powerball_n7.setText(jArray_power_ball.getJSONObject(0).getString("n7"));
                            textView_powerball_jackpot.setText(jArray_power_ball.getJSONObject(0).getString("jackpot"));
                            textView_powerball_tirage_du.setText(jArray_power_ball.getJSONObject(0).getString("tirage_du"));
                            textView_powerball_prochain_tirage.setText(jArray_power_ball.getJSONObject(0).getString("prochain_tirage"));
                            // cash_4_life
                            JSONArray jArray_cash_4_life = json_obj.getJSONArray("cash_4_life");
                            // Reads six numbers and the two dates. No jackpot field is requested,
                            // so a jackpot entry in this object would be ignored.
                            textView_cash4life_n1.setText(jArray_cash_4_life.getJSONObject(0).getString("n1"));
                            textView_cash4life_n2.setText(jArray_cash_4_life.getJSONObject(0).getString("n2"));
                            textView_cash4life_n3.setText(jArray_cash_4_life.getJSONObject(0).getString("n3"));
                            textView_cash4life_n4.setText(jArray_cash_4_life.getJSONObject(0).getString("n4"));
                            textView_cash4life_n5.setText(jArray_cash_4_life.getJSONObject(0).getString("n5"));
                            textView_cash4life_n6.setText(jArray_cash_4_life.getJSONObject(0).getString("n6"));
                            textView_cash4life_tirage_du.setText(jArray_cash_4_life.getJSONObject(0).getString("tirage_du"));
                            textView_cash4life_prochain_tirage.setText(jArray_cash_4_life.getJSONObject(0).getString("prochain_tirage"));
                            // pick_2_midday
                            JSONArray jArray_pick_2_midday = json_obj.getJSONArray("pick_2_midday");
                            // The pick games read only their numbered fields plus the two dates.
                            // Here that is n1 and n2; pick_3 adds n3, and so on up to n5 for
                            // pick_5.
                            textView_pick_2_midday_n1.setText(jArray_pick_2_midday.getJSONObject(0).getString("n1"));
                            textView_pick_2_midday_n2.setText(jArray_pick_2_midday.getJSONObject(0).getString("n2"));
                            textView_pick_2_midday_tirage_du.setText(jArray_pick_2_midday.getJSONObject(0).getString("tirage_du"));
                            textView_pick_2_midday_prochain_tirage.setText(jArray_pick_2_midday.getJSONObject(0).getString("prochain_tirage"));

                            // pick_2_evening
                            JSONArray jArray_pick_2_evening = json_obj.getJSONArray("pick_2_evening");
                            textView_pick_2_evening_n1.setText(jArray_pick_2_evening.getJSONObject(0).getString("n1"));
                            textView_pick_2_evening_n2.setText(jArray_pick_2_evening.getJSONObject(0).getString("n2"));
                            textView_pick_2_evening_tirage_du.setText(jArray_pick_2_evening.getJSONObject(0).getString("tirage_du"));
                            textView_pick_2_evening_prochain_tirage.setText(jArray_pick_2_evening.getJSONObject(0).getString("prochain_tirage"));
                            // pick_3_midday
                            JSONArray jArray_pick_3_midday = json_obj.getJSONArray("pick_3_midday");
                            textView_pick_3_midday_n1.setText(jArray_pick_3_midday.getJSONObject(0).getString("n1"));
                            textView_pick_3_midday_n2.setText(jArray_pick_3_midday.getJSONObject(0).getString("n2"));
                            textView_pick_3_midday_n3.setText(jArray_pick_3_midday.getJSONObject(0).getString("n3"));
                            textView_pick_3_midday_tirage_du.setText(jArray_pick_3_midday.getJSONObject(0).getString("tirage_du"));
                            textView_pick_3_midday_prochain_tirage.setText(jArray_pick_3_midday.getJSONObject(0).getString("prochain_tirage"));

                            // pick_3_evening
                            JSONArray jArray_pick_3_evening = json_obj.getJSONArray("pick_3_evening");
                            textView_pick_3_evening_n1.setText(jArray_pick_3_evening.getJSONObject(0).getString("n1"));
                            textView_pick_3_evening_n2.setText(jArray_pick_3_evening.getJSONObject(0).getString("n2"));
                            textView_pick_3_evening_n3.setText(jArray_pick_3_evening.getJSONObject(0).getString("n3"));
                            textView_pick_3_evening_tirage_du.setText(jArray_pick_3_evening.getJSONObject(0).getString("tirage_du"));
                            textView_pick_3_evening_prochain_tirage.setText(jArray_pick_3_evening.getJSONObject(0).getString("prochain_tirage"));

                            // pick_4_midday
                            JSONArray jArray_pick_4_midday = json_obj.getJSONArray("pick_4_midday");
                            textView_pick_4_midday_n1.setText(jArray_pick_4_midday.getJSONObject(0).getString("n1"));
                            textView_pick_4_midday_n2.setText(jArray_pick_4_midday.getJSONObject(0).getString("n2"));
                            textView_pick_4_midday_n3.setText(jArray_pick_4_midday.getJSONObject(0).getString("n3"));
                            textView_pick_4_midday_n4.setText(jArray_pick_4_midday.getJSONObject(0).getString("n4"));
                            textView_pick_4_midday_tirage_du.setText(jArray_pick_4_midday.getJSONObject(0).getString("tirage_du"));
                            textView_pick_4_midday_prochain_tirage.setText(jArray_pick_4_midday.getJSONObject(0).getString("prochain_tirage"));

                            // pick_4_evening
                            JSONArray jArray_pick_4_evening = json_obj.getJSONArray("pick_4_evening");
                            textView_pick_4_evening_n1.setText(jArray_pick_4_evening.getJSONObject(0).getString("n1"));
                            textView_pick_4_evening_n2.setText(jArray_pick_4_evening.getJSONObject(0).getString("n2"));
                            textView_pick_4_evening_n3.setText(jArray_pick_4_evening.getJSONObject(0).getString("n3"));
                            textView_pick_4_evening_n4.setText(jArray_pick_4_evening.getJSONObject(0).getString("n4"));
                            textView_pick_4_evening_tirage_du.setText(jArray_pick_4_evening.getJSONObject(0).getString("tirage_du"));
                            textView_pick_4_evening_prochain_tirage.setText(jArray_pick_4_evening.getJSONObject(0).getString("prochain_tirage"));

                            // pick_5_midday
                            JSONArray jArray_pick_5_midday = json_obj.getJSONArray("pick_5_midday");
                            textView_pick_5_midday_n1.setText(jArray_pick_5_midday.getJSONObject(0).getString("n1"));
                            textView_pick_5_midday_n2.setText(jArray_pick_5_midday.getJSONObject(0).getString("n2"));
                            textView_pick_5_midday_n3.setText(jArray_pick_5_midday.getJSONObject(0).getString("n3"));
                            textView_pick_5_midday_n4.setText(jArray_pick_5_midday.getJSONObject(0).getString("n4"));
                            textView_pick_5_midday_n5.setText(jArray_pick_5_midday.getJSONObject(0).getString("n5"));
                            textView_pick_5_midday_tirage_du.setText(jArray_pick_5_midday.getJSONObject(0).getString("tirage_du"));
                            textView_pick_5_midday_prochain_tirage.setText(jArray_pick_5_midday.getJSONObject(0).getString("prochain_tirage"));

                            // pick_5_evening
                            JSONArray jArray_pick_5_evening = json_obj.getJSONArray("pick_5_evening");
                            textView_pick_5_evening_n1.setText(jArray_pick_5_evening.getJSONObject(0).getString("n1"));
                            textView_pick_5_evening_n2.setText(jArray_pick_5_evening.getJSONObject(0).getString("n2"));
                            textView_pick_5_evening_n3.setText(jArray_pick_5_evening.getJSONObject(0).getString("n3"));
                            textView_pick_5_evening_n4.setText(jArray_pick_5_evening.getJSONObject(0).getString("n4"));
                            textView_pick_5_evening_n5.setText(jArray_pick_5_evening.getJSONObject(0).getString("n5"));
                            textView_pick_5_evening_tirage_du.setText(jArray_pick_5_evening.getJSONObject(0).getString("tirage_du"));
                            textView_pick_5_evening_prochain_tirage.setText(jArray_pick_5_evening.getJSONObject(0).getString("prochain_tirage"));

                            // lucky_money
                            JSONArray jArray_lucky_money = json_obj.getJSONArray("lucky_money");
                            // lucky_money is the only five-number game here that also reads a
                            // jackpot.
                            textView_lucky_money_n1.setText(jArray_lucky_money.getJSONObject(0).getString("n1"));
                            textView_lucky_money_n2.setText(jArray_lucky_money.getJSONObject(0).getString("n2"));
                            textView_lucky_money_n3.setText(jArray_lucky_money.getJSONObject(0).getString("n3"));
                            textView_lucky_money_n4.setText(jArray_lucky_money.getJSONObject(0).getString("n4"));
                            textView_lucky_money_n5.setText(jArray_lucky_money.getJSONObject(0).getString("n5"));
                            textView_lucky_money_jackpot.setText(jArray_lucky_money.getJSONObject(0).getString("jackpot"));
                            textView_lucky_money_tirage_du.setText(jArray_lucky_money.getJSONObject(0).getString("tirage_du"));
                            textView_lucky_money_prochain_tirage.setText(jArray_lucky_money.getJSONObject(0).getString("prochain_tirage"));

                            // fantasy_5
                            JSONArray jArray_fantasy_5 = json_obj.getJSONArray("fantasy_5");
                            textView_fantasy_5_n1.setText(jArray_fantasy_5.getJSONObject(0).getString("n1"));
                            textView_fantasy_5_n2.setText(jArray_fantasy_5.getJSONObject(0).getString("n2"));
                            textView_fantasy_5_n3.setText(jArray_fantasy_5.getJSONObject(0).getString("n3"));
                            textView_fantasy_5_n4.setText(jArray_fantasy_5.getJSONObject(0).getString("n4"));
                            textView_fantasy_5_n5.setText(jArray_fantasy_5.getJSONObject(0).getString("n5"));
                            textView_fantasy_5_tirage_du.setText(jArray_fantasy_5.getJSONObject(0).getString("tirage_du"));
                            textView_fantasy_5_prochain_tirage.setText(jArray_fantasy_5.getJSONObject(0).getString("prochain_tirage"));

                            // lotto
                            JSONArray jArray_lotto = json_obj.getJSONArray("lotto");
                            // lotto is parsed last, so its views change only if every earlier key
                            // was present and well formed.
                            textView_lotto_n1.setText(jArray_lotto.getJSONObject(0).getString("n1"));
                            textView_lotto_n2.setText(jArray_lotto.getJSONObject(0).getString("n2"));
                            textView_lotto_n3.setText(jArray_lotto.getJSONObject(0).getString("n3"));
                            textView_lotto_n4.setText(jArray_lotto.getJSONObject(0).getString("n4"));
                            textView_lotto_n5.setText(jArray_lotto.getJSONObject(0).getString("n5"));
                            textView_lotto_n6.setText(jArray_lotto.getJSONObject(0).getString("n6"));
                            textView_lotto_n7.setText(jArray_lotto.getJSONObject(0).getString("n7"));
                            textView_lotto_jackpot.setText(jArray_lotto.getJSONObject(0).getString("jackpot"));
                            textView_lotto_tirage_du.setText(jArray_lotto.getJSONObject(0).getString("tirage_du"));
                            textView_lotto_prochain_tirage.setText(jArray_lotto.getJSONObject(0).getString("prochain_tirage"));
                            // Reached only when every game parsed. The dialog is closed here and
                            // in the catch block, so it is never left open after a response.
                            Message.closeDialog();
                        } catch (Exception e) {
                            // Parse failures show the same internet error message as network
                            // failures, so the user sees no difference between the two.
                            Message.closeDialog();
                            Message.showErrorDialog(getString(R.string.internet_error), MainActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Volley calls this for connection failures, HTTP error codes and bodies that
                    // cannot be parsed as a JSON array. None of the views are touched in that
                    // case.
                    @Override
                    public void onErrorResponse(VolleyError ex) {
                        Message.closeDialog();
                        Message.showErrorDialog(getString(R.string.internet_error), MainActivity.this);

                    }
                });

        // A queue is created per call and stopped in onDestroy. The request starts as soon as it is added.
        requestQueue = Volley.newRequestQueue(this);
        // Adding the request to the newly created queue sends it right away; nothing else is
        // needed to trigger the fetch.
        requestQueue.add(request);
    }


    /***************************************** Start activity *****************************************/
    public void historiqueMegaMillions(View v) {
        // Each handler here ignores the tapped View and passes the target screen class to
        // showInter, so every tap counts toward the interstitial cadence before navigation.
        showInter(MainActivity.this, Mega_millionsHistoriqueActivity.class);
    }

    public void prizeMegaMillions(View v) {
        // Prize screens exist only for the jackpot-style games; the pick handlers further down
        // open history screens alone.
        showInter(MainActivity.this, Mega_millionsPrizeActivity.class);
    }

    public void historiquePowerball(View v) {
        showInter(MainActivity.this, Power_ballHistoriqueActivity.class);
    }

    public void prizePowerball(View v) {
        showInter(MainActivity.this, Power_ballPrizeActivity.class);
    }

    public void historiqueCash4life(View v) {
        showInter(MainActivity.this, Cash_4_lifeHitoriqueActivity.class);
    }

    public void prizeCash4life(View v) {
        showInter(MainActivity.this, Cash4lifePrizeActivity.class);
    }

    public void historiqueLotto(View v) {
        showInter(MainActivity.this, LottoHistoriqueActivity.class);
    }

    public void prizeLotto(View v) {
        showInter(MainActivity.this, LottoPrizeActivity.class);
    }

    public void historiqueFantasy_5(View v) {
        showInter(MainActivity.this, Fantasy_5HitoriqueActivity.class);
    }

    public void prizeFantasy_5(View v) {
        showInter(MainActivity.this, Fantasy_5PrizeActivity.class);
    }

    public void historiqueLucky_money(View v) {
        showInter(MainActivity.this, Lucky_moneyHistoriqueActivity.class);
    }

    public void prizeLucky_money(View v) {
        showInter(MainActivity.this, Lucky_moneyPrizeActivity.class);
    }

    /**
     * The pick handlers split by time of draw, with one midday and one evening history screen for
     * each of pick_5, pick_4, pick_3 and pick_2.
     */
    public void historiquepick_5_midday(View v) {
        showInter(MainActivity.this, Pick_5_middayHistoriqueActivity.class);
    }

    public void historiquePick_5_Evening(View v) {
        showInter(MainActivity.this, Pick_5_eveningHistoriqueActivity.class);
    }

    public void historiquepick_4_midday(View v) {
        showInter(MainActivity.this, Pick_4_middayHistoriqueActivity.class);
    }

    public void historiquePick_4_evening(View v) {
        showInter(MainActivity.this, Pick_4_eveningHistoriqueActivity.class);
    }

    public void historiquePick_3_midday(View v) {
        showInter(MainActivity.this, pick_3_middayHistoriqueActivity.class);
    }

    public void historiquePick_3_evening(View v) {
        showInter(MainActivity.this, Pick_3_eveningHistoriqueActivity.class);
    }

    public void historiquePick_2_midday(View v) {
        showInter(MainActivity.this, Pick_2_middayHistoriqueActivity.class);
    }

    public void historiquePick_2_evening(View v) {
        showInter(MainActivity.this, Pick_2_eveningHistoriqueActivity.class);
    }
    /***************************************** End activity *****************************************/

    private void showInter(Activity activityFrom, Class activityTo) {
        // The counter is a static in GlobalVariable and is not an instance field, so its value
        // carries over while this activity is recreated.
        GlobalVariable.count = GlobalVariable.count + 1;
        // Trace, with first_click false at the start: the first call takes the ad path and resets
        // count to 0. The next calls raise it to 1 and then 2, and both go straight to the target.
        // The call after that reaches 3 and takes the ad path again. So an interstitial is
        // attempted on the first navigation and then on every third one.
        if ((GlobalVariable.count == 3) || (first_click == false)) {
            GlobalVariable.count = 0;
            // Builds a fresh interstitial and starts loading it. On this path the target activity
            // is started only from one of the listener callbacks below, never directly.
            requestNewInterstitial();
            // The listener decides when navigation happens. It waits for the load to finish, then
            // either shows the ad and navigates when it closes, or navigates at once if the ad
            // cannot be shown or failed to load.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Navigation is deferred to onAdClosed when the ad is shown, so the target
                    // screen opens after the user dismisses it.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }
                    else {
                        // Fallback for when the load callback fires but the ad reports itself not
                        // loaded, so the tap still reaches its screen.
                        startActivity(new Intent(activityFrom, activityTo));
                    }
                }
                @Override
                public void onAdClosed() {
                    // The ad has been dismissed, so the navigation that the shown ad held back
                    // happens now.
                    startActivity(new Intent(activityFrom, activityTo));
                }
                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed load must not swallow the tap, so the target is started as if no ad
                    // had been involved.
                    super.onAdFailedToLoad(i);
                    startActivity(new Intent(activityFrom, activityTo));
                }
            });
        } else {
            // Non-ad path: navigates at once, without creating or loading an interstitial.
            startActivity(new Intent(activityFrom, activityTo));
        }

        //*****************************************
        first_click = true;
    }


    /**
     * Binds each result field to its layout view. It must run after setContentView, because
     * findViewById searches the inflated layout and returns null before it. The casts assume every
     * id refers to a TextView.
     */
    private void setTextViews() {

        // The field groups are bound in the same order in which the response listener parses them,
        // starting with mega_millions.
        textView_mega_millions_n1 = (TextView) findViewById(R.id.txt_megamillions_n1);
        textView_mega_millions_n2 = (TextView) findViewById(R.id.txt_megamillions_n2);
        textView_mega_millions_n3 = (TextView) findViewById(R.id.txt_megamillions_n3);
        textView_mega_millions_n4 = (TextView) findViewById(R.id.txt_megamillions_n4);
        textView_mega_millions_n5 = (TextView) findViewById(R.id.txt_megamillions_n5);
        textView_mega_millions_n6 = (TextView) findViewById(R.id.txt_megamillions_n6);
        textView_mega_millions_n7 = (TextView) findViewById(R.id.txt_megamillions_n7);
        textView_mega_millions_jackpot = (TextView) findViewById(R.id.txt_megamillions_jackpot);
        textView_mega_millions_tirage_du = (TextView) findViewById(R.id.txt_megamillions_tirage_du);
        // Every prochain_tirage field binds to an id ending in _nextdraw, while tirage_du keeps
        // the same word in its id.
        textView_mega_millions_prochain_tirage = (TextView) findViewById(R.id.txt_megamillions_nextdraw);

        textView_powerball_n1 = (TextView) findViewById(R.id.txt_powerball_n1);
        textView_powerball_n2 = (TextView) findViewById(R.id.txt_powerball_n2);
        textView_powerball_n3 = (TextView) findViewById(R.id.txt_powerball_n3);
        textView_powerball_n4 = (TextView) findViewById(R.id.txt_powerball_n4);
        textView_powerball_n5 = (TextView) findViewById(R.id.txt_powerball_n5);
        textView_powerball_n6 = (TextView) findViewById(R.id.txt_powerball_n6);
        textView_powerball_n7 = (TextView) findViewById(R.id.txt_powerball_n7);
        textView_powerball_jackpot = (TextView) findViewById(R.id.txt_powerball_jackpot);
        textView_powerball_tirage_du = (TextView) findViewById(R.id.txt_powerball_tirage_du);
        textView_powerball_prochain_tirage = (TextView) findViewById(R.id.txt_powerball_nextdraw);

        textView_cash4life_n1 = (TextView) findViewById(R.id.txt_cash4life_n1);
        textView_cash4life_n2 = (TextView) findViewById(R.id.txt_cash4life_n2);
        textView_cash4life_n3 = (TextView) findViewById(R.id.txt_cash4life_n3);
        textView_cash4life_n4 = (TextView) findViewById(R.id.txt_cash4life_n4);
        textView_cash4life_n5 = (TextView) findViewById(R.id.txt_cash4life_n5);
        textView_cash4life_n6 = (TextView) findViewById(R.id.txt_cash4life_n6);
        textView_cash4life_tirage_du = (TextView) findViewById(R.id.txt_cash4life_tirage_du);
        textView_cash4life_prochain_tirage = (TextView) findViewById(R.id.txt_cash4life_nextdraw);

        textView_lotto_n1 = (TextView) findViewById(R.id.txt_lotto_n1);
        textView_lotto_n2 = (TextView) findViewById(R.id.txt_lotto_n2);
        textView_lotto_n3 = (TextView) findViewById(R.id.txt_lotto_n3);
        textView_lotto_n4 = (TextView) findViewById(R.id.txt_lotto_n4);
        textView_lotto_n5 = (TextView) findViewById(R.id.txt_lotto_n5);
        textView_lotto_n6 = (TextView) findViewById(R.id.txt_lotto_n6);
        textView_lotto_n7 = (TextView) findViewById(R.id.txt_lotto_n7);
        textView_lotto_jackpot = (TextView) findViewById(R.id.txt_lotto_jackpot);
        textView_lotto_tirage_du = (TextView) findViewById(R.id.txt_lotto_tirage_du);
        textView_lotto_prochain_tirage = (TextView) findViewById(R.id.txt_lotto_nextdraw);

        textView_fantasy_5_n1 = (TextView) findViewById(R.id.txt_fantasy_5_n1);
        textView_fantasy_5_n2 = (TextView) findViewById(R.id.txt_fantasy_5_n2);
        textView_fantasy_5_n3 = (TextView) findViewById(R.id.txt_fantasy_5_n3);
        textView_fantasy_5_n4 = (TextView) findViewById(R.id.txt_fantasy_5_n4);
        textView_fantasy_5_n5 = (TextView) findViewById(R.id.txt_fantasy_5_n5);
        textView_fantasy_5_tirage_du = (TextView) findViewById(R.id.txt_fantasy_5_tirage_du);
        textView_fantasy_5_prochain_tirage = (TextView) findViewById(R.id.txt_fantasy_5_nextdraw);

        textView_lucky_money_n1 = (TextView) findViewById(R.id.txt_lucky_money_n1);
        textView_lucky_money_n2 = (TextView) findViewById(R.id.txt_lucky_money_n2);
        textView_lucky_money_n3 = (TextView) findViewById(R.id.txt_lucky_money_n3);
        textView_lucky_money_n4 = (TextView) findViewById(R.id.txt_lucky_money_n4);
        textView_lucky_money_n5 = (TextView) findViewById(R.id.txt_lucky_money_n5);
        textView_lucky_money_jackpot = (TextView) findViewById(R.id.txt_lucky_money_jackpot);
        textView_lucky_money_tirage_du = (TextView) findViewById(R.id.txt_lucky_money_tirage_du);
        textView_lucky_money_prochain_tirage = (TextView) findViewById(R.id.txt_lucky_money_nextdraw);


        // The pick views follow the same id pattern, txt_pick_<digits>_<midday|evening>_<field>,
        // with a number count that matches the digit.
        textView_pick_5_midday_n1 = (TextView) findViewById(R.id.txt_pick_5_midday_n1);
        textView_pick_5_midday_n2 = (TextView) findViewById(R.id.txt_pick_5_midday_n2);
        textView_pick_5_midday_n3 = (TextView) findViewById(R.id.txt_pick_5_midday_n3);
        textView_pick_5_midday_n4 = (TextView) findViewById(R.id.txt_pick_5_midday_n4);
        textView_pick_5_midday_n5 = (TextView) findViewById(R.id.txt_pick_5_midday_n5);
        textView_pick_5_midday_tirage_du = (TextView) findViewById(R.id.txt_pick_5_midday_tirage_du);
        textView_pick_5_midday_prochain_tirage = (TextView) findViewById(R.id.txt_pick_5_midday_nextdraw);


        textView_pick_5_evening_n1 = (TextView) findViewById(R.id.txt_pick_5_evening_n1);
        textView_pick_5_evening_n2 = (TextView) findViewById(R.id.txt_pick_5_evening_n2);
        textView_pick_5_evening_n3 = (TextView) findViewById(R.id.txt_pick_5_evening_n3);
        textView_pick_5_evening_n4 = (TextView) findViewById(R.id.txt_pick_5_evening_n4);
        textView_pick_5_evening_n5 = (TextView) findViewById(R.id.txt_pick_5_evening_n5);
        textView_pick_5_evening_tirage_du = (TextView) findViewById(R.id.txt_pick_5_evening_tirage_du);
        textView_pick_5_evening_prochain_tirage = (TextView) findViewById(R.id.txt_pick_5_evening_nextdraw);

        textView_pick_4_midday_n1 = (TextView) findViewById(R.id.txt_pick_4_midday_n1);
        textView_pick_4_midday_n2 = (TextView) findViewById(R.id.txt_pick_4_midday_n2);
        textView_pick_4_midday_n3 = (TextView) findViewById(R.id.txt_pick_4_midday_n3);
        textView_pick_4_midday_n4 = (TextView) findViewById(R.id.txt_pick_4_midday_n4);
        textView_pick_4_midday_tirage_du = (TextView) findViewById(R.id.txt_pick_4_midday_tirage_du);
        textView_pick_4_midday_prochain_tirage = (TextView) findViewById(R.id.txt_pick_4_midday_nextdraw);


        textView_pick_4_evening_n1 = (TextView) findViewById(R.id.txt_pick_4_evening_n1);
        textView_pick_4_evening_n2 = (TextView) findViewById(R.id.txt_pick_4_evening_n2);
        textView_pick_4_evening_n3 = (TextView) findViewById(R.id.txt_pick_4_evening_n3);
        textView_pick_4_evening_n4 = (TextView) findViewById(R.id.txt_pick_4_evening_n4);
        textView_pick_4_evening_tirage_du = (TextView) findViewById(R.id.txt_pick_4_evening_tirage_du);
        textView_pick_4_evening_prochain_tirage = (TextView) findViewById(R.id.txt_pick_4_evening_nextdraw);


        textView_pick_3_midday_n1 = (TextView) findViewById(R.id.txt_pick_3_midday_n1);
        textView_pick_3_midday_n2 = (TextView) findViewById(R.id.txt_pick_3_midday_n2);
        textView_pick_3_midday_n3 = (TextView) findViewById(R.id.txt_pick_3_midday_n3);
        textView_pick_3_midday_tirage_du = (TextView) findViewById(R.id.txt_pick_3_midday_tirage_du);
        textView_pick_3_midday_prochain_tirage = (TextView) findViewById(R.id.txt_pick_3_midday_nextdraw);


        textView_pick_3_evening_n1 = (TextView) findViewById(R.id.txt_pick_3_evening_n1);
        textView_pick_3_evening_n2 = (TextView) findViewById(R.id.txt_pick_3_evening_n2);
        textView_pick_3_evening_n3 = (TextView) findViewById(R.id.txt_pick_3_evening_n3);
        textView_pick_3_evening_tirage_du = (TextView) findViewById(R.id.txt_pick_3_evening_tirage_du);
        textView_pick_3_evening_prochain_tirage = (TextView) findViewById(R.id.txt_pick_3_evening_nextdraw);


        textView_pick_2_midday_n1 = (TextView) findViewById(R.id.txt_pick_2_midday_n1);
        textView_pick_2_midday_n2 = (TextView) findViewById(R.id.txt_pick_2_midday_n2);
        textView_pick_2_midday_tirage_du = (TextView) findViewById(R.id.txt_pick_2_midday_tirage_du);
        textView_pick_2_midday_prochain_tirage = (TextView) findViewById(R.id.txt_pick_2_midday_nextdraw);


        textView_pick_2_evening_n1 = (TextView) findViewById(R.id.txt_pick_2_evening_n1);
        textView_pick_2_evening_n2 = (TextView) findViewById(R.id.txt_pick_2_evening_n2);
        textView_pick_2_evening_tirage_du = (TextView) findViewById(R.id.txt_pick_2_evening_tirage_du);
        textView_pick_2_evening_prochain_tirage = (TextView) findViewById(R.id.txt_pick_2_evening_nextdraw);

    }
    /**************************************
     *               Menu
     *****************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id picks the action. Ids not matched below fall through to the superclass
        // handler.
        int id = item.getItemId();
        switch (id) {
            // Goes through showInter like the game buttons, so opening the information screen also
            // advances the interstitial counter.
            case R.id.information:
                showInter(this, InformationActivity.class);
                return true;
            case R.id.note:
                // Opens the app's store page through an ACTION_VIEW intent, and whichever
                // installed app handles that link receives it.
                Intent viewIntentNote = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tortatia.lotto"));
                startActivity(viewIntentNote);
                return true;
            case R.id.partage:
                // Any exception while building or launching the share chooser is caught and
                // dropped. The item is still reported as handled.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // Message text: a leading newline, a recommendation line, a blank line, the
                    // store link and two trailing newlines.
                    String link = "\nLet me recommend you this application\n\n";
                    link = link + "https://play.google.com/store/apps/details?id=com.tortatia.lotto" + " \n\n";
                    share.putExtra(Intent.EXTRA_TEXT, link);
                    // createChooser always shows the app picker with this title, even when the
                    // user has set a default app for plain-text sharing.
                    startActivity(Intent.createChooser(share, "Choose your choice"));
                } catch (Exception e) {
                }
                return true;

        }
        // Lets the superclass handle items this switch does not match, and returns its result.
        return super.onOptionsItemSelected(item);
    }





    /*********************************************
    ***********************************************
     *****************     Interstitial
    ***********************************************
     **********************************************/
    private void requestNewInterstitial() {
        // A new InterstitialAd is created each time, so an ad that was already shown is never
        // reused. The caller attaches its listener to this new instance.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can change without any code change.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // The request registers one test device id; on that device the SDK serves test ads in
        // place of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
                 // Loading runs asynchronously. The outcome reaches the AdListener that showInter
                 // sets right after this method returns, and that listener triggers navigation.
                 mInterstitialAd.loadAd(adRequest);
    }

}
