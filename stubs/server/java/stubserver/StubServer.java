// Server stand-in for tests: StubServer.start() runs it in-process; by hand: mvn -B -o -q test-compile -Dapp.target=/tmp/t && java -cp /tmp/t/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubserver.StubServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server that answers the app's requests on 127.0.0.1. It routes by path only (the
 * app's default URLs keep their paths when the client points them here), keeps all state in a
 * {@link Store} and computes each reply from the request body.
 */
public final class StubServer implements AutoCloseable {

    /** A reply: JSON, or raw bytes with a content type. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] bytes;

        Reply(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One endpoint. Returns a JsonElement, a Reply, or a String (sent as HTML). */
    interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A parsed request: the body fields (JSON, form or multipart text parts) and the path tail. */
    static final class Req {
        String method;
        String path;
        /** Path segments after the matched route, e.g. the page of "/api/search/2". */
        List<String> tail = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        /** Multipart file parts: form name -> bytes. */
        Map<String, byte[]> files = new LinkedHashMap<>();

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString().trim();
            String q = query.get(key);
            return q == null ? "" : q.trim();
        }

        int num(String key, int fallback) {
            String s = str(key);
            try {
                return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The page: the body's "page", else a number in the path tail, else "?page=", else 1. */
        int page() {
            int p = num("page", 0);
            if (p <= 0) {
                for (String t : tail) {
                    try {
                        p = Integer.parseInt(t);
                        break;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            if (p <= 0) {
                try {
                    p = Integer.parseInt(query.getOrDefault("page", "1"));
                } catch (NumberFormatException e) {
                    p = 1;
                }
            }
            return Math.max(1, p);
        }

        String tailStr() {
            return String.join("/", tail);
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    final String base;

    private StubServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = Store.load(this);
        Routes.install(this);
        Browse.install(this);
        http.createContext("/", this::serve);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static StubServer start() {
        return start(0);
    }

    static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            StubServer server = new StubServer(http, pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind 127.0.0.1:" + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/". */
    public String url() {
        return base;
    }

    /** The URL of a path on this server ("/api/x" -> "http://127.0.0.1:PORT/api/x"). */
    String at(String path) {
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    @Override
    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Tests only: sets the credit balance of the account with this refer code (digital id). */
    public void setBalance(String referCode, int credit) {
        store.setCredit(referCode, credit);
    }

    /** Tests only: issues a prepaid code worth this many diamonds (diamond) or this much credit, redeemable once. */
    public void addCode(String code, int amount, boolean diamond) {
        synchronized (store) {
            store.codes.put(code, Routes.o(diamond ? "diamond" : "credit", amount));
        }
    }

    /** Tests only: makes the account with this refer code a subscriber of the rent package, or ends it. */
    public void setSubscriber(String referCode, boolean subscribed) {
        synchronized (store) {
            Store.User u = store.users.get(referCode);
            if (u == null) throw new IllegalArgumentException("no account with refer code " + referCode);
            u.subscribed = subscribed;
        }
    }

    /** The version code the version check serves: the app's own (544) unless a test sets another. */
    volatile int servedVersion = 544;

    /** Tests only: the version check serves this version code from now on. */
    public void setServedVersion(int versionCode) {
        servedVersion = versionCode;
    }

    /** Tests only: puts a diamond gift in the inbox of the account with this refer code; answers its id. */
    public int addGift(String referCode, String title, int diamonds) {
        synchronized (store) {
            Store.User u = store.users.get(referCode);
            if (u == null) throw new IllegalArgumentException("no account with refer code " + referCode);
            int id = store.nextLog++;
            u.gifts.add(0, Routes.o("idx", id, "title", title, "body", title + ": " + diamonds + " diamonds", "amount", String.valueOf(diamonds),
                    "gift_type", "diamond", "type", "diamond", "claimed", 0, "digital_id", referCode, "login_type", u.loginType,
                    "created_at", Routes.now(), "updated_at", Routes.now()));
            return id;
        }
    }

    /** Tests only: sets the diamond balance of the account with this refer code (digital id). */
    public void setDiamonds(String referCode, int diamonds) {
        synchronized (store) {
            Store.User u = store.users.get(referCode);
            if (u == null) throw new IllegalArgumentException("no account with refer code " + referCode);
            u.diamond = diamonds;
        }
    }

    /** Whether the home popup (promotion of the newest book) is on; off unless a test announces it. */
    volatile boolean popup;

    /** Tests only: the home popup promotes the newest book from now on. */
    public void announcePopup() {
        popup = true;
    }

    /** Tests only: an email account (login type 2) with this password; answers its refer code. */
    public String addUser(String email, String password, String name) {
        synchronized (store) {
            Store.User u = store.newUser();
            u.email = email;
            u.password = Store.sha(password);
            u.name = name;
            u.loginType = 2;
            return u.referCode;
        }
    }

    /** Tests only: a reader profile (as profile/create makes one) for the account with this refer code; answers its id. */
    public int addProfile(String referCode, String name) {
        synchronized (store) {
            Store.User u = store.users.get(referCode);
            int id = store.nextProfile++;
            store.profiles.put(id, Routes.o("profile_id", id, "name", name, "profile_type", "reader", "author_id", 0,
                    "author_level", 0, "profile_title", "Reader", "thumb", at("/img/profile" + id + ".png"),
                    "profile_badges", new com.google.gson.JsonArray()));
            u.profileId = id;
            return id;
        }
    }

    /** Tests only: the last one-time code this server "sent by SMS" to a phone number, or null. */
    public String lastOtp(String phoneNumber) {
        return store.lastOtp(phoneNumber);
    }

    /** Registers a route at a fixed path (and the same path with any suffix after a slash). */
    void route(String path, Route route) {
        routes.put(norm(path), route);
    }

    static String norm(String path) {
        String p = path.replaceAll("/+", "/");
        if (!p.startsWith("/")) p = "/" + p;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            List<String> segs = new ArrayList<>(Arrays.asList(req.path.substring(1).split("/")));
            Route route = null;
            while (true) {
                String p = "/" + String.join("/", segs);
                route = routes.get(p);
                if (route != null || segs.isEmpty() || (segs.size() == 1 && segs.get(0).isEmpty())) break;
                req.tail.add(0, segs.remove(segs.size() - 1));
            }
            if (route == null && req.path.endsWith("/central_v5")) route = routes.get("/service/central_v5");
            if (route == null) {
                reply = json(404, Routes.fail("No such endpoint: " + req.path));
            } else {
                Object out = route.handle(req);
                if (out instanceof Reply) reply = (Reply) out;
                else if (out instanceof String) reply = new Reply(200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                else reply = json(200, (JsonElement) out);
            }
        } catch (Exception e) {
            reply = json(500, Routes.fail("Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.sendResponseHeaders(reply.code, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.bytes);
            }
        }
        ex.close();
    }

    static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = norm(ex.getRequestURI().getRawPath());
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) form(rawQuery, req.query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return req;
        if (type.startsWith("multipart/")) {
            multipart(body, type, req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> f = new HashMap<>();
            form(new String(body, StandardCharsets.UTF_8), f);
            f.forEach(req.body::addProperty);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                req.body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return req;
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts go into the body fields, file parts into files. */
    private static void multipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null) {
                if (file != null) req.files.put(name + "/" + file, content);
                else req.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server until killed; prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + s.url() + "  (config: POST " + s.at("/service/central_v5") + ")");
        Thread.currentThread().join();
    }
}
