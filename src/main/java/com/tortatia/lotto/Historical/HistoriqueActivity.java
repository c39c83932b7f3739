/*
 * Fetches the results reply with Volley and lists the draws found under the key that a subclass
 * passes in, one text row per draw, in the ListView of R.layout.list. onCreate opens the loading
 * dialog and queues the request. The listener runs later on the main thread, builds each row
 * through row and closes the dialog. A network error, or any exception while the reply is read,
 * closes the dialog and shows the internet_error dialog instead.
 */
package com.tortatia.lotto.Historical;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.tortatia.lotto.R;
import com.tortatia.lotto.Utils.ErrorApiMessage;
import com.tortatia.lotto.Utils.Message;
import com.tortatia.lotto.Utils.ToAppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every draw of one game in the order of the results API's reply, newest first. Each game's
 * screen only names its game's key in the reply, the key the home screen reads.
 */
public class HistoriqueActivity extends AppCompatActivity {
    /**
     * The key of this game's array inside the first object of the reply, fixed by each subclass's
     * public no-argument constructor, which is the one Android calls.
     */
    private final String game;
    private RequestQueue requestQueue;

    protected HistoriqueActivity(String game) {
        this.game = game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        ToAppCompatActivity.Open(this);
        // The same request as the home screen's, with the same dialogs.
        String url = "http://lotto-api.example/loto_usa_api/Api/getLastFlorida.php?p=" + ErrorApiMessage.s(this);
        Message.showLoadingDialog("Loading, Please wait...", this);
        JsonArrayRequest request = new JsonArrayRequest(
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // A reply that is empty, lacks the key or holds something other than
                            // an array there throws JSONException, and the catch below turns that
                            // into the error dialog.
                            JSONArray draws = response.getJSONObject(0).getJSONArray(game);
                            List<String> rows = new ArrayList<>();
                            // Rows keep the reply's order, since nothing here sorts them.
                            for (int i = 0; i < draws.length(); i++) {
                                rows.add(row(draws.getJSONObject(i)));
                            }
                            ListView list = findViewById(R.id.list);
                            list.setAdapter(new ArrayAdapter<>(HistoriqueActivity.this, android.R.layout.simple_list_item_1, rows));
                            Message.closeDialog();
                        } catch (Exception e) {
                            Message.closeDialog();
                            Message.showErrorDialog(getString(R.string.internet_error), HistoriqueActivity.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError ex) {
                        Message.closeDialog();
                        Message.showErrorDialog(getString(R.string.internet_error), HistoriqueActivity.this);
                    }
                });
        // One queue per screen: it is created here and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads that newRequestQueue started in onCreate.
        requestQueue.stop();
        super.onDestroy();
    }

    /** One draw: its date, then the numbers n1, n2, ... it holds, then its jackpot if it has one. */
    private String row(JSONObject draw) throws JSONException {
        List<String> numbers = new ArrayList<>();
        // Reads n1, n2 and so on until the first missing index, so a draw with n1 to n3 and n5
        // shows three numbers. getString also turns numeric JSON values into text.
        for (int n = 1; draw.has("n" + n); n++) {
            numbers.add(draw.getString("n" + n));
        }
        // The numbers are joined by two spaces: with n1 7 and n2 15 the second line is "7  15". A
        // missing tirage_du throws, which ends in the error dialog.
        String row = draw.getString("tirage_du") + "\n" + TextUtils.join("  ", numbers);
        if (draw.has("jackpot")) {
            row += "\n" + getString(R.string.jackpot) + " " + draw.getString("jackpot");
        }
        return row;
    }
}
