// Stands in for the app's own server, which cannot be had: a small HTTP server on 127.0.0.1 that answers the app's
// form posts with JSON (responseCode / responseCodeMessage / responseData), takes the Qiniu stand-in's uploads
// (POST upload/file) and serves the CDN paths (material/, gifmaterial/, pinresult/, userheads/) and the update APK;
// asked as the proxy of an image host of the older screens (*.example), it serves the path from those folders.
// Endpoints are entries of API (path -> Api), registered by NewApi and OldApi; they work on the in-memory State.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One endpoint: reads the form fields, works on the state, returns responseData (or a Raw answer). */
    interface Api {
        Object call(Req q) throws Exception;
    }

    /** An answer with responseCode {@code code}; 501 is the code the app treats as "log in again". */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the responseCode envelope. */
    static class Raw {
        final int status;
        final Object body;

        Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: its form fields (urlencoded, multipart or query), uploaded files and the state. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final State s = STATE;
        String host;

        String str(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key) throws Fail {
            if (str(key).isEmpty()) throw new Fail(400, "缺少参数 " + key);
            return str(key);
        }

        /** The userId behind the Token (0 for a temporary token); an unknown token fails with 501. */
        int token() throws Fail {
            Integer id = s.tokens.get(str("Token"));
            if (id == null) throw new Fail(501, "登录已失效，请重新登录");
            return id;
        }

        /** The logged-in user behind the Token; a temporary or unknown token fails with 501. */
        State.User user() throws Fail {
            State.User u = s.users.get(token());
            if (u == null) throw new Fail(501, "请先登录");
            return u;
        }

        /** Like user(), but a request without a Token (absent or "null", as some older screens post) names its user by userId. */
        State.User me() throws Fail {
            String t = str("Token");
            return (t.isEmpty() || t.equals("null")) && s.users.containsKey(num("userId", 0)) ? s.users.get(num("userId", 0)) : user();
        }

        /** Rows {@code page} (from 1) of size {@code rows} of the list. */
        <T> List<T> page(List<T> list) {
            int rows = Math.max(1, num("rows", 10)), from = (Math.max(1, num("page", 1)) - 1) * rows;
            return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + rows, list.size())));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Api> API = new HashMap<>();
    private static final State STATE = new State();
    private static StubServer running;

    static {
        STATE.reset();
        NewApi.register(API);
        OldApi.register(API);
    }

    private final HttpServer http;
    public final int port;

    private StubServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : port());
        System.out.println("Server stand-in listening on http://127.0.0.1:" + s.port + "/");
    }

    /** The port of the system property evrefen.server, 8089 when it names none. */
    public static int port() {
        int port = URI.create(System.getProperty("evrefen.server", "http://127.0.0.1:8089/")).getPort();
        return port > 0 ? port : 8089;
    }

    public static StubServer start() {
        return start(port());
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        if (running != null && running.port == port) return running;
        if (running != null) running.stop();
        try {
            return running = new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void stop() {
        http.stop(0);
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
    }

    /** Puts back the seeded state: no tokens, sessions, codes, uploads or user-made data. */
    public static void reset() {
        STATE.reset();
    }

    /** The live state, for tests to read (and arrange). */
    public static State state() {
        return STATE;
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        byte[] body = read(x.getRequestBody());
        int status = 200;
        Object out;
        if ("GET".equals(x.getRequestMethod())) {
            byte[] file;
            String host = x.getRequestURI().getHost();
            synchronized (STATE) {
                file = STATE.file(path);
                // an image host of the older screens (*.example), asked here as its proxy: the path in one of the folders
                for (String folder : new String[]{"pinresult/", "userheads/", "material/"}) {
                    if (file == null && host != null && host.endsWith(".example")) file = STATE.file(folder + path);
                }
            }
            send(x, file == null ? 404 : 200, file == null ? "text/plain" : type(file, path),
                    file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file);
            return;
        }
        Api api = API.get(path);
        if (api == null) {
            System.err.println("[server stand-in] no endpoint " + path);
            status = 404;
            out = envelope(404, "no endpoint " + path, null);
        } else {
            Req q = new Req();
            q.host = x.getRequestHeaders().getFirst("Host");
            String type = x.getRequestHeaders().getFirst("Content-Type");
            form(x.getRequestURI().getRawQuery(), q.fields);
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type, q);
            } else {
                form(new String(body, StandardCharsets.UTF_8), q.fields);
            }
            synchronized (STATE) {
                try {
                    Object data = api.call(q);
                    if (data instanceof Raw) {
                        status = ((Raw) data).status;
                        out = ((Raw) data).body;
                    } else {
                        out = envelope(200, "成功", data);
                    }
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    out = envelope(500, String.valueOf(e), null);
                }
            }
        }
        send(x, status, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("responseCode", code, "responseCodeMessage", message, "responseData", data);
    }

    /** A JSON object from key, value, key, value, ... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private static String type(byte[] b, String path) {
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (b.length > 0 && b[0] == '<') return "text/html;charset=utf-8";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> fields) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) fields.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into text fields and files (by field name). */
    private static void multipart(byte[] body, String type, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            byte[] data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) {
                q.files.put(m.group(1), data);
            } else {
                q.fields.put(m.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }
}
