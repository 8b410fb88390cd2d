package historyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the "today in history" server (the real one can't be reached here), on the loopback
 * address. GET /?month=M&day=D answers {"code":100,"content":"{\"result\":[...]}"} with the events
 * that the data file holds for that date (an empty list if none), or code 201 with a "reason" when
 * month or day is missing or names no date. The data file is a JSON object: "M-D" to a list of
 * events, each {"date": ..., "title": ...}.
 * Arguments: PORT [DATA_FILE] (default stubs/historyserver/history.json).
 */
public final class HistoryServer {
    public static final String DEFAULT_DATA = "stubs/historyserver/history.json";

    private final JsonObject events;

    private HistoryServer(JsonObject events) {
        this.events = events;
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject events;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            events = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HistoryServer(events)::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("history stand-in on " + server.getAddress());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> query = query(exchange.getRequestURI());
            MonthDay date = MonthDay.of(Integer.parseInt(query.get("month")), Integer.parseInt(query.get("day")));
            String key = date.getMonthValue() + "-" + date.getDayOfMonth();
            JsonArray result = events.has(key) ? events.getAsJsonArray(key) : new JsonArray();
            JsonObject content = new JsonObject();
            content.add("result", result);
            answer.addProperty("code", 100);
            answer.addProperty("content", content.toString());
        } catch (NumberFormatException | DateTimeException e) {
            answer.addProperty("code", 201);
            answer.addProperty("reason", "month and day must name a date");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return query;
    }
}
