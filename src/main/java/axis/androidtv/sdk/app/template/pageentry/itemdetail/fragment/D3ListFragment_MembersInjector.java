/*
 * Sets the Dagger-injected fields of a D3ListFragment from five providers held since construction.
 * injectMembers first uses the base-class injectors of BaseSeasonItemFragment and
 * BaseSeasonListFragment for the view model and the list, profile and content actions. It then
 * writes the fragment's own itemActions field. A value is taken from every provider on each call,
 * and the binding's scope decides whether it is a fresh instance.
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

/**
 * Apart from the fragment type, the wiring is identical to the D2 injector: one provider per
 * field, including the fields inherited from the base classes.
 */
public final class D3ListFragment_MembersInjector implements MembersInjector<D3ListFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public D3ListFragment_MembersInjector(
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
   * Same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<D3ListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ItemActions> itemActionsProvider) {
    return new D3ListFragment_MembersInjector(
        seasonItemViewModelProvider,
        listActionsProvider,
        profileActionsProvider,
        contentActionsProvider,
        itemActionsProvider);
  }

  @Override
  public void injectMembers(D3ListFragment instance) {
    // The view model and list actions belong to BaseSeasonItemFragment, so its injector writes
    // them.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    // The profile and content actions belong to BaseSeasonListFragment and are set through its
    // injector.
    BaseSeasonListFragment_MembersInjector.injectProfileActions(instance, profileActionsProvider.get());
    BaseSeasonListFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    injectItemActions(instance, itemActionsProvider.get());
  }

  /**
   * Writes the package-visible field directly; D3ListFragment.getItemActions returns it.
   */
  public static void injectItemActions(D3ListFragment instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }
}
