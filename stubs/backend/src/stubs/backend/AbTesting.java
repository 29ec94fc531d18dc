// Stand-in for the A/B-testing service the app's client calls (com/pelberix/mtclient/sdk Gateway): POST api/ab/states and api/ab/events.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.backend.StubBackend.*;

/**
 * states (?anon=1|0, body StatesRequest {userDetails {id, anonymous}, headers {op, cid, v, aid, tb}}, header X-Api-Key)
 * answers a StatesResponse {v, aid, states, tb}: each experience of data/abtesting.json serves the variant its user's id
 * picks (the same user always gets the same one); states are left out when the client already holds version v; tb (the
 * tribes, which the app adds to its segments) only when asked for. A client id gets one anonymous id, which identify
 * sends back beside the user id. events ({cid, aid, uid, ev, md}) are kept in memory: GET /stub/ab/events lists them.
 */
final class AbTesting {
    private final JsonObject data;
    private final Map<String, String> anonIds = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> statesAsked = new ArrayList<>();

    AbTesting(JsonObject data) {
        this.data = data;
    }

    JsonObject states(Req r) {
        key(r);
        JsonObject user = r.body.getAsJsonObject("userDetails"), head = r.body.getAsJsonObject("headers");
        if (user == null || head == null || str(head, "cid") == null) throw new ApiError(400, 400, "userDetails and headers.cid are needed");
        statesAsked.add(r.body.deepCopy());
        boolean anonymous = !user.has("anonymous") || user.get("anonymous").getAsBoolean();
        String aid = anonIds.computeIfAbsent(str(head, "cid"), cid -> str(head, "aid") != null ? str(head, "aid") : "anon-" + UUID.randomUUID()),
                who = anonymous ? aid : str(user, "id");
        if (who == null) throw new ApiError(400, 400, "A user id is needed when not anonymous");
        JsonObject states = new JsonObject();
        List<String> tribes = new ArrayList<>();
        data.getAsJsonObject("tribes").getAsJsonArray(anonymous ? "anonymous" : "identified").forEach(t -> tribes.add(t.getAsString()));
        data.getAsJsonObject("experiences").asMap().forEach((id, e) -> {
            JsonArray variants = e.getAsJsonObject().getAsJsonArray("variants");
            JsonObject variant = variants.get(Math.floorMod((who + "/" + id).hashCode(), variants.size())).getAsJsonObject();
            states.add(id, variant.get("data"));
            tribes.add(str(variant, "tribe"));
        });
        int v = states.toString().hashCode() & Integer.MAX_VALUE;
        boolean held = head.has("v") && head.get("v").getAsInt() == v;
        return o("v", v, "aid", aid, "states", held ? null : states, "tb", head.has("tb") ? tribes : null);
    }

    Object event(Req r) {
        key(r);
        if (r.b("cid") == null || r.b("ev") == null) throw new ApiError(400, 400, "cid and ev are needed");
        JsonObject e = r.body.deepCopy();
        e.addProperty("received", iso(Instant.now()));
        events.add(e);
        return null;
    }

    JsonArray events() {
        return arr(events);
    }

    JsonArray statesAsked() {
        return arr(statesAsked);
    }

    /** The config's garvevikEnabled flag as switched (off: as config.json says). */
    boolean enabled;

    JsonObject config(JsonObject c) {
        if (enabled) c.getAsJsonObject("featureFlags").addProperty("garvevikEnabled", true);
        return c;
    }

    /** The tester's switch: on=true|false sets the flag (no on: just tells). */
    JsonObject toggle(Req r) {
        if (r.q("on") != null) enabled = Boolean.parseBoolean(r.q("on"));
        return o("garvevikEnabled", enabled);
    }

    private void key(Req r) {
        if (r.apiKey == null || data.getAsJsonArray("apiKeys").asList().stream().noneMatch(k -> k.getAsString().equals(r.apiKey))) {
            throw new ApiError(401, 401, "Unknown API key");
        }
    }
}
