/*
 * Builds player view models for the androidx ViewModelProvider and hands each one the
 * ContentActions and PlayerPreferencesManagerFactory received at construction.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import javax.inject.Inject;

public class PlayerViewModelFactory implements ViewModelProvider.Factory {

    private final PlayerPreferencesManagerFactory preferencesManagerFactory;
    private final ContentActions contentActions;

    @Inject
    public PlayerViewModelFactory(final ContentActions contentActions,
                                  final PlayerPreferencesManagerFactory preferencesManagerFactory) {

        this.contentActions = contentActions;
        this.preferencesManagerFactory = preferencesManagerFactory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: every call returns a new TvPlayerViewModel that shares the
        // same two dependencies, cast unchecked to the requested type.
        return (T) new TvPlayerViewModel(contentActions, preferencesManagerFactory);
    }
}
