/*
 * Dagger factory for ChannelCurrentScheduleManager. On each get() it fetches ContentActions,
 * PageRouteLookup and TokenRefreshUseCase from their providers and passes them to the module's
 * provideChannelCurrentScheduleManager. No result is kept in this class, so repeated get() calls
 * invoke the module each time.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.navigation.PageRouteLookup;
import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory implements Factory<ChannelCurrentScheduleManager> {
  private final ChannelsUpdateModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageRouteLookup> pageRouteLookupProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider;

  /**
   * Holds references only; none of the three providers is read until get().
   */
  public ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory(
      ChannelsUpdateModule module, Provider<ContentActions> contentActionsProvider,
      Provider<PageRouteLookup> pageRouteLookupProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.pageRouteLookupProvider = pageRouteLookupProvider;
    this.tokenRefreshUseCaseProvider = tokenRefreshUseCaseProvider;
  }

  @Override
  public ChannelCurrentScheduleManager get() {
    // Providers are asked in argument order: contentActions, then pageRouteLookup, then
    // tokenRefreshUseCase.
    return provideChannelCurrentScheduleManager(module, contentActionsProvider.get(), pageRouteLookupProvider.get(), tokenRefreshUseCaseProvider.get());
  }

  public static ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory create(
      ChannelsUpdateModule module, Provider<ContentActions> contentActionsProvider,
      Provider<PageRouteLookup> pageRouteLookupProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider) {
    return new ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory(module, contentActionsProvider, pageRouteLookupProvider, tokenRefreshUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the three values are already available; a null from the
   * module becomes a NullPointerException here.
   */
  public static ChannelCurrentScheduleManager provideChannelCurrentScheduleManager(
      ChannelsUpdateModule instance, ContentActions contentActions, PageRouteLookup pageRouteLookup,
      TokenRefreshUseCase tokenRefreshUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelCurrentScheduleManager(contentActions, pageRouteLookup, tokenRefreshUseCase));
  }
}
