// Stand-in for the app's server: categories of symbols and sentences from stubs/data, the user's
// VIP date, the VIP price and WeChat prepay data. The user calls answer 401 unless the "token"
// header holds a token that login() gave. Nobody is paid up: the VIP date lies in the past unless
// a test sets another.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer extends StubServer {
    static final String PRICE = "18.80";
    static final String PARTNER_ID = "stub-partner";
    static final String PAY_KEY = "stub-pay-key";
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static volatile String vipDate;

    /** Logs a user in and answers the new token. */
    public static String login() {
        String token = UUID.randomUUID().toString();
        TOKENS.add(token);
        return token;
    }

    /** For tests only: the VIP date the user info answers with; null for one a day ago. */
    public static void setVipDate(String date) {
        vipDate = date;
    }

    /** Starts the server and answers its address, ending with "/". */
    public static String start() throws IOException {
        HttpServer server = create();
        server.createContext("/app/tab/", exchange -> {
            Path file = DATA.resolve(exchange.getRequestURI().getPath().substring("/app/tab/".length()) + ".json");
            if (Files.isRegularFile(file)) {
                json(exchange, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } else {
                json(exchange, 404, "{\"msg\":\"no such tab\"}");
            }
        });
        server.createContext("/app/user/info", exchange -> {
            if (loggedIn(exchange)) {
                String date = vipDate != null ? vipDate : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(System.currentTimeMillis() - 24 * 3600 * 1000L);
                json(exchange, 200, "{\"vipDate\":\"" + date + "\"}");
            }
        });
        server.createContext("/app/vip/price", exchange -> json(exchange, 200, "{\"price\":\"" + PRICE + "\"}"));
        server.createContext("/app/pay/wx", exchange -> {
            if (loggedIn(exchange)) {
                Map<String, String> pay = new LinkedHashMap<>();
                pay.put("partnerid", PARTNER_ID);
                pay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("paySign", md5(pay.values() + PAY_KEY).toUpperCase(Locale.US));
                json(exchange, 200, new Gson().toJson(pay));
            }
        });
        server.start();
        return address(server);
    }

    /** Answers 401 and false when the request carries no token of a logged-in user. */
    private static boolean loggedIn(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || !TOKENS.contains(token)) {
            json(exchange, 401, "{\"msg\":\"not logged in\"}");
            return false;
        }
        return true;
    }
}
