// Stand-in for the app's REST backend: config, pages, items, lists, search and schedules from data/*.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.StubBackend.*;

/** Everything is built per request: in the request's language, with its host in media URLs. */
final class Catalog {
    static final Set<String> PROFILE_LISTS = Set.of("ContinueWatching", "Bookmarks", "Watched", "Rated");
    private static final Set<String> PLAYABLE = Set.of("movie", "episode", "program", "channel", "event");
    private static final Set<String> INTERNAL = Set.of("seasons", "episodes", "credits", "rating", "free", "added", "slots",
            "short", "start", "minutes", "channel", "stage", "team", "competition", "children", "show", "season");
    private static final Instant ANCHOR = Instant.parse("2024-01-01T00:00:00Z");

    private final JsonObject config, pages;
    private final Map<String, JsonObject> items = new LinkedHashMap<>(), lists = new LinkedHashMap<>(), archived = new LinkedHashMap<>();
    private final List<String> langs = new ArrayList<>();

    /** Paging, filter and sort options of a list. */
    record Opts(int page, int size, String itemType, String maxRating, String param, List<String> relations, String orderBy, String order) {
        static Opts of(Req r, int size) {
            return new Opts(Math.max(1, r.qi("page", 1)), Math.min(100, Math.max(1, r.qi("page_size", size))), r.q("item_type"),
                    r.maxRating(), r.q("param"), r.qs("relations"), r.q("order_by"), r.q("order"));
        }

        static Opts first(int size, String maxRating) {
            return new Opts(1, size, null, maxRating, null, List.of(), null, null);
        }

        Opts sorted(String by, String dir) {
            return new Opts(page, size, itemType, maxRating, param, relations, by, dir);
        }
    }

    Catalog(Path dir) throws IOException {
        config = read(dir, "config.json");
        pages = read(dir, "pages.json");
        config.getAsJsonObject("i18n").getAsJsonArray("languages").forEach(l -> langs.add(str(l.getAsJsonObject(), "code")));
        JsonObject data = read(dir, "catalog.json");
        data.getAsJsonArray("items").forEach(e -> add(e.getAsJsonObject(), null));
        data.getAsJsonArray("lists").forEach(e -> lists.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        lists.values().stream().filter(l -> l.has("archive")).forEach(this::archive);
    }

    /** A list's "archive" {item, count, from}: that many copies of the item, one a day from `from` ("Nyhederne 1. december", ...); found by id, never by queries. */
    private void archive(JsonObject def) {
        JsonObject a = def.getAsJsonObject("archive"), base = items.get(str(a, "item"));
        JsonArray ids = new JsonArray();
        for (int i = 0; i < a.get("count").getAsInt(); i++) {
            LocalDate day = LocalDate.parse(str(a, "from")).plusDays(i);
            JsonObject it = base.deepCopy();
            it.addProperty("id", str(base, "id") + "-" + day);
            it.addProperty("title", text(base.get("title"), langs.get(0)) + " " + day.format(DateTimeFormatter.ofPattern("d. MMMM", Locale.forLanguageTag(langs.get(0)))));
            it.addProperty("added", day.toString());
            archived.put(str(it, "id"), it);
            ids.add(str(it, "id"));
        }
        def.add("items", ids);
    }

    /** A data file without its "_comment" line. */
    static JsonObject read(Path dir, String name) throws IOException {
        JsonObject o = JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
        o.remove("_comment");
        return o;
    }

    /** Flattens a show into show, seasons and episodes, linked by id; children inherit rating, genres, free. */
    private void add(JsonObject it, JsonObject parent) {
        items.put(str(it, "id"), it);
        if (parent != null) {
            it.addProperty(type(parent), str(parent, "id"));
            for (String k : new String[]{"rating", "genres", "free", "show"}) if (!it.has(k) && parent.has(k)) it.add(k, parent.get(k));
        }
        boolean shows = it.has("seasons");
        JsonArray kids = shows ? it.getAsJsonArray("seasons") : it.getAsJsonArray("episodes"), ids = new JsonArray();
        if (kids == null) return;
        for (JsonElement k : kids) {
            JsonObject kid = k.getAsJsonObject();
            kid.addProperty("type", shows ? "season" : "episode");
            kid.addProperty(shows ? "seasonNumber" : "episodeNumber", ids.size() + 1);
            ids.add(kid.get("id"));
            add(kid, it);
        }
        it.add("children", ids);
    }

    JsonObject raw(String id) {
        JsonObject it = id == null ? null : items.getOrDefault(id, archived.get(id));
        if (it == null) throw new ApiError(404, 404, "Item not found: " + id);
        return it;
    }

    static String type(JsonObject it) {
        return str(it, "type");
    }

    List<JsonObject> children(JsonObject it) {
        List<JsonObject> out = new ArrayList<>();
        if (it.has("children")) it.getAsJsonArray("children").forEach(c -> out.add(items.get(c.getAsString())));
        return out;
    }

    List<JsonObject> channels() {
        return items.values().stream().filter(x -> type(x).equals("channel")).toList();
    }

    // ---- language, ratings ----

    String lang(String asked) {
        String l = asked == null || asked.length() < 2 ? "" : asked.substring(0, 2).toLowerCase();
        return langs.contains(l) ? l : langs.get(0);
    }

    /** Replaces each {"da": .., "en": ..} by the text in the language asked for. */
    JsonElement loc(JsonElement e, String lang) {
        if (e == null || e.isJsonPrimitive() || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(loc(x, lang)));
            return a;
        }
        JsonObject o = e.getAsJsonObject(), c = new JsonObject();
        if (!o.keySet().isEmpty() && langs.containsAll(o.keySet())) return o.has(lang) ? o.get(lang) : o.get(langs.get(0));
        o.entrySet().forEach(x -> c.add(x.getKey(), loc(x.getValue(), lang)));
        return c;
    }

    String text(JsonElement e, String lang) {
        return e == null ? "" : loc(e, lang).getAsString();
    }

    /** The config, with a logo per channel short code (the app finds logos by BrandingChannelShort). */
    JsonObject config(Req r) {
        JsonObject c = loc(config, r.lang).getAsJsonObject();
        List<JsonObject> map = new ArrayList<>();
        for (String part : new String[]{"pages", "templates"}) pages.getAsJsonObject(part).asMap().forEach((k, p) -> map.add(o("id", part.equals("pages")
                ? p.getAsJsonObject().get("id") : k, "title", p.getAsJsonObject().get("title"), "path", part.equals("pages") ? k : "/" + k + "/{id}",
                "key", p.getAsJsonObject().get("key"), "template", p.getAsJsonObject().get("template"), "isStatic", p.getAsJsonObject().has("isStatic"))));
        c.add("sitemap", loc(arr(map), r.lang));
        c.getAsJsonObject("linear").add("channelsLogo", arr(channels().stream()
                .map(ch -> o("code", ch.get("short"), "url", r.base + "/media/img/" + str(ch, "id") + "-logo.png")).toList()));
        return c;
    }

    String rating(JsonObject it) {
        return str(it, "rating");
    }

    int level(String rating) {
        JsonObject c = rating == null ? null : config.getAsJsonObject("classification").getAsJsonObject(rating);
        return rating == null ? 0 : c == null ? Integer.MAX_VALUE : c.get("level").getAsInt();
    }

    static boolean free(JsonObject it) {
        return !it.has("free") || it.get("free").getAsBoolean();
    }

    // ---- items ----

    JsonObject summary(JsonObject it, Req r) {
        return summary(it, r, true);
    }

    /** An ItemSummary: the item's own fields plus paths, images, classification, offers and links to its parents. */
    private JsonObject summary(JsonObject it, Req r, boolean relations) {
        String id = str(it, "id"), type = type(it), rating = rating(it);
        JsonObject s = new JsonObject();
        it.entrySet().stream().filter(e -> !INTERNAL.contains(e.getKey())).forEach(e -> s.add(e.getKey(), loc(e.getValue(), r.lang)));
        s.addProperty("customId", id);
        if (!type.equals("stage") && !s.has("path")) s.addProperty("path", "/" + type + "/" + id);
        if (PLAYABLE.contains(type)) s.addProperty("watchPath", "/watch/" + id);
        List<String> kinds = type.equals("channel") ? List.of("logo", "tile", "wallpaper")
                : Set.of("episode", "program", "event").contains(type) ? List.of("tile", "wallpaper") : List.of("poster", "tile", "wallpaper", "square", "hero3x1");
        JsonObject img = new JsonObject();
        kinds.forEach(k -> img.addProperty(k, r.base + "/media/img/" + id + "-" + k + ".png"));
        s.add("images", img);
        if (rating != null) s.add("classification", o("code", rating, "name", loc(config.getAsJsonObject("classification")
                .getAsJsonObject(rating).get("name"), r.lang)));
        JsonArray scopes = arr(List.of(free(it) ? "Free" : "Premium"));
        s.add("scopes", scopes);
        s.add("offers", arr(List.of(o("deliveryType", "Stream", "ownership", free(it) ? "Free" : "Subscription",
                "resolution", "HD-1080", "price", 0.0, "scopes", scopes))));
        if (it.has("show")) {
            JsonObject show = raw(str(it, "show"));
            s.addProperty("showId", str(show, "id"));
            s.addProperty("showTitle", text(show.get("title"), r.lang));
        }
        switch (type) {
            case "season" -> s.addProperty("episodeCount", children(it).size());
            case "episode" -> {
                JsonObject season = raw(str(it, "season"));
                s.addProperty("seasonId", str(season, "id"));
                s.add("seasonNumber", season.get("seasonNumber"));
                s.add("episodeName", s.get("title"));
                s.addProperty("contextualTitle", "S" + season.get("seasonNumber") + " E" + it.get("episodeNumber"));
            }
            case "show" -> {
                s.addProperty("availableSeasonCount", children(it).size());
                s.addProperty("episodeCount", children(it).stream().mapToInt(c -> children(c).size()).sum());
            }
            case "channel" -> {
                s.add("channelShortCode", it.get("short"));
                s.add("customFields", o("BrandingChannelShort", it.get("short"), "hlsURL", r.base + "/media/" + id + ".m3u8"));
            }
            case "event" -> {
                Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(it.get("start").getAsInt(), ChronoUnit.MINUTES);
                s.addProperty("eventStartDate", iso(start));
                s.addProperty("eventEndDate", iso(start.plus(it.get("minutes").getAsInt(), ChronoUnit.MINUTES)));
                s.addProperty("channelPath", "/channel/" + str(it, "channel"));
            }
            default -> {
            }
        }
        // The player's measurement reads a playable item's custom fields (none set here).
        if (PLAYABLE.contains(type) && !s.has("customFields")) s.add("customFields", o());
        if (relations) {
            // relationships: the stage/competition/team items this one names, and those that name it
            JsonArray rel = new JsonArray();
            for (String key : new String[]{"stage", "competition", "team"}) {
                List<JsonObject> linked = new ArrayList<>();
                if (it.has(key)) asArray(it.get(key)).forEach(x -> linked.add(raw(x.getAsString())));
                items.values().stream().filter(x -> type(x).equals(key) && has(x, type, id)).forEach(linked::add);
                if (!linked.isEmpty()) rel.add(o("key", key, "items", linked.stream().map(x -> summary(x, r, false)).toList()));
            }
            if (!rel.isEmpty()) s.add("relationships", rel);
        }
        return s;
    }

    /** An ItemDetail: the summary with description and credits; shows, seasons and episodes carry their family. */
    JsonObject detail(JsonObject it, Req r, String selectSeason) {
        JsonObject d = summary(it, r), from = it.has("shortDescription") || !it.has("show") ? it : raw(str(it, "show"));
        d.addProperty("description", text(from.get("shortDescription"), r.lang));
        JsonArray credits = new JsonArray();
        if (it.has("credits")) it.getAsJsonArray("credits").forEach(c -> credits.add(o("role", c.getAsJsonArray().get(0), "name", c.getAsJsonArray().get(1))));
        d.add("credits", credits);
        d.addProperty("copyright", "Nordlys (stand-in)");
        switch (type(it)) {
            case "show" -> {
                List<JsonObject> seasons = children(it);
                d.add("seasons", list("seasons-" + str(it, "id"), it.get("title"), seasons, r, Opts.first(50, null)));
                seasons.stream().filter(x -> str(x, "id").equals(selectSeason)).findFirst().or(() -> seasons.stream().findFirst())
                        .ifPresent(season -> d.add("episodes", list("children-" + str(season, "id"), season.get("title"), children(season), r, Opts.first(100, null))));
            }
            case "season" -> {
                JsonObject show = raw(str(it, "show")), sd = summary(show, r);
                sd.add("seasons", list("seasons-" + str(show, "id"), show.get("title"), children(show), r, Opts.first(50, null)));
                d.add("show", sd);
                d.add("episodes", list("children-" + str(it, "id"), it.get("title"), children(it), r, Opts.first(100, null)));
            }
            case "episode" -> d.add("season", detail(raw(str(it, "season")), r, null));
            default -> {
            }
        }
        return d;
    }

    /** Items like this one: the same kind, most shared genres first. */
    List<JsonObject> related(JsonObject it) {
        JsonObject base = it.has("show") ? raw(str(it, "show")) : it;
        String t = type(base);
        Set<String> kinds = Set.of("event", "competition", "team").contains(t) ? Set.of("event") : t.equals("channel") ? Set.of("channel")
                : Set.of("movie", "show", "program");
        List<JsonElement> genres = base.has("genres") ? base.getAsJsonArray("genres").asList() : List.of();
        return items.values().stream().filter(x -> kinds.contains(type(x)) && x != base && x != it)
                .sorted(Comparator.comparingLong(x -> -(x.has("genres") ? x.getAsJsonArray("genres").asList().stream().filter(genres::contains).count() : 0)))
                .toList();
    }

    /** The next episode of the show, else the first related item the filter lets through. */
    JsonObject next(JsonObject it, Predicate<JsonObject> unwatched) {
        if (!type(it).equals("episode")) return related(it).stream().filter(unwatched).findFirst().orElse(null);
        List<JsonObject> all = new ArrayList<>();
        children(raw(str(it, "show"))).forEach(s -> all.addAll(children(s)));
        int i = all.indexOf(it);
        return i + 1 < all.size() ? all.get(i + 1) : null;
    }

    // ---- lists ----

    /** A list of data/catalog.json, or a computed one: related-ID, children-ID, seasons-ID, events-ID (events naming ID). */
    JsonObject list(String id, Req r, Opts o) {
        JsonObject def = lists.get(id);
        if (def != null) {
            List<JsonObject> found = def.has("items") ? def.getAsJsonArray("items").asList().stream().map(x -> raw(x.getAsString())).toList()
                    : def.has("query") ? items.values().stream().filter(x -> matches(x, str(def, "query"))).toList() : List.of();
            return list(id, def.get("title"), found, r, o.orderBy() == null && def.has("orderBy") ? o.sorted(str(def, "orderBy"), str(def, "order")) : o);
        }
        String[] kind = id.split("-", 2);
        return switch (kind.length == 2 ? kind[0] : "") {
            case "related" -> list(id, "Related", related(raw(kind[1])), r, o);
            case "children", "seasons" -> list(id, raw(kind[1]).get("title"), children(raw(kind[1])), r, o);
            case "events" -> list(id, "Events", items.values().stream().filter(x -> type(x).equals("event") && has(x, null, kind[1])).toList(), r, o);
            default -> throw new ApiError(404, 404, "List not found: " + id);
        };
    }

    /** Filters (item type, max rating, param, relations), sorts (a-z, date-added, release-year) and pages items into an ItemList. */
    JsonObject list(String id, Object title, List<JsonObject> found, Req r, Opts o) {
        List<JsonObject> all = new ArrayList<>(found.stream()
                .filter(x -> o.itemType() == null || o.itemType().equals("all") || o.itemType().equals(type(x)))
                .filter(x -> o.maxRating() == null || level(rating(x)) <= level(o.maxRating()))
                .filter(x -> o.param() == null || matches(x, o.param()))
                .filter(x -> o.relations().stream().allMatch(rel -> matches(x, rel))).toList());
        String by = o.orderBy() == null ? "" : o.orderBy().toLowerCase();
        Comparator<JsonObject> cmp = by.matches("a-z|title|alphabetical") ? Comparator.comparing(x -> text(x.get("title"), r.lang).toLowerCase())
                : by.matches("date-added|date-modified|createdat|updatedat") ? Comparator.comparing(x -> String.valueOf(str(x, "added")))
                : by.matches("release-year|releasedate") ? Comparator.comparingInt(x -> x.has("releaseYear") ? x.get("releaseYear").getAsInt() : 0) : null;
        if (cmp != null) all.sort(String.valueOf(o.order()).toLowerCase().startsWith("desc") ? cmp.reversed() : cmp);
        int pages = Math.max(1, (all.size() + o.size() - 1) / o.size()), from = Math.min(all.size(), (o.page() - 1) * o.size());
        String link = "/lists/" + id + "?page_size=" + o.size() + "&page=";
        return o("id", id, "title", title instanceof JsonElement e ? loc(e, r.lang) : title, "path", lists.containsKey(id) ? "/list/" + id : null,
                "size", all.size(), "paging", o("page", o.page(), "size", o.size(), "total", pages,
                        "next", o.page() < pages ? link + (o.page() + 1) : null, "previous", o.page() > 1 ? link + (o.page() - 1) : null),
                "items", all.subList(from, Math.min(all.size(), from + o.size())).stream().map(x -> summary(x, r)).toList(),
                "itemTypes", all.stream().map(Catalog::type).distinct().toList(), "parameter", o.param(),
                "listMeta", o("isProfileList", PROFILE_LISTS.contains(id)));
    }

    JsonElement title(String listId) {
        return lists.get(listId).get("title");
    }

    /** A query "key=value&key=a|b" (or key:value); keys are item fields: type, genre(s), competition, stage, team, ... */
    private boolean matches(JsonObject it, String query) {
        for (String pair : query.split("[&,;]")) {
            String[] kv = pair.split("[=:]", 2);
            if (kv.length == 2 && List.of(kv[1].split("\\|")).stream().noneMatch(v -> has(it, kv[0].trim().replaceAll("^genre$", "genres"), v.trim()))) return false;
        }
        return true;
    }

    /** Whether the field (any field but id when key is null) is the value or an array holding it. */
    private static boolean has(JsonObject it, String key, String value) {
        return it.entrySet().stream().filter(e -> key == null ? !e.getKey().equals("id") : e.getKey().equals(key))
                .anyMatch(e -> asArray(e.getValue()).asList().stream().anyMatch(x -> x.isJsonPrimitive() && x.getAsString().equals(value)));
    }

    private static JsonArray asArray(JsonElement e) {
        return e.isJsonArray() ? e.getAsJsonArray() : arr(List.of(e));
    }

    /** Title search in every language: shows, competitions and teams are "series", what plays is "playable". */
    JsonObject search(String term, int max, Req r) {
        String t = term.trim().toLowerCase();
        List<JsonObject> hits = items.values().stream().filter(x -> !t.isEmpty()
                && langs.stream().anyMatch(l -> text(x.get("title"), l).toLowerCase().contains(t))).toList();
        Opts o = Opts.first(max, r.maxRating());
        JsonObject playable = list("search-playable", "Playable", hits.stream().filter(x -> PLAYABLE.contains(type(x))).toList(), r, o),
                series = list("search-series", "Series", hits.stream().filter(x -> Set.of("show", "competition", "team").contains(type(x))).toList(), r, o);
        return o("term", term, "total", playable.get("size").getAsInt() + series.get("size").getAsInt(), "playable", playable,
                "series", series, "people", List.of());
    }

    // ---- schedules ----

    /** A channel's airings overlapping [from, to): its slots [item, minutes, live?] repeat from 2024-01-01T00:00Z. */
    List<JsonObject> airings(JsonObject ch, Instant from, Instant to, Req r) {
        List<JsonElement> slots = ch.getAsJsonArray("slots").asList();
        long cycle = slots.stream().mapToLong(s -> s.getAsJsonArray().get(1).getAsLong()).sum();
        long min = ANCHOR.getEpochSecond() / 60 + Math.floorDiv(ChronoUnit.MINUTES.between(ANCHOR, from), cycle) * cycle;
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; min * 60 < to.getEpochSecond(); i = (i + 1) % slots.size()) {
            JsonArray slot = slots.get(i).getAsJsonArray();
            long end = min + slot.get(1).getAsLong();
            if (end * 60 > from.getEpochSecond()) out.add(airing(ch, slot, min, end, r));
            min = end;
        }
        return out;
    }

    /** An ItemSchedule; its id is CHANNEL-STARTMINUTE (minutes since 1970). */
    private JsonObject airing(JsonObject ch, JsonArray slot, long start, long end, Req r) {
        JsonObject it = raw(slot.get(0).getAsString()), sum = summary(it, r, false), item = new JsonObject();
        for (String k : new String[]{"id", "title", "path", "watchPath", "type", "images", "seasonNumber", "episodeNumber"}) if (sum.has(k)) item.add(k, sum.get(k));
        item.addProperty("description", text(it.get("shortDescription"), r.lang));
        item.add("broadcastChannel", loc(ch.get("title"), r.lang));
        item.addProperty("classificationRating", rating(it));
        return o("id", str(ch, "id") + "-" + start, "channelId", str(ch, "id"), "startDate", iso(Instant.ofEpochSecond(start * 60)),
                "endDate", iso(Instant.ofEpochSecond(end * 60)), "live", slot.size() > 2 && slot.get(2).getAsBoolean(), "blackout", false, "item", item);
    }

    /** An ItemScheduleList: a channel's first `limit` airings from `from` on, up to `to`. */
    JsonObject scheduleList(String channelId, Instant from, Instant to, int limit, Req r) {
        JsonObject ch = raw(channelId);
        if (!type(ch).equals("channel")) throw new ApiError(404, 404, "Not a channel: " + channelId);
        List<JsonObject> air = airings(ch, from, to, r).stream().limit(limit).toList();
        return o("channelId", channelId, "startDate", iso(from), "endDate", air.isEmpty() ? iso(to) : air.get(air.size() - 1).get("endDate"), "schedules", air);
    }

    /** One airing by its id, or what a channel (id = channel id) shows now. */
    JsonObject schedule(String id, Req r) {
        Matcher m = Pattern.compile("(.+)-(\\d+)").matcher(String.valueOf(id));
        boolean byId = m.matches() && items.containsKey(m.group(1));
        Instant at = byId ? Instant.ofEpochSecond(Long.parseLong(m.group(2)) * 60) : Instant.now();
        List<JsonObject> air = airings(raw(byId ? m.group(1) : id), at, at.plusSeconds(1), r);
        if (air.isEmpty() || byId && !str(air.get(0), "id").equals(id)) throw new ApiError(404, 404, "Schedule not found: " + id);
        return air.get(0);
    }

    // ---- media ----

    int seconds(JsonObject it) {
        return switch (type(it)) {
            case "channel" -> 6 * 3600;
            case "event" -> it.get("minutes").getAsInt() * 60;
            default -> it.has("duration") ? it.get("duration").getAsInt() : 600;
        };
    }

    /** MediaFiles: one MP4 stream served by the stand-in, WebVTT subtitles, and binge markers for episodes. */
    JsonArray videos(JsonObject it, Req r) {
        String id = str(it, "id"), url = r.base + "/media/" + id;
        int d = seconds(it), ep = it.has("episodeNumber") ? it.get("episodeNumber").getAsInt() : 0;
        List<JsonObject> codes = new ArrayList<>();
        if (ep > 1) codes.add(o("trackUrn", id, "timeCodeType", "Summary", "startTime", 0, "endTime", 10, "duration", 10));
        if (ep > 0) {
            codes.add(o("trackUrn", id, "timeCodeType", "Intro", "startTime", 10, "endTime", 40, "duration", 30));
            codes.add(o("trackUrn", id, "timeCodeType", "EndCredit", "startTime", d - 30, "endTime", d, "duration", 30));
        }
        List<JsonObject> subs = type(it).equals("channel") ? List.of()
                : List.of(o("language", "DanishLanguageSubtitles", "format", "vtt", "isEmbedded", false, "isHardSubs", false, "link", url + ".vtt"));
        List<JsonObject> files = new ArrayList<>();
        // The standard stream, and for VOD the same stream as audio-described and sign-language versions (MediaFile.accessService).
        for (String access : type(it).equals("channel") ? List.of("StandardVideo") : List.of("StandardVideo", "AudioDescription", "SignLanguage")) {
            files.add(o("name", id + "-hd-" + access, "deliveryType", "Stream", "url", url + ".mp4", "format", "video/mp4", "resolution", "HD-1080",
                "width", 1920, "height", 1080, "channels", 2, "language", "da", "isStreamLive", false, "subtitles", subs, "timeCodes", codes, "accessService", access));
        }
        return arr(files);
    }

    // ---- pages ----

    /** The page at a path: one of data/pages.json, or an item, list or watch page made from its template. */
    JsonObject page(String path, Req r) {
        String p = path == null || path.isBlank() ? "/" : path.replaceAll("(.)/$", "$1");
        JsonObject fixed = pages.getAsJsonObject("pages").getAsJsonObject(p);
        if (fixed != null) return build(fixed, p, null, null, r);
        Matcher m = Pattern.compile("/(\\w+)/([^/]+)").matcher(p);
        JsonObject tpl = m.matches() ? pages.getAsJsonObject("templates").getAsJsonObject(m.group(1)) : null, it = tpl == null ? null : items.getOrDefault(m.group(2), archived.get(m.group(2)));
        if (tpl != null && m.group(1).equals("list")) return build(tpl, p, null, list(m.group(2), r, Opts.of(r, r.qi("list_page_size_large", 50))), r);
        if (it != null && (m.group(1).equals("watch") || m.group(1).equals(type(it)))) return build(tpl, p, it, null, r);
        throw new ApiError(404, 404, "Page not found: " + p);
    }

    private JsonObject build(JsonObject def, String path, JsonObject item, JsonObject list, Req r) {
        String id = def.has("id") ? str(def, "id") : str(def, "key") + path.replace('/', '-');
        JsonElement title = item != null ? loc(item.get("title"), r.lang) : list != null ? list.get("title") : loc(def.get("title"), r.lang);
        JsonArray entries = new JsonArray();
        int size = r.qi("list_page_size", 12);
        for (JsonElement e : def.getAsJsonArray("entries")) {
            JsonObject d = e.getAsJsonObject(), en = o("id", id + "-" + entries.size(), "type", d.has("type") ? d.get("type") : "ListEntry",
                    "template", d.get("template"), "title", loc(d.get("title"), r.lang), "text", loc(d.get("text"), r.lang));
            if (d.has("customFields")) {
                JsonObject cf = loc(d.get("customFields"), r.lang).getAsJsonObject();
                if (cf.has("link") && str(cf, "link").startsWith("/media/")) cf.addProperty("link", r.base + str(cf, "link"));
                en.add("customFields", cf);
            }
            if (d.has("images")) {
                JsonObject img = new JsonObject();
                d.getAsJsonObject("images").asMap().forEach((k, v) -> img.addProperty(k, r.base + v.getAsString()));
                en.add("images", img);
            }
            String ref = d.has("item") ? str(d, "item") : str(en, "type").equals("ItemDetailEntry") ? "$item" : null;
            if (ref != null && (item != null || !ref.equals("$item"))) en.add("item", summary(ref.equals("$item") ? item : raw(ref), r));
            String l = d.has("list") ? str(d, "list").replace("$item", item == null ? "" : str(item, "id")) : null;
            if (l != null) en.add("list", l.equals("$list") ? list : list(l, r, Opts.first(size, r.q("max_rating"))));
            if (!en.has("title") && en.has("list")) en.add("title", en.getAsJsonObject("list").get("title"));
            entries.add(en);
        }
        return o("id", id, "key", def.get("key"), "template", def.get("template"), "path", path, "title", title,
                "isStatic", def.has("isStatic"), "isSystemPage", false, "metadata", o("description", title),
                "item", item == null ? null : detail(item, r, r.q("item_detail_select_season")), "list", list, "entries", entries);
    }
}
