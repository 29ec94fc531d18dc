/*
 * Dagger Factory that yields SeasonItemViewModel by calling ItemDetailModule's provides method.
 * Each of the four dependencies sits behind its own Provider; get fetches them at call time and
 * passes them, with the module, to the static providesSeasonItemViewModel, which rejects a null
 * result.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.di;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailModule_ProvidesSeasonItemViewModelFactory implements Factory<SeasonItemViewModel> {
  /**
   * Module instance whose method does the actual construction; held so the static helper can be
   * called on it.
   */
  private final ItemDetailModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  public ItemDetailModule_ProvidesSeasonItemViewModelFactory(ItemDetailModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.playbackHelperProvider = playbackHelperProvider;
  }

  @Override
  public SeasonItemViewModel get() {
    // Providers are queried on every get in argument order, so each call yields a view model built
    // from whatever those providers return at that moment.
    return providesSeasonItemViewModel(module, contentActionsProvider.get(), resumePointServiceProvider.get(), entitlementsServiceProvider.get(), playbackHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the given module and providers; nothing is fetched until
   * get.
   */
  public static ItemDetailModule_ProvidesSeasonItemViewModelFactory create(ItemDetailModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider) {
    return new ItemDetailModule_ProvidesSeasonItemViewModelFactory(module, contentActionsProvider, resumePointServiceProvider, entitlementsServiceProvider, playbackHelperProvider);
  }

  public static SeasonItemViewModel providesSeasonItemViewModel(ItemDetailModule instance,
      ContentActions contentActions, ResumePointService resumePointService,
      EntitlementsService entitlementsService, PlaybackHelper playbackHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSeasonItemViewModel(contentActions, resumePointService, entitlementsService, playbackHelper));
  }
}
