/*
 * Creates base search view models for Dagger by pulling search actions from a provider and passing
 * them to the module's method. get resolves the provider on every call, so the factory keeps no
 * instance of its own. The static method also serves callers that already have the arguments, and
 * it rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.app.template.page.search.BaseSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideBaseSearchViewModelFactory
    implements Factory<BaseSearchViewModel> {
  private final SearchModule module;

  private final Provider<SearchActions> searchActionsProvider;

  public SearchModule_ProvideBaseSearchViewModelFactory(
      SearchModule module, Provider<SearchActions> searchActionsProvider) {
    this.module = module;
    this.searchActionsProvider = searchActionsProvider;
  }

  @Override
  public BaseSearchViewModel get() {
    return provideBaseSearchViewModel(module, searchActionsProvider.get());
  }

  public static SearchModule_ProvideBaseSearchViewModelFactory create(
      SearchModule module, Provider<SearchActions> searchActionsProvider) {
    return new SearchModule_ProvideBaseSearchViewModelFactory(module, searchActionsProvider);
  }

  public static BaseSearchViewModel provideBaseSearchViewModel(
      SearchModule instance, SearchActions searchActions) {
    // Throws a NullPointerException if the module method returns null, since the binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBaseSearchViewModel(searchActions));
  }
}
