/*
 * Dagger members injector that fills a BaseSeasonListFragment's injected fields from providers.
 * injectMembers first sets the two fields declared on the parent fragment, through that class's
 * injector helpers. It then sets the profile and content actions declared here, calling get on
 * each provider once per injection. The static inject methods are public so that subclass
 * injectors can reuse them for the fields this class owns.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonListFragment_MembersInjector
    implements MembersInjector<BaseSeasonListFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Providers are stored unresolved; values are fetched only when injectMembers runs.
   */
  public BaseSeasonListFragment_MembersInjector(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  /**
   * Static factory taking the same four providers in the same order as the constructor.
   */
  public static MembersInjector<BaseSeasonListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new BaseSeasonListFragment_MembersInjector(
        seasonItemViewModelProvider, listActionsProvider, profileActionsProvider, contentActionsProvider);
  }

  @Override
  public void injectMembers(BaseSeasonListFragment instance) {
    // Fields declared higher in the hierarchy are set before the ones declared here.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    injectProfileActions(instance, profileActionsProvider.get());
    injectContentActions(instance, contentActionsProvider.get());
  }

  /**
   * Direct field write, which works because the field is package-private and this class shares its
   * package.
   */
  public static void injectProfileActions(
      BaseSeasonListFragment instance, ProfileActions profileActions) {
    instance.profileActions = profileActions;
  }

  public static void injectContentActions(
      BaseSeasonListFragment instance, ContentActions contentActions) {
    instance.contentActions = contentActions;
  }
}
