package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be reached from here: an HTTP server on a free
 * loopback port that answers the login and the award history from an accounts file (JSON, one
 * record per mobile). The file is the system property "accounts", stubs/accounts.json by default.
 * Every other path answers 404.
 */
public class StubServer {
    public static final String DEFAULT_ACCOUNTS = "stubs/accounts.json";

    private final HttpServer server;
    private final JSONObject accounts;

    private StubServer(JSONObject accounts) throws IOException {
        this.accounts = accounts;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the accounts file that the "accounts" property names. */
    public static StubServer start() throws Exception {
        String path = System.getProperty("accounts", DEFAULT_ACCOUNTS);
        return new StubServer(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    /** The same URL with this server's address in place of its scheme, host and port. */
    public String local(String url) {
        InetSocketAddress address = server.getAddress();
        return url.replaceFirst("^https?://[^/]+", "http://" + address.getHostString() + ":" + address.getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject account = accounts.optJSONObject(form.getOrDefault("uid", ""));
            boolean signedIn = account != null && account.getString("password").equals(form.get("pwd"));
            switch (exchange.getRequestURI().getPath()) {
                case "/ws/mobile/v5/login":
                    answer(exchange, 200, login(account, signedIn).toString());
                    break;
                case "/ws/mobile/v5/getwinnersdata2":
                    answer(exchange, 200, signedIn ? account.getJSONArray("awards").toString() : "[]");
                    break;
                default:
                    answer(exchange, 404, "Not Found");
            }
        } catch (Exception e) {
            answer(exchange, 500, e.toString());
        }
    }

    private static JSONObject login(JSONObject account, boolean signedIn) throws Exception {
        if (!signedIn) {
            return new JSONObject().put("statuscode", "FAILED").put("status", "Invalid mobile number or password");
        }
        JSONObject answer = new JSONObject(account.toString());
        answer.remove("password");
        answer.remove("awards");
        boolean otp = account.getString("otpstatus").equals("true");
        answer.put("statuscode", otp ? "LOGINOTP" : "SUCCESS");
        answer.put("status", otp ? "OTP sent to your registered mobile number" : "Login successful");
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/json; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
