/*
 * Dagger members injector for D1ListFragment. It fills the two fields declared on
 * BaseSeasonItemFragment and the two declared on BaseSeasonListFragment through those classes'
 * static injector helpers, then sets the item actions field declared on D1ListFragment itself.
 * Each provider stays unresolved until injectMembers, which calls get on each of the five once per
 * injection, in order from the top of the hierarchy down.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class D1ListFragment_MembersInjector
    implements MembersInjector<D1ListFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Supplies the value that D1ListFragment.getItemActions returns.
   */
  private final Provider<ItemActions> itemActionsProvider;

  public D1ListFragment_MembersInjector(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ItemActions> itemActionsProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  /**
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<D1ListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ItemActions> itemActionsProvider) {
    return new D1ListFragment_MembersInjector(
        seasonItemViewModelProvider, listActionsProvider, profileActionsProvider, contentActionsProvider, itemActionsProvider);
  }

  @Override
  public void injectMembers(D1ListFragment instance) {
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    // Reuses the parent injector's public helpers rather than writing these fields here.
    BaseSeasonListFragment_MembersInjector.injectProfileActions(instance, profileActionsProvider.get());
    BaseSeasonListFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    injectItemActions(instance, itemActionsProvider.get());
  }

  /**
   * Package-private field write, which works because this injector shares D1ListFragment's
   * package.
   */
  public static void injectItemActions(D1ListFragment instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }
}
