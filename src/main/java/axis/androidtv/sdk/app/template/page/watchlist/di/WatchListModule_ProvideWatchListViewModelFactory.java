/*
 * Supplies a WatchListViewModel to Dagger by asking five providers for their current values and
 * passing them to the module's provideWatchListViewModel method. The instance method get() fetches
 * the dependencies on each call. The static provideWatchListViewModel lets a caller that already
 * holds the dependencies build the view model directly. Both routes refuse a null result.
 */
package axis.androidtv.sdk.app.template.page.watchlist.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListModule_ProvideWatchListViewModelFactory implements Factory<WatchListViewModel> {
  /**
   * Module whose provideWatchListViewModel builds the object; this factory only supplies its
   * arguments.
   */
  private final WatchListModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider;

  public WatchListModule_ProvideWatchListViewModelFactory(WatchListModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshUseCaseProvider = tokenRefreshUseCaseProvider;
  }

  @Override
  public WatchListViewModel get() {
    // Every call queries all five providers anew, so whether the view model shares dependencies
    // with other objects depends on how those providers are scoped, not on this factory.
    return provideWatchListViewModel(module, accountContentHelperProvider.get(), playbackHelperProvider.get(), contentActionsProvider.get(), deviceContextProvider.get(), tokenRefreshUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the providers without calling them, so
   * nothing is built until get() runs.
   */
  public static WatchListModule_ProvideWatchListViewModelFactory create(WatchListModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider) {
    return new WatchListModule_ProvideWatchListViewModelFactory(module, accountContentHelperProvider, playbackHelperProvider, contentActionsProvider, deviceContextProvider, tokenRefreshUseCaseProvider);
  }

  public static WatchListViewModel provideWatchListViewModel(WatchListModule instance,
      AccountContentHelper accountContentHelper, PlaybackHelper playbackHelper,
      ContentActions contentActions, DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null view model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListViewModel(accountContentHelper, playbackHelper, contentActions, deviceContext, tokenRefreshUseCase));
  }
}
