package axis.androidtv.sdk.app.template.page.search;

import android.content.SharedPreferences;

import axis.android.sdk.common.log.AxisLogger;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent searches of one account and profile, newest first, kept in the app's preferences as
 * a JSON array under the profile's key.
 */
public class SearchHistory {

    /**
     * Terms kept; adding one more drops the oldest.
     */
    static final int MAX_TERMS = 10;

    private final SharedPreferences preferences;
    private final String key;

    public SearchHistory(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public List<String> getTerms() {
        List<String> terms = new ArrayList<>();
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return terms;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                terms.add(array.getString(i));
            }
        } catch (JSONException e) {
            AxisLogger.instance().e("Recent searches not readable", e);
        }
        return terms;
    }

    /**
     * Puts the term first; the same term typed in another case replaces the older one.
     */
    public void add(String term) {
        List<String> terms = getTerms();
        for (int i = terms.size() - 1; i >= 0; i--) {
            if (terms.get(i).equalsIgnoreCase(term)) {
                terms.remove(i);
            }
        }
        terms.add(0, term);
        while (terms.size() > MAX_TERMS) {
            terms.remove(terms.size() - 1);
        }
        preferences.edit().putString(key, new JSONArray(terms).toString()).apply();
    }

    public void clear() {
        preferences.edit().remove(key).apply();
    }
}
