/*
 * Dagger members injector that fills BaseSeasonItemFragment's injected view model and list
 * actions. It holds one Provider for each field, and injectMembers writes a value from each into
 * the fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonItemFragment_MembersInjector implements MembersInjector<BaseSeasonItemFragment> {
    private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

    private final Provider<ListActions> listActionsProvider;

    public BaseSeasonItemFragment_MembersInjector(Provider<SeasonItemViewModel> seasonItemViewModelProvider, Provider<ListActions> listActionsProvider) {
        this.seasonItemViewModelProvider = seasonItemViewModelProvider;
        this.listActionsProvider = listActionsProvider;
    }

    /**
     * Factory that just stores the providers.
     */
    public static MembersInjector<BaseSeasonItemFragment> create(Provider<SeasonItemViewModel> seasonItemViewModelProvider, Provider<ListActions> listActionsProvider) {
        return new BaseSeasonItemFragment_MembersInjector(seasonItemViewModelProvider, listActionsProvider);
    }

    @Override
    public void injectMembers(BaseSeasonItemFragment instance) {
        // The view model is injected before the list actions; both must be set before onCreate,
        // which uses each of them.
        injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
        injectListActions(instance, listActionsProvider.get());
    }

    public static void injectSeasonItemViewModel(BaseSeasonItemFragment instance,
            SeasonItemViewModel seasonItemViewModel) {
        instance.seasonItemViewModel = seasonItemViewModel;
    }

    /**
     * Assigns the package-private field directly; this is possible because the injector is in the
     * fragment's package.
     */
    public static void injectListActions(BaseSeasonItemFragment instance, ListActions listActions) {
        instance.listActions = listActions;
    }
}
