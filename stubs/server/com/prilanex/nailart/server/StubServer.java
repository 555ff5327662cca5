// Stand-in for the app's backend (the real one can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver and Gson that serves every ServiceApi endpoint from the in-memory Store.
package com.prilanex.nailart.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final String API = "app/store/api/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** An answer with an error code; the app shows msg. */
    static class Fail extends Exception {
        final String code;

        Fail(String msg) {
            this("500", msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: the signed-in user and the parameters from the query, a form, multipart parts or a JSON body. */
    static class Req {
        final Store st;
        Store.User user;
        JsonObject json = new JsonObject();
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Req(Store st) {
            this.st = st;
        }

        String str(String name) {
            JsonElement e = json.get(name);
            return e != null ? Store.text(e) : params.get(name);
        }

        int num(String name, int fallback) {
            JsonElement e = json.get(name);
            return Store.number(e != null ? e : params.containsKey(name) ? new JsonPrimitive(params.get(name)) : null, fallback);
        }

        JsonObject cond() {
            JsonElement c = json.get("condition");
            return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
        }

        /** The user with this id, or the signed-in user for 0. */
        Store.User subject(int id) throws Fail {
            if (id == 0) return user;
            Store.User u = st.user(id);
            if (u == null) throw new Fail("员工不存在");
            return u;
        }
    }

    /** {total (numeric string), records} for page / pageSize (1-based, 10 by default). */
    static Map<String, Object> page(Req r, List<?> rows) {
        int page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("pageSize", 10));
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(rows.size()));
        m.put("records", new ArrayList<>(rows.subList(from, to)));
        return m;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private Store store;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        AccountApi.register(this);
        OfficeApi.register(this);
        StoreApi.register(this);
        ShopApi.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.store = Store.load(s.baseUrl());
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Back to the seed: every write, session and upload is forgotten. */
    public synchronized void reset() {
        try {
            store = Store.load(baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server now holds. */
    public synchronized Store store() {
        return store;
    }

    /** The verification code last sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** Offers that version, named by its number, with a note of its own. */
    public synchronized void setVersion(String versionCode, String conpel) {
        store.version.versionCode = versionCode;
        store.version.version = versionCode;
        store.version.context = "新版本 " + versionCode + " 已发布，请更新";
        store.version.conpel = conpel;
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                if (path.startsWith("files/")) {
                    serveFile(ex, path.substring("files/".length()));
                } else if (path.equals("qiniu/upload")) {
                    upload(ex, body);
                } else if (path.startsWith("h5/") || path.startsWith("oa/")) {
                    send(ex, 200, "text/html; charset=utf-8", "<html><body></body></html>".getBytes(StandardCharsets.UTF_8));
                } else {
                    api(ex, path, body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope("500", "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        Handler handler = routes.get(path);
        if (handler == null) {
            sendJson(ex, 404, envelope("404", "接口不存在", null));
            return;
        }
        Req r = new Req(store);
        parse(ex, body, r);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            Integer id = store.tokens.get(auth.substring("Bearer ".length()).trim());
            if (id != null) r.user = store.user(id);
        }
        boolean open = path.startsWith("app/store/common/") || path.equals("api/version/index/0") || path.startsWith("oa6/");
        Object answer;
        try {
            if (r.user == null && !open) throw new Fail("1004", "登录超时");
            Object data = handler.handle(r);
            answer = envelope("200", "success", data == null ? "success" : data);
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope("500", "参数错误", null);
        }
        sendJson(ex, 200, answer);
    }

    /** Error answers carry no data: its type is the endpoint's, which an error has no value of. */
    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static void parse(HttpExchange ex, byte[] body, Req r) {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.params);
        } else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void form(String text, Map<String, String> into) {
        try {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** multipart/form-data: parts with a filename go to files, the others to params. */
    private static void multipart(byte[] body, String boundary, Req r) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name"), filename = attribute(head, "filename");
            if (filename != null) {
                r.files.put(name, content);
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Qiniu's upload, as the Qiniu stand-in calls it: token + file parts in, plain {key, hash} out. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        Req r = new Req(store);
        parse(ex, body, r);
        byte[] file = r.files.get("file");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!store.uploadTokens.contains(r.params.get("token")) || file == null) {
            answer.put("error", file == null ? "file is missing" : "bad token");
            sendJson(ex, 401, answer);
            return;
        }
        String key = r.params.containsKey("key") ? r.params.get("key") : Store.randomHex(12);
        store.files.put(key, file);
        answer.put("key", key);
        // The hash here is the SHA-1 of the file in lowercase hex, unlike Qiniu, whose hash is its
        // own etag in URL-safe Base64, so the two values never match for the same file.
        answer.put("hash", sha1(file));
        sendJson(ex, 200, answer);
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] file = store.files.get(key);
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, sniff(file), file);
    }

    private static String sniff(byte[] b) {
        if (starts(b, 0, 0x89, 'P', 'N', 'G')) return "image/png";
        if (starts(b, 0, 0xFF, 0xD8)) return "image/jpeg";
        if (starts(b, 0, 'G', 'I', 'F')) return "image/gif";
        if (starts(b, 8, 'W', 'E', 'B', 'P')) return "image/webp";
        if (starts(b, 4, 'f', 't', 'y', 'p')) return "video/mp4";
        return "application/octet-stream";
    }

    private static boolean starts(byte[] b, int offset, int... values) {
        if (b.length < offset + values.length) return false;
        for (int i = 0; i < values.length; i++) if ((b[offset + i] & 0xFF) != values[i]) return false;
        return true;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
