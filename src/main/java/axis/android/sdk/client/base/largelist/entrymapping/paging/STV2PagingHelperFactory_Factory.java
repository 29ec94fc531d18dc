/*
 * Supplies STV2PagingHelperFactory objects from a list-actions provider and a sports-event-mapper
 * provider. Both are stored at construction and read only when get() runs.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging;

import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.content.listentry.ListActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new STV2PagingHelperFactory on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class STV2PagingHelperFactory_Factory implements Factory<STV2PagingHelperFactory> {
  private final Provider<ListActions> listActionsProvider;

  private final Provider<SportsEventMapper> eventMapperProvider;

  public STV2PagingHelperFactory_Factory(Provider<ListActions> listActionsProvider,
      Provider<SportsEventMapper> eventMapperProvider) {
    this.listActionsProvider = listActionsProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public STV2PagingHelperFactory get() {
    // List actions are resolved before the event mapper. Each get() reads both again, so two
    // factories share those objects only if the providers return the same ones.
    return newInstance(listActionsProvider.get(), eventMapperProvider.get());
  }

  /**
   * Does the same as the constructor; the two Provider types differ, so swapped arguments fail to
   * compile.
   */
  public static STV2PagingHelperFactory_Factory create(Provider<ListActions> listActionsProvider,
      Provider<SportsEventMapper> eventMapperProvider) {
    return new STV2PagingHelperFactory_Factory(listActionsProvider, eventMapperProvider);
  }

  /**
   * Same argument order as the STV2PagingHelperFactory constructor.
   */
  public static STV2PagingHelperFactory newInstance(ListActions listActions, SportsEventMapper eventMapper) {
    return new STV2PagingHelperFactory(listActions, eventMapper);
  }
}
