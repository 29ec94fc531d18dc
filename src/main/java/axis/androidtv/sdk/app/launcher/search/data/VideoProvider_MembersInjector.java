/*
 * Sets the search view model on a VideoProvider by assigning its field directly, taking a value
 * from the supplied Provider on each injection. injectMembers delegates to the static
 * injectSearchViewModel, which callers can also use to set the field from an instance they already
 * hold.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import axis.androidtv.sdk.app.template.page.search.BaseSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoProvider_MembersInjector implements MembersInjector<VideoProvider> {

    private final Provider<BaseSearchViewModel> searchViewModelProvider;
    public VideoProvider_MembersInjector(Provider<BaseSearchViewModel> searchViewModelProvider) {
        this.searchViewModelProvider = searchViewModelProvider;
    }

    public static MembersInjector<VideoProvider> create(Provider<BaseSearchViewModel> searchViewModelProvider) {
        return new VideoProvider_MembersInjector(searchViewModelProvider);
    }

    @Override
    public void injectMembers(VideoProvider instance) {
        // A value is fetched from the provider on every call; whether it is a new instance depends
        // on how that provider is bound.
        injectSearchViewModel(instance, searchViewModelProvider.get());
    }

    public static void injectSearchViewModel(VideoProvider instance, BaseSearchViewModel searchViewModel) {
        instance.searchViewModel = searchViewModel;
    }
}
