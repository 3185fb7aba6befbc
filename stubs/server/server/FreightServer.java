// Stand-in for the freight platform's server (the hosts behind params.GloableParams): a small HTTP
// server on 127.0.0.1 with its state in memory. It answers the paths the app calls in the platform's
// envelope {success, errCode, errMsg, errSerious, body}; the answers are worked out in Api.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class FreightServer {

    private final State state = new State();
    private final Api api = new Api(state);
    private HttpServer httpServer;

    /** Starts on 127.0.0.1:port (0 picks a free port); see getPort(). */
    public FreightServer start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
        log("listening on http://127.0.0.1:" + getPort() + "/");
        return this;
    }

    /** The server's data, for the tests and the start command to seed and read. */
    public State getState() {
        return state;
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            log(request.method + " /" + request.path + " " + request.params);
            Api.Endpoint endpoint = api.find(request.path);
            if (endpoint == null) {
                send(exchange, 404, "{\"error\":\"no such path: /" + request.path + "\"}");
                return;
            }
            JSONObject envelope = new JSONObject(true);
            try {
                Object body = endpoint.answer(request);
                if (body instanceof byte[]) {
                    sendBytes(exchange, (byte[]) body);
                    return;
                }
                if (body instanceof Raw) {
                    Raw raw = (Raw) body;
                    exchange.getResponseHeaders().set("Content-Type", raw.type);
                    exchange.sendResponseHeaders(raw.status, raw.bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(raw.bytes);
                    }
                    return;
                }
                envelope.put("success", true);
                envelope.put("errCode", null);
                envelope.put("errMsg", null);
                envelope.put("errSerious", false);
                envelope.put("body", body);
            } catch (Api.Failure failure) {
                envelope.put("success", false);
                envelope.put("errCode", failure.code);
                envelope.put("errMsg", failure.getMessage());
                envelope.put("errSerious", false);
                envelope.put("body", null);
            }
            send(exchange, 200, JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, "{\"error\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A stored picture, answered as it is (not in the envelope). */
    private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer sent as it is with its status and Content-Type, not in the envelope: a page or a file. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static void log(String msg) {
        System.out.println("[server] " + msg);
    }

    /** One call: its path without leading "/" (doubled "/" folded), and its parameters from the query, a form or a JSON object. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> cookies = new LinkedHashMap<>();
        public final Map<String, String> authorization = new LinkedHashMap<>();
        /** The raw request body and its Content-Type (multipart uploads are read from these) */
        public byte[] body = new byte[0];
        public String contentType;
        /** The Host header, for answers that carry a full URL back to this server */
        public String host;
        /** The Range header ("bytes=N-"), for downloads that go on from a byte */
        public String range;

        private Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        static Request read(HttpExchange exchange) throws IOException {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//wl/..." reads as an authority "wl" followed by a path
                path = uri.getRawAuthority() + "/" + path;
            }
            path = path.replaceAll("/+", "/");
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Request request = new Request(exchange.getRequestMethod(), path);
            decodeForm(exchange.getRequestURI().getRawQuery(), request.params);

            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            request.contentType = contentType;
            request.host = exchange.getRequestHeaders().getFirst("Host");
            request.range = exchange.getRequestHeaders().getFirst("Range");
            request.body = readAll(exchange.getRequestBody());
            String body = new String(request.body, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("application/json")) {
                if (body.trim().startsWith("{")) {
                    for (Map.Entry<String, Object> entry : JSON.parseObject(body).entrySet()) {
                        request.params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                    }
                }
            } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(body, request.params);
            }

            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String pair : cookie.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        request.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
            decodeForm(exchange.getRequestHeaders().getFirst("Authorization"), request.authorization);
            return request;
        }

        private static void decodeForm(String text, Map<String, String> into) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
