package axis.androidtv.sdk.app.di;

import androidx.annotation.Nullable;

import axis.android.sdk.client.base.largelist.LargeListOrientationHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the sports detail page's large list.
 */
@Module
public class SportsModule {

    /**
     * A TV screen does not turn, so the large list keeps its rows as mapped: no orientation helper,
     * and LargeListAdapter.recalculateOrientation leaves the entries as they are.
     */
    @Provides
    @Nullable
    LargeListOrientationHelper getOrientationHelper() {
        return null;
    }
}
