package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.obvarel.commonlib.b.BaseResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * The stand-in of the app's server: JDK HttpServer on 127.0.0.1, state in a {@link Store} seeded
 * from stubs/backend-seed.json. Each area of the API is one class in this package whose name ends
 * in "Api" and which implements {@link Area}: it is found when the server starts and registers its
 * own paths, so adding an area is adding a file.
 *
 * <p>Every POST is checked: its sign must be MD5("nonce:expire:path"), else a refusal; then its
 * KL-token, as the path was registered: {@link #open} paths need none (sign-in), {@link #session}
 * paths need a token of a session that was not revoked, even expired (token refresh), and
 * {@link #post} paths need a valid token. A revoked token gets the expired-code reply (sign in
 * again), a missing, unknown or expired one the expired-token reply (refresh). Replies are the
 * envelope of the app's BaseResponse, with the same codes; seed URLs "/files/NAME" are made
 * absolute, and GET /files/NAME serves a generated placeholder.
 * {@link #raw} paths are served as they come, without sign or token (the cloud-upload stand-in).
 */
public final class Backend {
    public static final int CODE_OK = BaseResponse.CODE_OK;
    public static final int CODE_EXPIRED_CODE = BaseResponse.CODE_EXPIRED_CODE;
    public static final int CODE_EXPIRED_TOKEN = BaseResponse.CODE_EXPIRED_TOKEN;
    public static final int CODE_NOT_STARTED = BaseResponse.CODE_NOT_STARTED;
    public static final int CODE_STU_SLOT_ALREADY_RESERVE = BaseResponse.CODE_STU_SLOT_ALREADY_RESERVE;
    public static final int CODE_TEA_SLOT_ALREADY_RESERVE = BaseResponse.CODE_TEA_SLOT_ALREADY_RESERVE;
    /** Any other refusal: bad sign, bad request, not allowed. */
    public static final int CODE_FAILED = 400;
    public static final int CODE_NO_SUCH_PATH = 404;

    private static final int OPEN = 0, SESSION = 1, USER = 2;

    /** An area of the API: registers its paths. */
    public interface Area {
        void register(Backend backend);
    }

    public interface Handler {
        /** The reply's data (any object Gson writes, or null); throw a Refusal to refuse. */
        Object handle(Call call) throws Exception;
    }

    /** A reply other than ok, with its code and message. */
    public static final class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the server took it, for tests: path, KL-token sent, code answered. */
    public static final class Seen {
        public final String path, token;
        public final int code;

        Seen(String path, String token, int code) {
            this.path = path;
            this.token = token;
            this.code = code;
        }
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> access = new HashMap<>();
    private final Map<String, HttpHandler> raw = new HashMap<>();
    private final List<Seen> seen = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store;
    private HttpServer server;

    private Backend(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1 at the port (0: a free one), with the seed's state. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(Store.load());
        backend.registerAreas();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::exchange);
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        System.out.println("backend: listening at " + backend.url() + ", " + backend.handlers.size() + " paths");
        return backend;
    }

    /** {@code java backend.Backend [port]}: serves until stopped (default port 8080). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, ending in "/": what kidlion.baseUrl is set to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    // ---- registering paths (called by the areas)

    /** A path anyone may call with a good sign (sign-in). */
    public void open(String path, Handler handler) {
        add(path, OPEN, handler);
    }

    /** A path for a session that was not revoked, its token valid or expired (token refresh). */
    public void session(String path, Handler handler) {
        add(path, SESSION, handler);
    }

    /** A path for a signed-in user with a valid token. */
    public void post(String path, Handler handler) {
        add(path, USER, handler);
    }

    /** A path served as it comes, without sign or token: the cloud-upload stand-in's own server. */
    public void raw(String path, HttpHandler handler) {
        if (raw.put(path, handler) != null || handlers.containsKey(path)) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    private void add(String path, int level, Handler handler) {
        if (handlers.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
        access.put(path, level);
    }

    /** Every class backend.*Api that is an Area, wherever the class path holds this package. */
    private void registerAreas() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        for (URL url : Collections.list(Backend.class.getClassLoader().getResources("backend"))) {
            if (url.getProtocol().equals("jar")) {
                for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    String name = entry.getName();
                    if (name.matches("backend/\\w+Api\\.class")) {
                        names.add(name.substring(8, name.length() - 6));
                    }
                }
            } else if (url.getProtocol().equals("file")) {
                String[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.matches("\\w+Api\\.class")) {
                        names.add(file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        for (String name : names) {
            try {
                Class<?> type = Class.forName("backend." + name);
                if (Area.class.isAssignableFrom(type)) {
                    ((Area) type.getDeclaredConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("area " + name, e);
            }
        }
    }

    // ---- test controls (only tests and the start command call these)

    /** Signs the phone's user in as the sign-in endpoints do; the account's token is its new token. */
    public Store.Account signIn(String phone) {
        synchronized (store) {
            return store.signIn(phone);
        }
    }

    /** The user's tokens are revoked (account deleted, signed in elsewhere): their next request gets the expired code. */
    public void revokeTokens(long userId) {
        synchronized (store) {
            store.revokeTokens(userId);
        }
    }

    /** The user's tokens expire now: their next request gets the expired-token reply. */
    public void expireTokens(long userId) {
        synchronized (store) {
            store.expireTokens(userId);
        }
    }

    /** The billing stand-in reports the order paid. */
    public Store.Order markPaid(long orderId) {
        synchronized (store) {
            return store.markPaid(orderId);
        }
    }

    /** The requests taken so far (the last thousand), oldest first. */
    public List<Seen> seen() {
        synchronized (seen) {
            return new ArrayList<>(seen);
        }
    }

    // ---- serving

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                Placeholders.serve(exchange, path.substring(7));
                return;
            }
            if (raw.containsKey(path)) {
                raw.get(path).handle(exchange);
                return;
            }
            String token = exchange.getRequestHeaders().getFirst("KL-token");
            JsonObject reply = answer(path, query(exchange.getRequestURI().getRawQuery()), token, exchange.getRequestBody());
            int code = reply.get("code").getAsInt();
            synchronized (seen) {
                seen.add(new Seen(path, token, code));
                if (seen.size() > 1000) {
                    seen.remove(0);
                }
            }
            System.out.println("backend: " + path + " -> " + code + (code == CODE_OK ? "" : " " + reply.get("msg").getAsString()));
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> query, String tokenValue, InputStream bodyStream) throws IOException {
        Handler handler = handlers.get(path);
        if (handler == null) {
            return envelope(CODE_NO_SUCH_PATH, "No such path: " + path, null);
        }
        String sign = md5(query.get("nonce") + ":" + query.get("expire") + ":" + path);
        if (!sign.equals(query.get("sign"))) {
            return envelope(CODE_FAILED, "Sign check failed", null);
        }
        String text = new String(bodyStream.readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        synchronized (store) {
            Store.Token token = tokenValue == null ? null : store.tokens.get(tokenValue);
            int level = access.get(path);
            if (level != OPEN) {
                if (token != null && token.revoked || token == null && level == SESSION) {
                    return envelope(CODE_EXPIRED_CODE, "Please sign in again", null);
                }
                if (token == null || level == USER && token.expiresAt <= store.now()) {
                    return envelope(CODE_EXPIRED_TOKEN, "Token expired", null);
                }
            }
            Call call = new Call(path, query, body, store, token, token == null ? null : store.accounts.get(token.userId));
            try {
                return envelope(CODE_OK, "ok", handler.handle(call));
            } catch (Refusal r) {
                return envelope(r.code, r.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope(CODE_FAILED, "Server error: " + e, null);
            }
        }
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", absolute(gson.toJsonTree(data)));
        }
        return reply;
    }

    /** The seed's "/files/NAME" URLs, made absolute for this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(url() + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(item -> copy.add(absolute(item)));
            return copy;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> copy.add(entry.getKey(), absolute(entry.getValue())));
            return copy;
        }
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app signs. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
