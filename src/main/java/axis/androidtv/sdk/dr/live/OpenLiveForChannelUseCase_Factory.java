/*
 * Supplies OpenLiveForChannelUseCase to injection: get() asks the stored PageActions provider for
 * an instance and passes it to newInstance(), which calls the constructor, and create() builds the
 * factory around that provider.
 */
package axis.androidtv.sdk.dr.live;

import axis.android.sdk.client.page.PageActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenLiveForChannelUseCase_Factory implements Factory<OpenLiveForChannelUseCase> {
  private final Provider<PageActions> pageActionsProvider;

  public OpenLiveForChannelUseCase_Factory(Provider<PageActions> pageActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
  }

  @Override
  public OpenLiveForChannelUseCase get() {
    return newInstance(pageActionsProvider.get());
  }

  public static OpenLiveForChannelUseCase_Factory create(Provider<PageActions> pageActionsProvider) {
    return new OpenLiveForChannelUseCase_Factory(pageActionsProvider);
  }

  /**
   * Used directly when a PageActions is already at hand.
   */
  public static OpenLiveForChannelUseCase newInstance(PageActions pageActions) {
    return new OpenLiveForChannelUseCase(pageActions);
  }
}
