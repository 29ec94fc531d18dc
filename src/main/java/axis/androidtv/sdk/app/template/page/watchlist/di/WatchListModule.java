package axis.androidtv.sdk.app.template.page.watchlist.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;

import dagger.Provides;

/**
 * Supplies the watch list's view model. Not scoped, so each injection builds a new one with its
 * own playback helper.
 */
@dagger.Module
public class WatchListModule {

    @Provides
    WatchListViewModel provideWatchListViewModel(AccountContentHelper accountContentHelper, PlaybackHelper playbackHelper,
                                                 ContentActions contentActions, DeviceContext deviceContext,
                                                 TokenRefreshUseCase tokenRefreshUseCase) {
        return new WatchListViewModel(accountContentHelper, playbackHelper, contentActions, deviceContext, tokenRefreshUseCase);
    }
}
