// Stand-in for the app's REST backend: a JDK HTTP server with the endpoints the app's jobs call.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base path: the API is served under /api/, so the app's environment URL is http://HOST:PORT/api/.
 * Media it makes (videos, images, subtitles, a web page) are under /media/. A tester approves a device
 * sign-in code with GET /stub/approve?code=CODE (no code: the newest pending one), or by typing the
 * code in the console of run.sh. Start: run.sh [port] (default 8080), or StubBackend.start(port) in a
 * test (0 = a free port). Data: stubs/backend/data, or -Dstub.data=DIR. Token and code lives:
 * -Dstub.tokenTtl=SECONDS (3600), -Dstub.codeTtl=SECONDS (600). Errors are the API's ServiceError {code, message}.
 * Beside the API: the service health check (api/healthcheck/, HealthCheck), the A/B-testing service (api/ab/,
 * AbTesting) and the OIDC identity provider (/oidc/, IdentityProvider). Tester switches: /stub/maintenance?on=,
 * /stub/oidc?on=, /stub/ab?on=, /stub/ab/events (what the A/B service received).
 */
public final class StubBackend {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final Catalog cat;
    private final Accounts acs;
    private final HealthCheck health;
    private final AbTesting ab;
    private final IdentityProvider idp;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> videos = new ConcurrentHashMap<>();
    private final boolean log;
    private static final AtomicInteger answering = new AtomicInteger();
    private static volatile long lastAnswered = System.nanoTime();

    static final class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: query, JSON body, language, base URL of the host asked, and the bearer token's claims. */
    static final class Req {
        final String method, path, bearer, apiKey;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String lang, base, profileMaxRating;
        Accounts.Claims claims;
        Matcher m;

        Req(HttpExchange ex) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery(), host = ex.getRequestHeaders().getFirst("Host"),
                    auth = ex.getRequestHeaders().getFirst("Authorization");
            if (raw != null) for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                query.computeIfAbsent(dec(p[0]), k -> new ArrayList<>()).add(p.length > 1 ? dec(p[1]) : "");
            }
            base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
            bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            apiKey = ex.getRequestHeaders().getFirst("X-Api-Key");
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qi(String k, int def) {
            try {
                return q(k) == null ? def : Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, 400, "Not a number: " + k);
            }
        }

        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            query.getOrDefault(k, List.of()).forEach(v -> Arrays.stream(v.split(",")).filter(s -> !s.isBlank()).forEach(out::add));
            return out;
        }

        String id() {
            return dec(m.group(1));
        }

        String b(String k) {
            return str(body, k);
        }

        /** max_rating, else the profile's content filter. */
        String maxRating() {
            return q("max_rating") != null ? q("max_rating") : profileMaxRating;
        }
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private StubBackend(int port, Path data, boolean log) throws IOException {
        this.log = log;
        cat = new Catalog(data);
        acs = new Accounts(Catalog.read(data, "accounts.json"));
        health = new HealthCheck(Catalog.read(data, "healthcheck.json"), cat);
        ab = new AbTesting(Catalog.read(data, "abtesting.json"));
        idp = new IdentityProvider(Catalog.read(data, "identity.json"), acs,
                Catalog.read(data, "config.json").getAsJsonObject("featureFlags").get("oidcFeEnabled").getAsBoolean());
        routes();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Milliseconds since a stand-in in this JVM last answered a request; 0 while one is answering. */
    public static long quietMillis() {
        return answering.get() > 0 ? 0 : (System.nanoTime() - lastAnswered) / 1_000_000;
    }

    /** Starts the stand-in on the port (0 = a free one). */
    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port, dataDir(), Boolean.getBoolean("stub.log"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The environment URL for the app, e.g. http://localhost:8080/api/. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/api/";
    }

    /** Approves a device sign-in code (null: the newest pending one) for the demo account; returns the code. */
    public String approve(String code) {
        return acs.approve(code, null);
    }

    public void tokenTtlSeconds(int seconds) {
        acs.tokenTtlSeconds = seconds;
    }

    public void codeTtlSeconds(int seconds) {
        acs.codeTtlSeconds = seconds;
    }

    /** Switches the service health check's maintenance on or off. */
    public void maintenance(boolean on) {
        health.maintenance = on;
    }

    /** Switches the config's OIDC feature flag (oidcFeEnabled) on or off. */
    public void oidc(boolean on) {
        idp.enabled = on;
    }

    public void pollIntervalSeconds(int seconds) {
        idp.pollIntervalSeconds = seconds;
    }

    /** Switches the config's A/B-testing feature flag (garvevikEnabled) on or off. */
    public void ab(boolean on) {
        ab.enabled = on;
    }

    /** The A/B-testing states requests (session starts) received so far, oldest first. */
    public synchronized List<JsonObject> abStates() {
        return ab.statesAsked().asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    /** The A/B-testing events received so far, oldest first. */
    public synchronized List<JsonObject> abEvents() {
        return ab.events().asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubBackend s = new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080, dataDir(), true);
        System.out.println("Stub backend at " + s.baseUrl() + " - to approve a device sign-in code, type it here"
                + " (empty line: the newest) or GET http://localhost:" + s.port() + "/stub/approve?code=CODE; switches: /stub/maintenance?on=true|false,"
                + " /stub/oidc?on=true|false, /stub/ab/events");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                String code = line.trim().replaceFirst("(?i)^approve\\s*", "");
                System.out.println("Approved " + s.approve(code.isEmpty() ? null : code));
            } catch (ApiError e) {
                System.out.println(e.getMessage());
            }
        }
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    private static Path dataDir() {
        if (System.getProperty("stub.data") != null) return Path.of(System.getProperty("stub.data"));
        for (Path p = Path.of("").toAbsolutePath(); p != null; p = p.getParent()) {
            for (String sub : new String[]{"stubs/backend/data", "backend/data", "data"}) {
                if (Files.isRegularFile(p.resolve(sub).resolve("catalog.json"))) return p.resolve(sub);
            }
        }
        throw new IllegalStateException("No stubs/backend/data here or above; set -Dstub.data");
    }

    // ---- JSON helpers ----

    /** A JsonObject from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray arr(List<?> list) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(el(x)));
        return a;
    }

    private static JsonElement el(Object v) {
        return v instanceof JsonElement e ? e : v instanceof String s ? new JsonPrimitive(s) : v instanceof Number n ? new JsonPrimitive(n)
                : v instanceof Boolean b ? new JsonPrimitive(b) : v instanceof List<?> l ? arr(l) : JsonNull.INSTANCE;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static String iso(Instant t) {
        return ISO.format(t);
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- dispatch ----

    private void on(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile("/api/" + regex), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        int status;
        answering.incrementAndGet();
        try {
            if (r.path.startsWith("/media/")) status = media(ex, r);
            else synchronized (this) { // one API call at a time: the in-memory state needs no more locking
                status = r.path.startsWith("/stub/") ? send(ex, 200, tester(r)) : r.path.startsWith("/oidc/") ? idp.handle(ex, r) : api(ex, r);
            }
        } catch (ApiError e) {
            status = send(ex, e.status, o("code", e.code, "message", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, 500, o("code", 500, "message", String.valueOf(e)));
        } finally {
            lastAnswered = System.nanoTime();
            answering.decrementAndGet();
        }
        if (log) System.out.println(r.method + " " + ex.getRequestURI() + " -> " + status);
    }

    /** The tester's switches under /stub/. */
    private JsonElement tester(Req r) {
        return switch (r.path) {
            case "/stub/approve" -> o("approved", acs.approve(r.q("code"), r.q("email")));
            case "/stub/maintenance" -> health.toggle(r);
            case "/stub/oidc" -> idp.toggle(r);
            case "/stub/ab/events" -> ab.events();
            case "/stub/ab" -> ab.toggle(r);
            default -> throw new ApiError(404, 404, "No switch: " + r.path);
        };
    }

    private int api(HttpExchange ex, Req r) throws Exception {
        boolean known = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            known |= m.matches();
            if (!m.matches() || !route.method.equals(r.method)) continue;
            r.m = m;
            r.lang = cat.lang(r.q("lang"));
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            try {
                if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, 400, "Malformed JSON body");
            }
            if (r.bearer != null) {
                r.claims = acs.verify(r.bearer, false);
                JsonObject p = r.claims.pid() == null ? null : Accounts.profiles(acs.account(r.claims.aid())).get(r.claims.pid());
                r.profileMaxRating = str(p, "maxRatingContentFilter");
            }
            Object out = route.handler.handle(r);
            return send(ex, out == null ? 204 : 200, (JsonElement) out);
        }
        throw known ? new ApiError(405, 405, "Method not allowed: " + r.method + " " + r.path) : new ApiError(404, 404, "No endpoint: " + r.path);
    }

    static int send(HttpExchange ex, int status, JsonElement body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        return send(ex, status, body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static int send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    // ---- accounts and profiles ----

    /** The caller's account; profile endpoints also need a profile token. */
    private JsonObject acc(Req r, boolean profile) {
        if (r.claims == null) throw new ApiError(401, 0, "Authorization required");
        if (profile && r.claims.pid() == null) throw new ApiError(403, 4, "A profile token is needed");
        return acs.account(r.claims.aid());
    }

    /** The caller profile's lists, after the profile's seed in accounts.json is put in on first use. */
    private Accounts.Profile state(Req r) {
        acc(r, true);
        Accounts.Profile s = acs.state(r.claims.pid());
        JsonObject seed = acs.takeSeed(r.claims.pid());
        Instant yesterday = Instant.now().minus(1, ChronoUnit.DAYS);
        if (seed != null && seed.has("bookmarks")) seed.getAsJsonArray("bookmarks").forEach(b -> s.bookmarks.put(b.getAsString(), yesterday));
        if (seed != null && seed.has("watched")) seed.getAsJsonObject("watched").entrySet().forEach(w -> watch(s, w.getKey(), w.getValue().getAsInt(), yesterday));
        return s;
    }

    /** Account view: no secrets, plus entitlements (Premium streams everything). */
    private static JsonObject account(JsonObject acc) {
        JsonObject a = acc.deepCopy();
        List.of("password", "pin", "devices").forEach(a::remove);
        a.add("entitlements", arr("Premium".equals(str(acc, "subscriptionCode")) ? List.of(o("deliveryType", "Stream",
                "scopes", List.of("Premium", "Free"), "ownership", "Subscription", "resolution", "HD-1080", "planId", "premium")) : List.of()));
        return a;
    }

    /** ProfileDetail: the profile with its bookmarked, followed, rated and watched maps. */
    private JsonObject profile(Req r) {
        Accounts.Profile s = state(r);
        JsonObject p = Accounts.profile(acc(r, true), r.claims.pid()).deepCopy(), b = new JsonObject(), f = new JsonObject(), ra = new JsonObject(), w = new JsonObject();
        s.bookmarks.forEach((k, v) -> b.addProperty(k, iso(v)));
        s.follows.forEach((k, v) -> f.addProperty(k, iso(v)));
        s.ratings.forEach(ra::addProperty);
        s.watched.forEach(w::add);
        p.add("bookmarked", b);
        p.add("followed", f);
        p.add("rated", ra);
        p.add("watched", w);
        return p;
    }

    private JsonObject watch(Accounts.Profile s, String itemId, int position, Instant when) {
        JsonObject old = s.watched.remove(itemId), w = o("itemId", itemId, "position", position, "isFullyWatched", position >= cat.seconds(cat.raw(itemId)) * 0.95,
                "firstWatchedDate", old != null ? old.get("firstWatchedDate") : iso(when), "lastWatchedDate", iso(when));
        s.watched.put(itemId, w);
        return w;
    }

    private static JsonObject mark(String itemId, Map<String, Instant> map) {
        map.put(itemId, Instant.now());
        return o("itemId", itemId, "creationDate", iso(map.get(itemId)));
    }

    private static Object unmark(String itemId, Map<String, ?> map) {
        if (map.remove(itemId) == null) throw new ApiError(404, 404, "Not in the list: " + itemId);
        return null;
    }

    /** Bookmarks, Watched (?completed=), ContinueWatching (started, not finished; with listData) or Rated, newest first. */
    private JsonObject profileList(String id, Req r, Catalog.Opts o) {
        Accounts.Profile s = state(r);
        Boolean done = r.q("completed") == null ? null : Boolean.valueOf(r.q("completed"));
        Predicate<JsonObject> started = w -> !w.get("isFullyWatched").getAsBoolean() && w.get("position").getAsInt() > 0;
        List<String> ids = new ArrayList<>(switch (id) {
            case "Bookmarks" -> s.bookmarks.keySet();
            case "Rated" -> s.ratings.keySet();
            case "Watched" -> s.watched.values().stream().filter(w -> done == null || done == w.get("isFullyWatched").getAsBoolean()).map(w -> str(w, "itemId")).toList();
            case "ContinueWatching" -> s.watched.values().stream().filter(started).map(w -> str(w, "itemId")).toList();
            default -> throw new ApiError(404, 404, "List not found: " + id);
        });
        Collections.reverse(ids);
        List<JsonObject> found = ids.stream().map(cat::raw).toList();
        boolean az = String.valueOf(o.orderBy()).matches("(?i)a-z|title|alphabetical");
        JsonObject l = cat.list(id, cat.title(id), found, r, az ? o : o.sorted(null, null));
        if (id.equals("ContinueWatching")) {
            JsonObject inclusions = new JsonObject();
            found.stream().filter(it -> Catalog.type(it).equals("episode")).forEach(it -> inclusions.add(str(it, "id"), o("show",
                    cat.summary(cat.raw(str(it, "show")), r), "season", cat.summary(cat.raw(str(it, "season")), r), "episode", cat.summary(it, r))));
            l.add("listData", o("continueWatching", o("itemInclusions", inclusions)));
        }
        return l;
    }

    /** MediaFiles of a free item, or of any item for a Premium account; else 403 code 8001 (no entitlement). */
    private JsonArray videos(Req r, boolean signedIn) {
        JsonObject it = cat.raw(r.id());
        if (!Catalog.type(it).matches("movie|episode|program|channel|event")) throw new ApiError(404, 8009, "No matched files");
        if (!Catalog.free(it) && !(signedIn && "Premium".equals(str(acc(r, false), "subscriptionCode")))) throw new ApiError(403, 8001, "No entitlement");
        return cat.videos(it, r);
    }

    private JsonObject next(Req r, Predicate<JsonObject> unwatched) {
        JsonObject it = cat.raw(r.id()), next = cat.next(it, unwatched);
        return o("sourceItemId", r.id(), "next", next == null ? null : cat.summary(next, r),
                "reason", next == null ? null : Catalog.type(it).equals("episode") ? "nextEpisode" : "related");
    }

    /** The UTC time in date, hour (and minute); now when none is given. */
    private static Instant at(Req r, boolean minutes) {
        if (r.q("date") == null && r.q("hour") == null) return minutes ? Instant.now() : Instant.now().truncatedTo(ChronoUnit.HOURS);
        LocalDate day;
        try {
            day = r.q("date") != null ? LocalDate.parse(r.q("date")) : LocalDate.now(ZoneOffset.UTC);
        } catch (DateTimeException e) {
            throw new ApiError(400, 400, "date is not yyyy-MM-dd");
        }
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().plus(r.qi("hour", 0) * 60L + (minutes ? r.qi("minute", 0) : 0), ChronoUnit.MINUTES);
    }

    private JsonArray schedules(Req r, Instant from, Instant to, int limit) {
        if (r.qs("channels").isEmpty()) throw new ApiError(400, 400, "channels is needed");
        return arr(r.qs("channels").stream().map(ch -> cat.scheduleList(ch, from, to, limit, r)).toList());
    }

    // ---- routes ----

    private void routes() {
        on("GET", "config", r -> ab.config(idp.config(cat.config(r), r)));
        on("GET", "healthcheck/?", health::answer);
        on("POST", "ab/states", ab::states);
        on("POST", "ab/events", ab::event);
        on("GET", "page", r -> cat.page(r.q("path"), r));
        on("GET", "sas/ac", r -> {
            // The ad server (SasActions): the banner booked for a SAS page name is the catalogue item of that id, its wallpaper opening its page.
            JsonObject it = cat.summary(cat.raw(r.q("pgid")), r);
            return o("imageUrl", str(it.getAsJsonObject("images"), "wallpaper"), "clickDestination", str(it, "path"),
                    "clickCountPixelUrl", r.base + "/api/sas/click?pgid=" + str(it, "id"));
        });
        on("GET", "sas/click", r -> o("counted", str(cat.raw(r.q("pgid")), "id")));

        on("POST", "authorization/anonymous-sso", r -> {
            String aid = "anon-" + String.valueOf(r.b("deviceId")).replaceAll("[^A-Za-z0-9]", "").replaceAll("(.{32}).+", "$1");
            return acs.tokens(aid, str(acs.account(aid), "primaryProfileId"), r.body.get("scopes"), true);
        });
        on("POST", "authorization/device/code", r -> {
            String device = r.b("id") != null ? r.b("id") : r.b("deviceId");
            if (device == null) throw new ApiError(400, 400, "Device id missing");
            JsonObject c = acs.newCode(device, r.b("name"));
            System.out.println("Device sign-in code " + str(c, "code") + ": approve with " + r.base + "/stub/approve?code=" + str(c, "code"));
            return c;
        });
        on("POST", "authorization/device", r -> {
            JsonObject acc = acs.redeem(r.b("code"), r.b("deviceId") != null ? r.b("deviceId") : r.b("id"));
            return acs.tokens(str(acc, "id"), str(acc, "primaryProfileId"), r.body.get("scopes"), true);
        });
        on("POST", "authorization/profile", r -> {
            JsonObject acc = acc(r, false), p = Accounts.profile(acc, String.valueOf(r.b("profileId")));
            if (p.get("pinEnabled").getAsBoolean() && (r.b("pin") == null || !r.b("pin").equals(str(acc, "pin")))) throw new ApiError(401, 4, "Incorrect PIN");
            return acs.tokens(str(acc, "id"), str(p, "id"), null, false);
        });
        on("POST", "authorization/refresh", r -> {
            Accounts.Claims c = acs.verify(r.b("token"), true);
            if (c.exp() < Instant.now().minus(30, ChronoUnit.DAYS).getEpochSecond()) throw new ApiError(401, 1, "Token too old to refresh");
            return acs.token(c.type(), c.scope(), str(acs.account(c.aid()), "id"), c.pid());
        });
        on("POST", "authorization/exchange", idp::exchange);
        on("GET", "authorization/logout", r -> new JsonObject());

        on("GET", "account", r -> account(acc(r, false)));
        on("PATCH", "account", r -> {
            JsonObject acc = acc(r, false);
            r.body.entrySet().stream().filter(e -> !e.getKey().matches("id|email|password|pin|profiles|primaryProfileId|subscriptionCode|devices"))
                    .forEach(e -> acc.add(e.getKey(), e.getValue()));
            return null;
        });
        on("PUT", "account/pin", r -> {
            JsonObject acc = acc(r, false);
            if (r.b("pin") != null && !r.b("pin").matches("\\d{4}")) throw new ApiError(400, 400, "The PIN must be 4 digits");
            acc.add("pin", r.body.get("pin"));
            acc.addProperty("pinEnabled", r.b("pin") != null);
            return null;
        });
        on("POST", "account/profiles", r -> {
            JsonObject acc = acc(r, false), p = o("color", "#3FA34D", "pinEnabled", false, "purchaseEnabled", false, "isActive", true,
                    "marketingEnabled", false, "segments", List.of(), "languageCode", "da");
            if (Accounts.isAnonymous(acc)) throw new ApiError(403, 6, "Sign in to add profiles");
            if (r.b("name") == null || r.b("name").isBlank()) throw new ApiError(400, 400, "A name is needed");
            r.body.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            p.addProperty("id", acs.newProfileId());
            acc.getAsJsonArray("profiles").add(p);
            return p;
        });
        on("PATCH", "account/profiles/([^/]+)", r -> {
            JsonObject p = Accounts.profile(acc(r, false), r.id());
            r.body.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> p.add(e.getKey(), e.getValue()));
            return null;
        });
        on("DELETE", "account/profiles/([^/]+)", r -> {
            JsonObject acc = acc(r, false), p = Accounts.profile(acc, r.id());
            if (r.id().equals(str(acc, "primaryProfileId"))) throw new ApiError(400, 400, "The primary profile cannot be deleted");
            acc.getAsJsonArray("profiles").remove(p);
            return null;
        });
        on("GET", "account/devices", r -> o("devices", new ArrayList<>(acc(r, false).getAsJsonObject("devices").asMap().values()), "maxRegistered", 5,
                "deregistrationWindow", o("remaining", 3, "endDate", iso(Instant.now().plus(30, ChronoUnit.DAYS)))));
        on("POST", "account/devices", r -> {
            if (r.b("id") == null) throw new ApiError(400, 400, "Device id missing");
            acc(r, false).getAsJsonObject("devices").add(r.b("id"), Accounts.device(r.b("id"), r.b("name")));
            return Accounts.device(r.b("id"), r.b("name"));
        });
        on("GET", "account/entitlements", r -> account(acc(r, false)).get("entitlements"));
        on("GET", "account/items/([^/]+)/videos", r -> videos(r, true));

        on("GET", "account/profile", this::profile);
        on("GET", "account/profile/lists", r -> arr(r.qs("ids").stream().map(id -> Catalog.PROFILE_LISTS.contains(id)
                ? profileList(id, r, Catalog.Opts.of(r, 12)) : cat.list(id, r, Catalog.Opts.of(r, 12))).toList()));
        on("GET", "account/profile/bookmarks/list", r -> profileList("Bookmarks", r, Catalog.Opts.of(r, 24)));
        on("PUT", "account/profile/bookmarks/([^/]+)", r -> mark(str(cat.raw(r.id()), "id"), state(r).bookmarks));
        on("DELETE", "account/profile/bookmarks/([^/]+)", r -> unmark(r.id(), state(r).bookmarks));
        on("GET", "account/profile/watched", r -> profile(r).get("watched"));
        on("GET", "account/profile/watched/list", r -> profileList("Watched", r, Catalog.Opts.of(r, 24)));
        on("GET", "account/profile/watched/([^/]+)", r -> {
            JsonObject w = state(r).watched.get(r.id());
            if (w == null) throw new ApiError(404, 404, "Not watched: " + r.id());
            return w;
        });
        on("PUT", "account/profile/watched/([^/]+)", r -> watch(state(r), r.id(), Math.max(0, r.qi("position", 0)), Instant.now()));
        on("GET", "account/profile/continue-watching/list", r -> profileList("ContinueWatching", r, Catalog.Opts.of(r, 24)));
        on("DELETE", "account/profile/continue-watching/([^/]+)", r -> {
            // The app's tile of a started episode holds its show: a show's id removes its started episodes.
            Map<String, JsonObject> w = state(r).watched;
            if (!w.containsKey(r.id()) && w.keySet().removeIf(id -> r.id().equals(str(cat.raw(id), "show")) && !w.get(id).get("isFullyWatched").getAsBoolean())) return null;
            return unmark(r.id(), w);
        });
        on("PUT", "account/profile/follows/([^/]+)", r -> mark(str(cat.raw(r.id()), "id"), state(r).follows));
        on("DELETE", "account/profile/follows/([^/]+)", r -> unmark(r.id(), state(r).follows));
        on("PUT", "account/profile/ratings/([^/]+)", r -> {
            int rating = r.qi("rating", -1);
            if (rating < 0 || rating > 10) throw new ApiError(400, 400, "The rating must be 0 to 10");
            state(r).ratings.put(str(cat.raw(r.id()), "id"), rating);
            return o("itemId", r.id(), "rating", rating);
        });
        on("GET", "account/profile/ratings/list", r -> profileList("Rated", r, Catalog.Opts.of(r, 24)));
        on("GET", "account/profile/items/([^/]+)/next", r -> {
            Map<String, JsonObject> w = state(r).watched;
            return next(r, x -> !w.containsKey(str(x, "id")) || !w.get(str(x, "id")).get("isFullyWatched").getAsBoolean());
        });

        on("GET", "items/([^/]+)", r -> cat.detail(cat.raw(r.id()), r, r.q("select_season")));
        on("GET", "items/([^/]+)/children", r -> cat.list("children-" + str(cat.raw(r.id()), "id"), r, Catalog.Opts.of(r, 24)));
        on("GET", "items/([^/]+)/related", r -> cat.list("related-" + str(cat.raw(r.id()), "id"), r, Catalog.Opts.of(r, r.qi("item_limit", 12))));
        on("GET", "items/([^/]+)/next", r -> next(r, x -> true));
        on("GET", "items/([^/]+)/videos", r -> videos(r, false));
        on("GET", "lists/([^/]+)", r -> cat.list(r.id(), r, Catalog.Opts.of(r, 24)));
        on("GET", "channels/([^/]+)", r -> {
            // a channel, "all" channels, or the channels of a list
            Catalog.Opts o = Catalog.Opts.of(r, 24);
            o = new Catalog.Opts(o.page(), o.size(), "channel", o.maxRating(), o.param(), o.relations(), o.orderBy(), o.order());
            return r.id().equals("all") ? cat.list("channels", "Channels", cat.channels(), r, o) : cat.channels().stream().anyMatch(c -> r.id().equals(str(c, "id")))
                    ? cat.list("channels-" + r.id(), cat.raw(r.id()).get("title"), List.of(cat.raw(r.id())), r, o) : cat.list(r.id(), r, o);
        });
        on("GET", "schedule", r -> cat.schedule(r.q("id"), r));
        on("GET", "schedules", r -> schedules(r, at(r, false), at(r, false).plus(Math.max(1, Math.min(168, r.qi("duration", 24))), ChronoUnit.HOURS), r.qi("limit", 1000)));
        on("GET", "next-schedules", r -> schedules(r, at(r, true), at(r, true).plus(1, ChronoUnit.DAYS), Math.max(1, r.qi("limit", 2))));
        on("GET", "search", r -> {
            if (r.q("term") == null) throw new ApiError(400, 400, "A search term is needed");
            return cat.search(r.q("term"), Math.max(1, r.qi("max_results", 50)), r);
        });
    }

    // ---- media ----

    /** /media/img/ID-KIND.png, /media/ID.mp4, /media/ID.vtt, live HLS (/media/ID.m3u8, ID-init.mp4, ID-SEQ.m4s) and /media/web.html, all made on request. */
    private int media(HttpExchange ex, Req r) throws IOException {
        Matcher hls = Pattern.compile("/media/([^/]+)(?:\\.m3u8|-(init)\\.mp4|-(\\d+)\\.m4s)").matcher(r.path);
        if (hls.matches()) {
            cat.raw(hls.group(1));
            if (hls.group(2) == null && hls.group(3) == null) {
                ex.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
                return send(ex, 200, Media.m3u8(hls.group(1)).getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            return send(ex, 200, hls.group(2) != null ? Media.init() : Media.segment(Long.parseLong(hls.group(3)), hls.group(1).hashCode()));
        }
        Matcher m = Pattern.compile("/media/(?:img/(.+)-(\\w+)\\.png|([^/]+)\\.(mp4|vtt)|web\\.html)").matcher(r.path);
        if (!m.matches()) throw new ApiError(404, 404, "No media: " + r.path);
        if (m.group(2) != null) {
            int[] wh = switch (m.group(2)) {
                case "poster" -> new int[]{80, 120};
                case "square" -> new int[]{100, 100};
                case "hero3x1" -> new int[]{192, 64};
                case "logo" -> new int[]{120, 40};
                default -> new int[]{160, 90};
            };
            ex.getResponseHeaders().set("Content-Type", "image/png");
            return send(ex, 200, Media.png(wh[0], wh[1], (m.group(1) + m.group(2)).hashCode()));
        }
        if (m.group(3) == null) {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            return send(ex, 200, "<!doctype html><html><body><h1>Nordlys</h1><p>A web row from the stub backend.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject it = cat.raw(m.group(3));
        if (m.group(4).equals("vtt")) {
            ex.getResponseHeaders().set("Content-Type", "text/vtt; charset=utf-8");
            return send(ex, 200, Media.vtt(cat.text(it.get("title"), "da"), cat.seconds(it)).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        return send(ex, 200, videos.computeIfAbsent(m.group(3), id -> Media.mp4(cat.seconds(it), id.hashCode())));
    }
}
