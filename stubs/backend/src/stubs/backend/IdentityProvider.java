// Stand-in for the OIDC identity provider the app signs in with when the config's oidcFeEnabled flag is on (sdk/oidc, AppAuth + stubs/appauth), under /oidc/.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.backend.StubBackend.*;

/**
 * The issuer is http://HOST/oidc (HOST as the request names it), which the served config gives the app as its
 * general customField DISCOVERY_URL. It serves the discovery document, device authorization (RFC 8628: the user code
 * is approved like the API's device sign-in codes, at the console, with /stub/approve?code= or at its verification
 * page /oidc/device), the code flow's sign-in page /oidc/authorize (email and password of accounts.json, PKCE), and
 * the token endpoint (device_code: authorization_pending until approved; authorization_code; refresh_token). Its
 * access tokens are exchanged for the API's tokens at POST api/authorization/exchange. Clients and scopes:
 * data/identity.json. The config's oidcFeEnabled flag starts as config.json says; GET /stub/oidc?on=true|false
 * switches it. Poll interval: -Dstub.pollInterval=SECONDS (5).
 */
final class IdentityProvider {
    private static final String ACCESS = "OidcAccess", REFRESH = "OidcRefresh";

    private final JsonObject data;
    private final Accounts acs;
    private final Map<String, JsonObject> deviceCodes = new LinkedHashMap<>(), authCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    volatile boolean enabled;
    int pollIntervalSeconds = Integer.getInteger("stub.pollInterval", 5);

    /** An OAuth error answer: {"error", "error_description"}. */
    static final class OAuthError extends RuntimeException {
        final int status;
        final String error;

        OAuthError(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    IdentityProvider(JsonObject data, Accounts acs, boolean enabled) {
        this.data = data;
        this.acs = acs;
        this.enabled = enabled;
    }

    static String issuer(Req r) {
        return r.base + "/oidc";
    }

    /** The served config: DISCOVERY_URL in general.customFields, and the oidcFeEnabled flag as switched. */
    JsonObject config(JsonObject c, Req r) {
        c.getAsJsonObject("general").getAsJsonObject("customFields").addProperty("DISCOVERY_URL", issuer(r));
        c.getAsJsonObject("featureFlags").addProperty("oidcFeEnabled", enabled);
        return c;
    }

    /** The tester's switch: on=true|false sets the feature flag (no on: just tells). */
    JsonObject toggle(Req r) {
        if (r.q("on") != null) enabled = Boolean.parseBoolean(r.q("on"));
        return o("oidcFeEnabled", enabled, "discoveryUrl", issuer(r));
    }

    /** POST api/authorization/exchange: this provider's access token for the API's account and profile tokens. */
    JsonArray exchange(Req r) {
        Accounts.Claims c = acs.verify(r.b("accessToken"), false);
        if (!ACCESS.equals(c.type())) throw new ApiError(401, 0, "Not an access token of the identity provider");
        return acs.tokens(c.aid(), str(acs.account(c.aid()), "primaryProfileId"), r.body.get("scopes"), true);
    }

    int handle(HttpExchange ex, Req r) throws Exception {
        String at = r.path.substring("/oidc".length());
        try {
            Map<String, String> f = r.method.equals("POST") ? form(ex) : Map.of();
            return switch (r.method + " " + at) {
                case "GET /.well-known/openid-configuration" -> send(ex, 200, discovery(r));
                case "GET /jwks" -> send(ex, 200, o("keys", List.of())); // tokens are HS256: no public keys
                case "POST /device_authorization" -> send(ex, 200, deviceAuthorization(f, r));
                case "POST /token" -> send(ex, 200, token(f, r));
                case "GET /device" -> verificationPage(ex, r);
                case "GET /authorize" -> signInPage(ex, r);
                default -> throw new OAuthError(404, "not_found", "No endpoint: " + r.method + " " + r.path);
            };
        } catch (OAuthError e) {
            return send(ex, e.status, o("error", e.error, "error_description", e.getMessage()));
        }
    }

    private JsonObject discovery(Req r) {
        String iss = issuer(r);
        // The discovery document names no userinfo_endpoint, which OpenID Connect Discovery lists
        // as recommended. Here a client gets the account's claims only from the ID token.
        return o("issuer", iss, "authorization_endpoint", iss + "/authorize", "token_endpoint", iss + "/token",
                "device_authorization_endpoint", iss + "/device_authorization", "jwks_uri", iss + "/jwks",
                "response_types_supported", List.of("code"), "subject_types_supported", List.of("public"),
                "id_token_signing_alg_values_supported", List.of("HS256"), "scopes_supported", data.get("scopes"),
                "grant_types_supported", List.of("authorization_code", "refresh_token", "urn:ietf:params:oauth:grant-type:device_code"),
                "code_challenge_methods_supported", List.of("S256", "plain"), "token_endpoint_auth_methods_supported", List.of("none"));
    }

    private JsonObject deviceAuthorization(Map<String, String> f, Req r) {
        String client = client(f.get("client_id"), null), deviceCode = secret();
        String code = str(acs.newCode(deviceCode, null), "code");
        deviceCodes.put(deviceCode, o("client", client, "scope", scope(f.get("scope")), "code", code));
        System.out.println("OIDC device sign-in code " + code + ": approve with " + r.base + "/stub/approve?code=" + code);
        return o("device_code", deviceCode, "user_code", code, "verification_uri", issuer(r) + "/device",
                "verification_uri_complete", issuer(r) + "/device?user_code=" + code, "expires_in", acs.codeTtlSeconds, "interval", pollIntervalSeconds);
    }

    private JsonObject token(Map<String, String> f, Req r) throws Exception {
        String client = client(f.get("client_id"), null), grant = String.valueOf(f.get("grant_type"));
        switch (grant) {
            case "urn:ietf:params:oauth:grant-type:device_code" -> {
                JsonObject d = deviceCodes.get(String.valueOf(f.get("device_code")));
                if (d == null || !client.equals(str(d, "client"))) throw new OAuthError(400, "invalid_grant", "Unknown device code");
                JsonObject c;
                try {
                    c = acs.take(str(d, "code"), f.get("device_code"));
                } catch (ApiError e) {
                    // Polling earlier than the interval still gets authorization_pending here. RFC
                    // 8628 lets a server answer slow_down to a client that polls too fast, but
                    // this stub never does, because it does not enforce the interval it sends.
                    if (e.status == 403) throw new OAuthError(400, "authorization_pending", e.getMessage());
                    deviceCodes.remove(f.get("device_code"));
                    throw new OAuthError(400, e.status == 410 ? "expired_token" : "invalid_grant", e.getMessage());
                }
                deviceCodes.remove(f.get("device_code"));
                return tokens(r, str(c, "aid"), client, str(d, "scope"), null);
            }
            case "authorization_code" -> {
                JsonObject a = authCodes.remove(String.valueOf(f.get("code")));
                if (a == null || !client.equals(str(a, "client")) || Instant.parse(str(a, "expires")).isBefore(Instant.now())) {
                    throw new OAuthError(400, "invalid_grant", "Unknown or expired code");
                }
                if (!String.valueOf(str(a, "redirect")).equals(f.get("redirect_uri"))) throw new OAuthError(400, "invalid_grant", "redirect_uri differs");
                String challenge = str(a, "challenge"), verifier = f.get("code_verifier");
                if (challenge != null && (verifier == null || !challenge.equals("plain".equals(str(a, "method")) ? verifier : Base64.getUrlEncoder()
                        .withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)))))) {
                    throw new OAuthError(400, "invalid_grant", "PKCE code_verifier does not match");
                }
                return tokens(r, str(a, "aid"), client, str(a, "scope"), str(a, "nonce"));
            }
            case "refresh_token" -> {
                Accounts.Claims c;
                try {
                    c = acs.verify(f.get("refresh_token"), true);
                } catch (ApiError e) {
                    throw new OAuthError(400, "invalid_grant", e.getMessage());
                }
                if (!REFRESH.equals(c.type()) || c.exp() < Instant.now().minus(30, ChronoUnit.DAYS).getEpochSecond()) {
                    throw new OAuthError(400, "invalid_grant", "Not a refresh token, or too old");
                }
                return tokens(r, c.aid(), client, c.scope(), null);
            }
            default -> throw new OAuthError(400, "unsupported_grant_type", "Unsupported grant_type: " + grant);
        }
    }

    /** Access token, ID token (scope openid) with the claims its scopes allow, refresh token (scope offline_access). */
    private JsonObject tokens(Req r, String aid, String client, String scope, String nonce) {
        JsonObject acc = acs.account(aid);
        List<String> scopes = Arrays.asList(scope.split(" "));
        long now = Instant.now().getEpochSecond();
        JsonObject out = o("access_token", str(acs.token(ACCESS, scope, aid, null), "value"), "token_type", "Bearer",
                "expires_in", acs.tokenTtlSeconds, "scope", scope);
        if (scopes.contains("offline_access")) out.addProperty("refresh_token", str(acs.token(REFRESH, scope, aid, null), "value"));
        if (scopes.contains("openid")) out.addProperty("id_token", Accounts.jwt(o("iss", issuer(r), "sub", aid, "aud", client, "iat", now,
                "exp", now + acs.tokenTtlSeconds, "auth_time", now, "nonce", nonce,
                "email", scopes.contains("email") ? str(acc, "email") : null,
                "name", scopes.contains("profile") ? (str(acc, "firstName") + " " + str(acc, "lastName")) : null,
                "tracking", scopes.contains("tracking") ? Accounts.CONSENT : null,
                "roles", scopes.contains("roles") ? List.of(str(acc, "subscriptionCode")) : null)));
        return out;
    }

    /** The verification page: a form for the user code; with user_code (and email: else the first account) it approves. */
    private int verificationPage(HttpExchange ex, Req r) throws Exception {
        if (r.q("user_code") == null) {
            return page(ex, 200, "Sign in a TV", "<form>Code <input name=\"user_code\"> Email <input name=\"email\" value=\"demo@example.com\">"
                    + " <button>Sign in</button></form>");
        }
        try {
            return page(ex, 200, "Signed in", "The code " + esc(acs.approve(r.q("user_code"), r.q("email"))) + " is approved; the TV signs in.");
        } catch (ApiError e) {
            return page(ex, 400, "Not signed in", esc(e.getMessage()));
        }
    }

    /** The code flow's sign-in page; email and password of an account send the browser back to redirect_uri with a code. */
    private int signInPage(HttpExchange ex, Req r) throws Exception {
        String client, redirect = r.q("redirect_uri");
        try {
            client = client(r.q("client_id"), redirect);
            if (!"code".equals(r.q("response_type"))) throw new OAuthError(400, "unsupported_response_type", "Only response_type=code");
        } catch (OAuthError e) {
            // Every refusal is shown as an HTML page, including an unsupported response_type for a
            // known client and registered redirect_uri. RFC 6749 sends that case back to the
            // redirect_uri with an error parameter.
            return page(ex, 400, "Sign-in refused", esc(e.error + ": " + e.getMessage()));
        }
        String error = "";
        if (r.q("email") != null) {
            try {
                JsonObject acc = acs.byEmail(r.q("email"));
                if (!String.valueOf(str(acc, "password")).equals(r.q("password"))) throw new ApiError(401, 11, "Wrong password");
                String code = secret();
                authCodes.put(code, o("client", client, "redirect", redirect, "scope", scope(r.q("scope")), "nonce", r.q("nonce"),
                        "challenge", r.q("code_challenge"), "method", r.q("code_challenge_method"), "aid", str(acc, "id"),
                        "expires", iso(Instant.now().plusSeconds(acs.codeTtlSeconds))));
                String state = r.q("state") == null ? "" : "&state=" + enc(r.q("state"));
                ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + state);
                return send(ex, 302, new byte[0]);
            } catch (ApiError e) {
                error = "<p>" + esc(e.getMessage()) + "</p>";
            }
        }
        String hidden = r.query.entrySet().stream().filter(e -> !e.getKey().matches("email|password"))
                .map(e -> "<input type=\"hidden\" name=\"" + esc(e.getKey()) + "\" value=\"" + esc(e.getValue().get(0)) + "\">").collect(Collectors.joining());
        return page(ex, 200, "Sign in", error + "<form>" + hidden + "Email <input name=\"email\" value=\"demo@example.com\">"
                + " Password <input type=\"password\" name=\"password\"> <button>Sign in</button></form>");
    }

    // ---- helpers ----

    /** A known client id; with a redirect URI, one registered for it. */
    private String client(String id, String redirect) {
        JsonObject c = id == null ? null : data.getAsJsonObject("clients").getAsJsonObject(id);
        if (c == null) throw new OAuthError(401, "invalid_client", "Unknown client_id: " + id);
        if (redirect != null && c.getAsJsonArray("redirectUris").asList().stream().noneMatch(u -> u.getAsString().equals(redirect))) {
            throw new OAuthError(400, "invalid_request", "redirect_uri not registered for " + id);
        }
        return id;
    }

    /** The asked scopes this provider grants, space separated; openid when none is asked. */
    private String scope(String asked) {
        List<String> known = data.getAsJsonArray("scopes").asList().stream().map(JsonElement::getAsString).toList();
        String s = Arrays.stream((asked == null ? "openid" : asked).split(" ")).filter(known::contains).distinct().collect(Collectors.joining(" "));
        if (s.isEmpty()) throw new OAuthError(400, "invalid_scope", "No known scope in: " + asked);
        return s;
    }

    private String secret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static Map<String, String> form(HttpExchange ex) throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] p = kv.split("=", 2);
            if (!p[0].isEmpty()) f.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return f;
    }

    private static int page(HttpExchange ex, int status, String title, String body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        return send(ex, status, ("<!doctype html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
