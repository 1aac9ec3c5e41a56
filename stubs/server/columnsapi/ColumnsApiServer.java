// Stand-in for the columns web API (GUIDE §5): GET /urdu_columns.php?r=<JWT> on 127.0.0.1, with
// the JWT's HS256 signature checked here under the app's key rule, answers built from
// columns-data.json beside this file, and the authors' picture served as /author.png.
package columnsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ColumnsApiServer {
    /** Fixed part of the signing key, as AdController.getTodayTitle() gives it. */
    public static final String KEY_PREFIX = "6Uljnjh0DzSFDCD/jo/KtHn1LOFDoA7/BwLaKsFlVUI=";
    /** Day format of the key and of the dates in the answers. */
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d-M-yyyy");

    /** Key prefix that signatures are checked with; change it to have every request refused. */
    public volatile String keyPrefix = KEY_PREFIX;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private final byte[] image;
    private final HttpServer server;

    private ColumnsApiServer(int port) throws IOException {
        data = JsonParser.parseString(new String(resource("columns-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        image = resource("author.png");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on port (0: a free one). */
    public static ColumnsApiServer start(int port) throws IOException {
        ColumnsApiServer api = new ColumnsApiServer(port);
        api.server.start();
        return api;
    }

    /** "http://127.0.0.1:port", the value for the app's api_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The claims (as JSON) of every request whose signature held, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Runs the server on args[0] (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        ColumnsApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Columns API stand-in at " + api.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("/author.png")) {
            send(exchange, 200, "image/png", image);
        } else if (!path.equals("/urdu_columns.php") || query == null || !query.startsWith("r=")) {
            send(exchange, 404, "text/plain", "not found");
        } else {
            JsonObject claims = verify(query.substring(2));
            if (claims == null) {
                send(exchange, 403, "text/plain", "bad signature");
                return;
            }
            requests.add(claims.toString());
            try {
                JsonObject answer = answer(claims);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "not found");
                } else {
                    send(exchange, 200, "application/json", answer.toString());
                }
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", e.toString());
            }
        }
    }

    /** The JWT's claims when its header says HS256 and its signature holds, else null. */
    private JsonObject verify(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            String key = keyPrefix + LocalDate.now().format(DAY);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))
                    || !"HS256".equals(decode(parts[0]).get("alg").getAsString())) {
                return null;
            }
            return decode(parts[1]);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject decode(String part) {
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The answer to the claims' action, or null for an unknown column id or action. */
    private JsonObject answer(JsonObject claims) {
        JsonObject answer = new JsonObject();
        switch (claims.get("a").getAsString()) {
            case "get_columns_by_date":
                LocalDate day = LocalDate.of(claims.get("date_y").getAsInt(), claims.get("date_m").getAsInt(),
                        claims.get("date_d").getAsInt());
                answer.addProperty("curr_date", day.equals(LocalDate.now()));
                answer.add("columns", rows(column -> dayOf(column).equals(day), false));
                return answer;
            case "get_column_by_id":
                String id = claims.get("id").getAsString();
                JsonArray found = rows(column -> column.get("id").getAsString().equals(id), true);
                if (found.size() == 0) {
                    return null;
                }
                answer.add("column", found);
                return answer;
            case "get_all_authors":
                JsonArray authors = new JsonArray();
                for (JsonElement author : data.getAsJsonArray("authors")) {
                    JsonObject item = author.getAsJsonObject().deepCopy();
                    item.addProperty("author_img_url", baseUrl() + "/author.png");
                    authors.add(item);
                }
                answer.add("authors", authors);
                return answer;
            case "get_columns_by_author":
                String authorId = claims.get("author_id").getAsString();
                answer.add("columns", rows(column -> column.get("author_id").getAsString().equals(authorId), false));
                return answer;
            default:
                return null;
        }
    }

    /** Rows {id, title, date, author, author_id, author_img_url} of the wanted columns, in file order. */
    private JsonArray rows(Predicate<JsonObject> wanted, boolean withBody) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("columns")) {
            JsonObject column = element.getAsJsonObject();
            if (wanted.test(column)) {
                JsonObject row = new JsonObject();
                row.add("id", column.get("id"));
                row.add("title", column.get("title"));
                if (withBody) {
                    row.add("column", column.get("column"));
                }
                row.addProperty("date", dayOf(column).format(DAY));
                for (JsonElement author : data.getAsJsonArray("authors")) {
                    if (author.getAsJsonObject().get("id").equals(column.get("author_id"))) {
                        row.add("author", author.getAsJsonObject().get("name"));
                    }
                }
                row.add("author_id", column.get("author_id"));
                row.addProperty("author_img_url", baseUrl() + "/author.png");
                rows.add(row);
            }
        }
        return rows;
    }

    private static LocalDate dayOf(JsonObject column) {
        return LocalDate.now().minusDays(column.get("days_before").getAsLong());
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ColumnsApiServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
