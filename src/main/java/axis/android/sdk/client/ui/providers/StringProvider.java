/*
 * Wraps a Context, injected through the constructor, so callers can resolve string resources,
 * plain or with format arguments, without holding a Context themselves.
 */
package axis.android.sdk.client.ui.providers;

import android.content.Context;

import androidx.annotation.StringRes;

import javax.inject.Inject;

public class StringProvider {
    private final Context context;

    @Inject
    public StringProvider(Context context) {
        this.context = context;
    }

    public String getString(@StringRes int stringResId) {
        return context.getString(stringResId);
    }

    public String getString(@StringRes int stringResId, Object... formatArgs) {
        return context.getString(stringResId, formatArgs);
    }

}
