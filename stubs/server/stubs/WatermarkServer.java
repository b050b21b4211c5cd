// Stand-in for the watermark service: POST video/download with link, timestamp, sign and client
// answers {"data":{"imgs":[...]}}, the absolute addresses of the images on the page at link. It
// reads pages on this machine only, and refuses an unknown client or a sign that is not
// MD5(link + timestamp + secret). It also serves a sample page with three images at sample/.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WatermarkServer extends StubServer {
    static final String CLIENT = System.getProperty("watermark.client", "YOUR_CLIENT_ID");
    static final String SECRET = System.getProperty("watermark.secret", "YOUR_CLIENT_SECRET");
    private static final Pattern IMG = Pattern.compile("<img[^>]*\\ssrc=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

    /** Starts the service and answers its address, ending with "/". */
    public static String start() throws IOException {
        HttpServer server = create();
        server.createContext("/video/download", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String link = form.getOrDefault("link", "");
            if (!CLIENT.equals(form.get("client")) || !md5(link + form.get("timestamp") + SECRET).equals(form.get("sign"))) {
                json(exchange, 403, "{\"retDesc\":\"bad signature\"}");
                return;
            }
            try {
                URI page = URI.create(link);
                if (!"localhost".equals(page.getHost()) && !"127.0.0.1".equals(page.getHost())) {
                    throw new IOException("not a page on this machine");
                }
                String html;
                try (InputStream in = page.toURL().openStream()) {
                    html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                List<String> imgs = new ArrayList<>();
                for (Matcher m = IMG.matcher(html); m.find(); ) {
                    imgs.add(page.resolve(m.group(1)).toString());
                }
                json(exchange, 200, new Gson().toJson(Map.of("data", Map.of("imgs", imgs))));
            } catch (IOException | IllegalArgumentException e) {
                json(exchange, 400, "{\"retDesc\":\"cannot read " + e.getClass().getSimpleName() + "\"}");
            }
        });
        server.createContext("/sample/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/sample/".length());
            Path file = DATA.resolve("sample").resolve(name.isEmpty() ? "index.html" : name).normalize();
            if (file.startsWith(DATA.resolve("sample")) && Files.isRegularFile(file)) {
                answer(exchange, 200, name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", Files.readAllBytes(file));
            } else {
                json(exchange, 404, "{}");
            }
        });
        server.start();
        return address(server);
    }
}
