// Stands in for the app's backend (its own server cannot be had): a small HTTP server on 127.0.0.1 that
// answers every path the app's request classes use with the {code,msg,success,data} envelope, from state
// kept in memory. Start: java -cp target/classes server.StubServer 18080
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    /** The app's fixed signing secret (TaskManager.buildRequestParams), used before login and by type-1 requests. */
    static final String SECRET = System.getProperty("stub.secret", "YOUR_SIGN_SECRET");

    private static final class Route {
        final Function<Call, Map<String, Object>> handler;
        final boolean open;

        Route(Function<Call, Map<String, Object>> handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /** A 1x1 picture served for every seed image. */
    private static final byte[] APK = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Every img/ path gets these same bytes whatever name it asks for, where a real image host
     * would serve the picture that name points to.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    final Store store;
    final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    StubServer(int port) {
        this.base = "http://127.0.0.1:" + port;
        this.store = new Store(base);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer s = start(port);
        System.out.println("stand-in backend on " + s.base);
    }

    /** Starts a server on 127.0.0.1:port with every route and the seed data. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        UserApi.register(s);
        HomeApi.register(s);
        TaskApi.register(s);
        MoneyApi.register(s);
        ActivityApis.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(s.pool = Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** A path that needs a logged-in user (userId + acc_sign). */
    void on(String path, Function<Call, Map<String, Object>> h) {
        routes.put(path, new Route(h, false));
    }

    /** A path that also answers without a user (type-1 requests, config). */
    void open(String path, Function<Call, Map<String, Object>> h) {
        routes.put(path, new Route(h, true));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/")) {
                byte[] f = store.files.get(path.substring(6));
                if (f == null && path.matches("files/app(\\d+|-release)\\.apk")) {
                    // a task's app (the seed's downUrl) or the update's: a stand-in package, an empty zip; a range is answered as a
                    // file server does (the downloader learns the size from its first one-byte range), its bytes
                    // arriving in parts over a moment, as a download's do
                    String range = ex.getRequestHeaders().getFirst("Range");
                    if (range != null && range.matches("bytes=\\d+-\\d*")) {
                        String[] r = range.substring(6).split("-", -1);
                        int from = Integer.parseInt(r[0]);
                        int to = r[1].isEmpty() ? APK.length - 1 : Math.min(APK.length - 1, Integer.parseInt(r[1]));
                        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + APK.length);
                        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                        byte[] part = java.util.Arrays.copyOfRange(APK, from, to + 1);
                        ex.sendResponseHeaders(206, part.length);
                        try (OutputStream os = ex.getResponseBody()) {
                            for (int i = 0; i < part.length; i += 8) {
                                os.write(part, i, Math.min(8, part.length - i));
                                os.flush();
                                Thread.sleep(50);
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return;
                    }
                    // A whole-file request for any matching package name gets the same fixed
                    // bytes, whatever number the name carries, unlike a file server that returns
                    // the named file.
                    send(ex, 200, "application/vnd.android.package-archive", APK);
                    return;
                }
                send(ex, f == null ? 404 : 200, "image/jpeg", f == null ? new byte[0] : f);
                return;
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (path.startsWith("html/")) {
                String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + path.substring(5)
                        + "</h3><p>本页由测试服务器提供。</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("xianwan/")) {
                // the Xianwan H5 API's stand-in (XianwanApi): plain JSON or a page, no envelope
                Call x = new Call(this, path.substring(8));
                readParams(ex, x);
                String page;
                synchronized (store) {
                    page = XianwanApi.answer(x);
                }
                send(ex, 200, page.startsWith("<") ? "text/html;charset=utf-8" : "application/json;charset=utf-8",
                        page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call c = new Call(this, path);
            readParams(ex, c);
            Map<String, Object> out;
            synchronized (store) {
                out = dispatch(c);
            }
            if (!"statistics".equals(path)) System.out.println(path + " -> " + out.get("code"));
            send(ex, 200, "application/json;charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String body = Json.write(Call.envelope(10001, "服务器内部错误: " + e, false, null));
            send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> dispatch(Call c) {
        Route r = routes.get(c.path);
        if (r == null) return c.err(404, "没有这个接口: " + c.path);
        String uid = c.str("userId");
        String accSign = c.str("acc_sign");
        if (!uid.isEmpty() && !c.path.equals("user/loginByWx")) {
            Store.User u = store.users.get(Store.toInt(uid, -1));
            if (u == null || u.loggedOff) return c.err(8003, "账号不存在，请重新登录");
            if (!accSign.isEmpty() && !accSign.equals(u.sign)) return c.err(8003, "登录已失效，请重新登录");
            if (accSign.isEmpty() && !r.open) return c.err(8003, "登录已失效，请重新登录");
            if (!signOk(c, accSign.isEmpty() ? SECRET : u.appKey)) return c.err(8003, "签名错误，请重新登录");
            c.user = u;
            store.touch(u);
        } else {
            if (!signOk(c, SECRET)) return c.err(10001, "签名错误");
            if (!r.open) return c.err(8003, "请先登录");
        }
        return r.handler.apply(c);
    }

    /** sign = md5(keySign + timeStamp + req + utdId); an absent utdId was concatenated as "null". */
    private static boolean signOk(Call c, String key) {
        String utd = c.params.containsKey("utdId") ? c.str("utdId") : "null";
        String expect = md5(key + c.str("timeStamp") + c.str("req") + utd);
        return expect.equalsIgnoreCase(c.str("sign"));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- request parsing: GET query, url-encoded form, multipart ----

    private static void readParams(HttpExchange ex, Call c) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, c);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            int i = ct.indexOf("boundary=");
            if (i >= 0) multipart(body, ct.substring(i + 9).replace("\"", "").split(";")[0].trim(), c);
        } else {
            form(new String(body, StandardCharsets.UTF_8), c);
        }
    }

    private static void form(String s, Call c) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : dec(kv.substring(i + 1));
            c.add(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void multipart(byte[] body, String boundary, Call c) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) c.files.put(name, content);
                else c.add(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body.length > 0) os.write(body);
        }
    }

    /** One request: its path, parameters, uploaded files and the user it carries. */
    static final class Call {
        final StubServer server;
        final Store store;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Store.User user;

        Call(StubServer server, String path) {
            this.server = server;
            this.store = server.store;
            this.path = path;
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new java.util.ArrayList<>()).add(v);
        }

        /** The parameter's first non-empty value (a key may come twice), or "". */
        String str(String k) {
            List<String> vs = params.get(k);
            if (vs == null) return "";
            for (String v : vs) if (v != null && !v.isEmpty()) return v;
            return "";
        }

        /** The first non-empty value among several parameter names. */
        String any(String... keys) {
            for (String k : keys) {
                String v = str(k);
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        int anyNum(int def, String... keys) {
            return Store.toInt(any(keys), def);
        }

        /** One page (1-based) of a list. */
        <T> List<T> page(List<T> all, int page, int size) {
            if (page < 1) page = 1;
            if (size < 1) size = 20;
            int from = Math.min(all.size(), (page - 1) * size);
            return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }

        int num(String k, int def) {
            return Store.toInt(str(k), def);
        }

        float flo(String k, float def) {
            try {
                return Float.parseFloat(str(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Store.Daily day() {
            return store.daily(user);
        }

        Map<String, Object> ok(Object data) {
            return envelope(200, "成功", true, data);
        }

        Map<String, Object> ok(String msg, Object data) {
            return envelope(200, msg, true, data);
        }

        Map<String, Object> err(int code, String msg) {
            return envelope(code, msg, false, null);
        }

        static Map<String, Object> envelope(int code, String msg, boolean success, Object data) {
            return Json.o("code", code, "msg", msg, "success", success, "data", data);
        }
    }
}
