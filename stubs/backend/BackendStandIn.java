package backend;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the app's backend server, which can't be had here: an HTTP server on loopback that
 * answers each path with the JSON it is given and records every call. The app's placeholder hosts
 * are pointed at it by an OkHttp interceptor put into OkGo's client, so every request the app sends
 * lands here; replies are looked up by the URL path (without the leading slash).
 */
public class BackendStandIn implements AutoCloseable {

    /** One request the app sent: method, path without the leading slash, query and body text. */
    public static class Call {
        public final String method, path, query, body;

        Call(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The form or query value of a parameter, or null. */
        public String param(String name) {
            for (String text : new String[]{query, body}) {
                if (text == null) continue;
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(name)) {
                        return HttpUrl.parse("http://x/?v=" + pair.substring(eq + 1)).queryParameter("v");
                    }
                }
            }
            return null;
        }

        /** The values of these parameters, joined by spaces. */
        public String params(String... names) {
            String[] values = new String[names.length];
            for (int i = 0; i < names.length; i++) values[i] = param(names[i]);
            return String.join(" ", values);
        }
    }

    private final HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    public BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            calls.add(new Call(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    read(exchange.getRequestBody())));
            String reply = replies.get(path);
            byte[] bytes = (reply == null ? "{\"success\":false,\"msg\":\"no reply for " + path + "\"}" : reply)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Answers requests for this path (e.g. "app/user/basic/get") with this JSON. */
    public BackendStandIn reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** Points OkGo's client at this server, whatever host and scheme the app's URL names. */
    public BackendStandIn install() {
        int port = server.getAddress().getPort();
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                        .build()))
                .build());
        return this;
    }

    /** The requests sent to this path so far. */
    public List<Call> callsTo(String path) {
        List<Call> found = new CopyOnWriteArrayList<>();
        for (Call call : calls) {
            if (call.path.equals(path)) found.add(call);
        }
        return found;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
