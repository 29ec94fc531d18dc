/*
 * Fills the injectable fields of an ExpandedControllerActivity from three providers held since
 * construction. injectMembers writes the view model provider, then a ChromecastHelper, then a
 * ChromecastMediaContext, each through a public static helper that callers can also use alone. The
 * fields are assigned directly from this class, so they cannot be private in the activity.
 */
package axis.android.sdk.chromecast;

import axis.android.sdk.dr.ExpandedControllerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedControllerActivity_MembersInjector implements MembersInjector<ExpandedControllerActivity> {
  private final Provider<ExpandedControllerViewModel> viewModelFactoryProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  public ExpandedControllerActivity_MembersInjector(
      Provider<ExpandedControllerViewModel> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
  }

  public static MembersInjector<ExpandedControllerActivity> create(
      Provider<ExpandedControllerViewModel> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider) {
    return new ExpandedControllerActivity_MembersInjector(viewModelFactoryProvider, chromecastHelperProvider, chromecastMediaContextProvider);
  }

  @Override
  public void injectMembers(ExpandedControllerActivity instance) {
    // The Provider itself is stored rather than one value, so the activity can request view models
    // later, possibly more than once.
    injectViewModelFactory(instance, viewModelFactoryProvider);
    // Helper and media context are resolved once here; the activity keeps these exact instances
    // until it is injected again.
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
  }

  public static void injectViewModelFactory(ExpandedControllerActivity instance,
      Provider<ExpandedControllerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChromecastHelper(ExpandedControllerActivity instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectChromecastMediaContext(ExpandedControllerActivity instance,
      ChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }
}
