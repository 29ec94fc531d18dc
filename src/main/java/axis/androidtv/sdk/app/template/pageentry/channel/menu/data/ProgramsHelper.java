/*
 * Stores each channel's list of Program objects in private SharedPreferences as a set of per-item
 * Gson JSON strings, keyed by channel id. The public save, clear and read methods pass through
 * storePrograms and readPrograms to the generic setList and getList, which do the JSON conversion.
 * Because the items are held as a set, the read order follows the set that SharedPreferences
 * returns, not the order in which they were saved.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu.data;

import android.content.Context;
import android.content.SharedPreferences;

import axis.androidtv.sdk.app.template.pageentry.channel.menu.models.Program;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProgramsHelper {
    private static final String PREFS_NAME = "drtv.recommendations";
    /**
     * Each channel gets its own entry: this prefix with the channel id appended, so every channel
     * id maps to a separate key.
     */
    private static final String PREFS_PROGRAMS_KEY = PREFS_NAME + ".PROGRAMS";
    private static final Gson gson = new Gson();

    private ProgramsHelper() {
    }

    public static void removePrograms(Context context, long appChannelId) {
        // Writes an empty set, which getList reads back as an empty list, the same as a channel
        // that was never saved.
        savePrograms(context, appChannelId, Collections.emptyList());
    }

    public static void savePrograms(Context context, long appChannelId, List<Program> programs) {
        storePrograms(context, appChannelId, programs);
    }

    public static List<Program> getPrograms(Context context, long appChannelId) {
        return readPrograms(context, appChannelId);
    }

    private static List<Program> readPrograms(Context context, long appChannelId) {
        return getList(context, Program.class, PREFS_PROGRAMS_KEY + appChannelId);
    }

    private static void storePrograms(Context context, long appChannelId, List<Program> programs) {
        setList(context, programs, PREFS_PROGRAMS_KEY + appChannelId);
    }

    private static <T> List<T> getList(Context context, Class<T> clazz, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // A missing key falls back to an empty set, so an unknown channel yields an empty list.
        Set<String> set = prefs.getStringSet(key, new HashSet<>());
        if (set.isEmpty()) {
            return new ArrayList<>();
        }

        List<T> list = new ArrayList<>(set.size());
        try {
            for (String item : set) {
                list.add(gson.fromJson(item, clazz));
            }
            return list;
        } catch (JsonSyntaxException e) {
            return Collections.emptyList();
        }
    }

    private static <T> void setList(Context context, List<T> list, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

        // Programs that serialise to identical JSON collapse into one stored entry.
        Set<String> set = new LinkedHashSet<>(list.size());
        for (T item : list) {
            set.add(gson.toJson(item));
        }

        editor.putStringSet(key, set);
        // apply() commits in memory at once and writes to disk in the background.
        editor.apply();
    }
}
