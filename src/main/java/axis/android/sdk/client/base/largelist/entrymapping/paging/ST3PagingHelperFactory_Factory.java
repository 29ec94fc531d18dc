/*
 * Supplies ST3PagingHelperFactory objects from five providers, one for each constructor
 * dependency. Construction only stores them. get() resolves all five and passes them to
 * newInstance, which calls the constructor in its declared order: profile actions, session
 * manager, list actions, context, event mapper.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.content.listentry.ListActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ST3PagingHelperFactory on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class ST3PagingHelperFactory_Factory implements Factory<ST3PagingHelperFactory> {
  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ListActions> listActionsProvider;

  /**
   * Has no qualifier of its own; which Context it yields is decided by the provider passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SportsEventMapper> eventMapperProvider;

  public ST3PagingHelperFactory_Factory(Provider<ProfileActions> profileActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ListActions> listActionsProvider,
      Provider<Context> contextProvider,
      Provider<SportsEventMapper> eventMapperProvider) {
    this.profileActionsProvider = profileActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.listActionsProvider = listActionsProvider;
    this.contextProvider = contextProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public ST3PagingHelperFactory get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // read and no factory is returned.
    return newInstance(profileActionsProvider.get(), sessionManagerProvider.get(), listActionsProvider.get(), contextProvider.get(), eventMapperProvider.get());
  }

  /**
   * Does the same as the constructor; the five Provider types differ, so a swapped pair fails to
   * compile.
   */
  public static ST3PagingHelperFactory_Factory create(Provider<ProfileActions> profileActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ListActions> listActionsProvider,
      Provider<Context> contextProvider,
      Provider<SportsEventMapper> eventMapperProvider) {
    return new ST3PagingHelperFactory_Factory(profileActionsProvider, sessionManagerProvider, listActionsProvider, contextProvider, eventMapperProvider);
  }

  /**
   * The argument order must match the Kotlin constructor, which differs from the order that
   * ST3PagingHelperFactory.create later uses for ST3PagingHelper.
   */
  public static ST3PagingHelperFactory newInstance(ProfileActions profileActions, SessionManager sessionManager, ListActions listActions, Context context, SportsEventMapper eventMapper) {
    return new ST3PagingHelperFactory(profileActions, sessionManager, listActions, context, eventMapper);
  }
}
