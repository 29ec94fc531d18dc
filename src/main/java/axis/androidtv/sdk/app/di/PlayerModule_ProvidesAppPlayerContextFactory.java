/*
 * Dagger factory for TvPlayerContext, which PlayerModule builds from a player event adapter,
 * ContentActions, ItemDataHelper and ChainplayService. Each get() pulls all four from their
 * providers in that order and passes them through the static providesAppPlayerContext. That method
 * calls the module and fails with a NullPointerException if the module returns null. The class
 * holds only the module and providers, so every get() asks the module anew.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.androidtv.sdk.app.player.TvPlayerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesAppPlayerContextFactory implements Factory<TvPlayerContext> {
  private final PlayerModule module;

  private final Provider<AppPlayerEventAdapter> playerEventAdapterProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<ChainplayService> chainplayServiceProvider;

  /**
   * Stores references only; no provider is read during construction.
   */
  public PlayerModule_ProvidesAppPlayerContextFactory(PlayerModule module,
      Provider<AppPlayerEventAdapter> playerEventAdapterProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider) {
    this.module = module;
    this.playerEventAdapterProvider = playerEventAdapterProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.chainplayServiceProvider = chainplayServiceProvider;
  }

  @Override
  public TvPlayerContext get() {
    // Provider reads happen left to right, the event adapter first and the chainplay service last.
    return providesAppPlayerContext(module, playerEventAdapterProvider.get(), contentActionsProvider.get(), itemDataHelperProvider.get(), chainplayServiceProvider.get());
  }

  public static PlayerModule_ProvidesAppPlayerContextFactory create(PlayerModule module,
      Provider<AppPlayerEventAdapter> playerEventAdapterProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider) {
    return new PlayerModule_ProvidesAppPlayerContextFactory(module, playerEventAdapterProvider, contentActionsProvider, itemDataHelperProvider, chainplayServiceProvider);
  }

  /**
   * Callers that already hold the four values can build the context without a factory instance;
   * the same null check applies.
   */
  public static TvPlayerContext providesAppPlayerContext(PlayerModule instance,
      AppPlayerEventAdapter playerEventAdapter, ContentActions contentActions,
      ItemDataHelper itemDataHelper, ChainplayService chainplayService) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppPlayerContext(playerEventAdapter, contentActions, itemDataHelper, chainplayService));
  }
}
