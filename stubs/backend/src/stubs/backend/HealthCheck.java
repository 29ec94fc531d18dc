// Stand-in for the service health check the app asks at start (BuildConfig.HEALTH_CHECK_URL, sdk/dr/shared/healtcheck): GET api/healthcheck/.
package stubs.backend;

import com.google.gson.JsonObject;

import static stubs.backend.StubBackend.*;

/**
 * Available unless maintenance is on (data/healthcheck.json, or a tester's GET /stub/maintenance?on=true|false).
 * During maintenance the app shows the static page's texts and asks again after nextPingInMinutes; once it is
 * off again the app shows the "service is back" texts. The static page's player is a channel's stream.
 */
final class HealthCheck {
    private final JsonObject data;
    private final Catalog cat;
    volatile boolean maintenance;

    HealthCheck(JsonObject data, Catalog cat) {
        this.data = data;
        this.cat = cat;
        maintenance = data.get("maintenance").getAsBoolean();
    }

    /** A HealthCheckResponse: status with the TV and mobile availability and each component's state, and the static page. */
    JsonObject answer(Req r) {
        JsonObject details = new JsonObject(), page = cat.loc(data.get("staticPage"), r.lang).getAsJsonObject();
        data.getAsJsonArray("components").forEach(c -> details.addProperty(c.getAsString(), maintenance ? "maintenance" : "ok"));
        page.addProperty("playerDR1Url", r.base + "/media/" + str(cat.raw(str(page, "player")), "id") + ".mp4");
        page.addProperty("url", r.base + "/media/web.html");
        page.remove("player");
        return o("status", o("isServiceAvailableTV", !maintenance, "isServiceAvailableMobileAndroid", !maintenance,
                "nextPingInMinutes", data.get("nextPingInMinutes"), "details", details), "staticPage", page);
    }

    /** The tester's switch: on=true|false sets maintenance (no on: just tells). */
    JsonObject toggle(Req r) {
        if (r.q("on") != null) maintenance = Boolean.parseBoolean(r.q("on"));
        return o("maintenance", maintenance);
    }
}
