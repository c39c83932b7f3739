/*
 * Stand-in for the results API that the app calls (not the real service): a small HTTP server on
 * a free loopback port that answers GET .../getLastFlorida.php with the reply the app reads,
 * built from a draws data file (draws.txt beside this file is a sample).
 */
package resultsapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResultsServer {
    private final HttpServer server;

    /** Serves the draws of the file, read again for each request. */
    public ResultsServer(Path draws) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean api = exchange.getRequestURI().getPath().endsWith("/getLastFlorida.php");
            byte[] body = (api ? reply(draws) : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(api ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The reply: one array holding one object whose key per game holds that game's draws, newest
     * first. Each line of the file is one draw, its fields split by '|': game, draw date, next
     * draw date (both yyyy-mm-dd), the numbers split by spaces, and the jackpot where the game has
     * one. Blank lines and lines starting with '#' are skipped.
     */
    static String reply(Path draws) throws IOException {
        Map<String, List<String[]>> games = new TreeMap<>();
        for (String line : Files.readAllLines(draws, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split("\\|");
                games.computeIfAbsent(fields[0].trim(), game -> new ArrayList<>()).add(fields);
            }
        }
        StringBuilder json = new StringBuilder("[{");
        for (Map.Entry<String, List<String[]>> game : games.entrySet()) {
            List<String[]> list = game.getValue();
            list.sort(Comparator.comparing((String[] fields) -> LocalDate.parse(fields[1].trim())).reversed());
            json.append(json.length() > 2 ? "," : "").append(quote(game.getKey())).append(":[");
            for (int i = 0; i < list.size(); i++) {
                String[] fields = list.get(i);
                json.append(i > 0 ? ",{" : "{").append("\"tirage_du\":").append(quote(fields[1]))
                        .append(",\"prochain_tirage\":").append(quote(fields[2]));
                String[] numbers = fields[3].trim().split("\\s+");
                for (int n = 0; n < numbers.length; n++) {
                    json.append(",\"n").append(n + 1).append("\":").append(quote(numbers[n]));
                }
                if (fields.length > 4) {
                    json.append(",\"jackpot\":").append(quote(fields[4]));
                }
                json.append('}');
            }
            json.append(']');
        }
        return json.append("}]").toString();
    }

    private static String quote(String value) {
        return '"' + value.trim().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
