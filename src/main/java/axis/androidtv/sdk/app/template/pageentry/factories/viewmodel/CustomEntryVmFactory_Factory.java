/*
 * Implements Dagger's Factory for CustomEntryVmFactory by holding one provider for each
 * constructor dependency. Each get() call asks both providers for a value and calls the
 * constructor, so it returns a new object every time, and any single-instance caching must come
 * from whatever wraps this factory. The static create and newInstance methods let callers build
 * the factory or the target object directly.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEntryVmFactory_Factory implements Factory<CustomEntryVmFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

  public CustomEntryVmFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.openLiveForChannelUseCaseProvider = openLiveForChannelUseCaseProvider;
  }

  @Override
  public CustomEntryVmFactory get() {
    // The providers are queried in constructor argument order on every call.
    return newInstance(contentActionsProvider.get(), openLiveForChannelUseCaseProvider.get());
  }

  public static CustomEntryVmFactory_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    return new CustomEntryVmFactory_Factory(contentActionsProvider, openLiveForChannelUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static CustomEntryVmFactory newInstance(ContentActions contentActions,
      OpenLiveForChannelUseCase openLiveForChannelUseCase) {
    return new CustomEntryVmFactory(contentActions, openLiveForChannelUseCase);
  }
}
