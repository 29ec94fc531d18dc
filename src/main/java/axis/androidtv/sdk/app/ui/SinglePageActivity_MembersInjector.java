/*
 * Dagger members injector that sets SinglePageActivity's pageNavigator field. injectMembers asks
 * the provider for a value on each call and passes it to the static setter, which other injection
 * code can also call directly with a navigator it already holds.
 */
package axis.androidtv.sdk.app.ui;

import axis.android.sdk.navigation.api.PageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePageActivity_MembersInjector implements MembersInjector<SinglePageActivity> {
  private final Provider<PageNavigator> pageNavigatorProvider;

  public SinglePageActivity_MembersInjector(Provider<PageNavigator> pageNavigatorProvider) {
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  public static MembersInjector<SinglePageActivity> create(
      Provider<PageNavigator> pageNavigatorProvider) {
    return new SinglePageActivity_MembersInjector(pageNavigatorProvider);
  }

  @Override
  public void injectMembers(SinglePageActivity instance) {
    // The provider is asked at injection time, not at construction, so the provider's own scoping
    // decides whether a navigator is shared.
    injectPageNavigator(instance, pageNavigatorProvider.get());
  }

  public static void injectPageNavigator(SinglePageActivity instance,
      PageNavigator pageNavigator) {
    // Writes the field directly, so pageNavigator cannot be private in SinglePageActivity.
    instance.pageNavigator = pageNavigator;
  }
}
