// Stand-in for the vehicle-details service, the licence-details service and the news feed, which
// can't be had here: one small HTTP server on this machine answering from the data files beside it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    /** The manifest's urlValue and licenseUrlValue point at this port, and keyValue is the token. */
    public static final int PORT = 18765;
    public static final String TOKEN = "standin-token";
    public static final String BASE = "http://127.0.0.1:" + PORT;
    public static final String NEWS_URL = BASE + "/news";
    public static HttpServer server;

    /** Starts the server on the data folder, unless it runs already. */
    public static synchronized void start(File dataDir) throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/vehicle", exchange -> lookup(exchange, dataDir, "vehicles.json"));
        server.createContext("/licence", exchange -> lookup(exchange, dataDir, "licences.json"));
        server.createContext("/news", exchange -> send(exchange, 200, "application/json",
                Files.readAllBytes(new File(dataDir, "news.json").toPath())));
        server.createContext("/images/", exchange -> {
            File image = new File(dataDir, "images/" + new File(exchange.getRequestURI().getPath()).getName());
            if (image.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public static void start() throws IOException {
        start(new File("stubs/standin/data"));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * A POST with the token: a vehicle by "registrationNo", or a licence by "licenseNo" whose
     * "dob" matches. Found, it answers {"data": {...}}; else an error status.
     */
    public static void lookup(HttpExchange exchange, File dataDir, String file) throws IOException {
        int status = 404;
        JSONObject answer = new JSONObject();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
            } else if (!TOKEN.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject records = new JSONObject(new String(Files.readAllBytes(new File(dataDir, file).toPath()), StandardCharsets.UTF_8));
                String key = request.optString(request.has("licenseNo") ? "licenseNo" : "registrationNo").trim().toUpperCase();
                JSONObject record = records.optJSONObject(key);
                if (record != null && (!record.has("dob") || record.getString("dob").equals(request.optString("dob")))) {
                    status = 200;
                    answer.put("data", record.has("dob") ? record.getJSONObject("details") : record);
                } else {
                    answer.put("error", "No record for " + key);
                }
            }
        } catch (JSONException e) {
            status = 400;
        }
        send(exchange, status, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
