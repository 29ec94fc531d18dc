// Stand-in for the app's REST backend: accounts, profiles, tokens, device codes and per-profile lists, in memory.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubs.backend.StubBackend.*;

/**
 * Tokens are JWTs signed with a fixed key, so they survive a restart. The app reads their claims:
 * sub (the scope), exp, isFallbackToken, consent, sid, geoLocation, isDeviceAbroad, isCountryVerified,
 * isOptedOut. Accounts come from data/accounts.json; anonymous ones are made from the device id.
 */
final class Accounts {
    private static final byte[] KEY = "stub-backend-not-a-secret".getBytes(StandardCharsets.UTF_8);
    private static final String HEADER = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9";
    static final String CONSENT = "[\"marketing\",\"statistics\",\"preferences\"]";

    int tokenTtlSeconds = Integer.getInteger("stub.tokenTtl", 3600), codeTtlSeconds = Integer.getInteger("stub.codeTtl", 600);
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>(), codes = new LinkedHashMap<>(), seeds = new LinkedHashMap<>();
    private final Map<String, Profile> state = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int profileCount;

    /** A profile's lists: item id to date, rating or Watched. */
    static final class Profile {
        final Map<String, Instant> bookmarks = new LinkedHashMap<>(), follows = new LinkedHashMap<>();
        final Map<String, Integer> ratings = new LinkedHashMap<>();
        final Map<String, JsonObject> watched = new LinkedHashMap<>();
    }

    record Claims(String type, String scope, String aid, String pid, long exp) {
    }

    Accounts(JsonObject data) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            JsonObject acc = a.getAsJsonObject();
            acc.add("devices", new JsonObject());
            accounts.put(str(acc, "id"), acc);
            acc.getAsJsonArray("profiles").forEach(p -> {
                JsonElement seed = p.getAsJsonObject().remove("seed");
                if (seed != null) seeds.put(str(p.getAsJsonObject(), "id"), seed.getAsJsonObject());
            });
        }
    }

    /** An account by id; an unknown "anon-..." id becomes a new anonymous account with one profile. */
    synchronized JsonObject account(String id) {
        if (!accounts.containsKey(id) && id.startsWith("anon-")) {
            accounts.put(id, o("id", id, "subscriptionCode", "Anonymous", "pinEnabled", false, "segments", List.of(), "emailVerified", false,
                    "marketingEnabled", false, "trackingEnabled", false, "usedFreeTrial", false, "primaryProfileId", id + "-p",
                    "profiles", List.of(o("id", id + "-p", "name", "Anonymous", "color", "#7A7A7A", "pinEnabled", false, "purchaseEnabled", false,
                            "isActive", true, "marketingEnabled", false, "segments", List.of(), "languageCode", "da")), "devices", new JsonObject()));
        }
        if (!accounts.containsKey(id)) throw new ApiError(401, 11, "Account does not exist");
        return accounts.get(id);
    }

    JsonObject byEmail(String email) {
        return accounts.values().stream().filter(a -> email.equalsIgnoreCase(str(a, "email"))).findFirst()
                .orElseThrow(() -> new ApiError(401, 11, "Account does not exist"));
    }

    static Map<String, JsonObject> profiles(JsonObject acc) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        acc.getAsJsonArray("profiles").forEach(p -> out.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject()));
        return out;
    }

    static JsonObject profile(JsonObject acc, String pid) {
        JsonObject p = profiles(acc).get(pid);
        if (p == null) throw new ApiError(404, 404, "Profile not found: " + pid);
        return p;
    }

    static boolean isAnonymous(JsonObject acc) {
        return "Anonymous".equals(str(acc, "subscriptionCode"));
    }

    static JsonObject device(String id, String name) {
        return o("id", id, "name", name == null ? "TV" : name, "type", "android_tv", "registrationDate", iso(Instant.now()));
    }

    synchronized Profile state(String pid) {
        return state.computeIfAbsent(pid, k -> new Profile());
    }

    /** The bookmarks and watched positions accounts.json gives a profile; handed out once. */
    synchronized JsonObject takeSeed(String pid) {
        return seeds.remove(pid);
    }

    synchronized String newProfileId() {
        return "p-" + (100 + ++profileCount);
    }

    // ---- tokens ----

    /** An AccessToken whose value is a JWT; the payload's base64 has no '=', '+' or '/' (the app decodes it several ways). */
    JsonObject token(String type, String scope, String aid, String pid) {
        long now = Instant.now().getEpochSecond(), exp = now + tokenTtlSeconds;
        String jwt = jwt(o("sub", scope, "type", type, "aid", aid, "pid", pid, "sid", "s-" + aid, "iat", now, "exp", exp, "isFallbackToken", aid.startsWith("anon-"),
                "isOptedOut", false, "consent", CONSENT, "geoLocation", "dk", "isDeviceAbroad", false, "isCountryVerified", true));
        return o("value", jwt, "refreshable", true, "expirationDate", iso(Instant.ofEpochSecond(exp)), "type", type, "accountCreated", false);
    }

    /**
     * A signed JWT of the claims. The payload is ASCII with '?', '>', '~' and all above escaped, padded to whole base64 groups:
     * its base64 then has no '=', '+' or '/', so plain and URL-safe decoders (the app uses both) read it.
     */
    static String jwt(JsonObject claims) {
        StringBuilder json = new StringBuilder();
        claims.toString().chars().forEach(c -> json.append(c == '?' || c == '>' || c >= '~' ? String.format("\\u%04x", c) : String.valueOf((char) c)));
        while (json.length() % 3 != 0) json.insert(json.length() - 1, ' ');
        String body = HEADER + "." + Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.US_ASCII));
        return body + "." + sign(body);
    }

    /** An account token per scope (when withAccount) and, for a profile, its Catalog profile token. */
    JsonArray tokens(String aid, String pid, JsonElement scopes, boolean withAccount) {
        JsonArray out = new JsonArray();
        List<JsonElement> list = scopes != null && scopes.isJsonArray() && !scopes.getAsJsonArray().isEmpty() ? scopes.getAsJsonArray().asList()
                : List.of(new JsonPrimitive("Catalog"));
        if (withAccount) list.forEach(s -> out.add(token("UserAccount", s.getAsString(), aid, null)));
        if (pid != null) out.add(token("UserProfile", "Catalog", aid, pid));
        return out;
    }

    /** The claims of a bearer token: 401 code 0 when it is not ours, 403 code 1 when it has expired (the app then signs in again). */
    Claims verify(String value, boolean allowExpired) {
        String[] parts = value == null ? new String[0] : value.trim().split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) throw new ApiError(401, 0, "Invalid access token");
        JsonObject c = JsonParser.parseString(new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        long exp = c.get("exp").getAsLong();
        if (!allowExpired && exp < Instant.now().getEpochSecond()) throw new ApiError(403, 1, "Access token expired");
        return new Claims(str(c, "type"), str(c, "sub"), str(c, "aid"), str(c, "pid"), exp);
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- device codes ----

    synchronized JsonObject newCode(String deviceId, String name) {
        StringBuilder code = new StringBuilder();
        while (code.length() < 6) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        JsonObject c = o("code", code.toString(), "id", deviceId, "expirationDate", iso(Instant.now().plusSeconds(codeTtlSeconds)));
        codes.put(code.toString(), c.deepCopy());
        codes.get(code.toString()).addProperty("name", name);
        return c;
    }

    /** Approves a code (null: the newest pending one) for the account with the email (null: the first account). */
    synchronized String approve(String code, String email) {
        String key = code != null ? code.trim().toUpperCase() : codes.entrySet().stream().filter(e -> !e.getValue().has("aid"))
                .reduce((a, b) -> b).map(Map.Entry::getKey).orElseThrow(() -> new ApiError(404, 404, "No pending code"));
        pending(key).addProperty("aid", str(email == null ? accounts.values().iterator().next() : byEmail(email), "id"));
        return key;
    }

    /** The account a code was approved for, its device now registered; errors while unknown, expired or pending. */
    synchronized JsonObject redeem(String code, String deviceId) {
        JsonObject c = take(code, deviceId), acc = account(str(c, "aid"));
        acc.getAsJsonObject("devices").add(str(c, "id"), device(str(c, "id"), str(c, "name")));
        return acc;
    }

    /** An approved code, taken out (its "aid" is the account); errors while unknown, expired, pending or for another device. */
    synchronized JsonObject take(String code, String deviceId) {
        JsonObject c = pending(String.valueOf(code).trim().toUpperCase());
        if (deviceId != null && !deviceId.equals(str(c, "id"))) throw new ApiError(400, 400, "The code is for another device");
        if (!c.has("aid")) throw new ApiError(403, 8, "Code not yet approved");
        return codes.remove(str(c, "code"));
    }

    private JsonObject pending(String code) {
        JsonObject c = codes.get(code);
        if (c == null) throw new ApiError(404, 404, "Unknown code: " + code);
        if (Instant.parse(str(c, "expirationDate")).isBefore(Instant.now())) throw new ApiError(410, 410, "Code expired: " + code);
        return c;
    }
}
