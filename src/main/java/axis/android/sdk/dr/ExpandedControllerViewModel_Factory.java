/*
 * Builds ExpandedControllerViewModel instances for Dagger from four injected providers. The
 * constructor or the static create method stores the providers. Each get() call then pulls a value
 * from every provider and passes them to newInstance, which calls the view model constructor
 * directly. The factory keeps no state beyond the providers, so whether dependencies are shared
 * between view models depends on how each provider is scoped.
 */
package axis.android.sdk.dr;

import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedControllerViewModel_Factory implements Factory<ExpandedControllerViewModel> {
  /**
   * Providers are held rather than their values, so dependencies are resolved at each get() call
   * and not when the factory is built.
   */
  private final Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AccessibilityChecker> accessibilityCheckerProvider;

  public ExpandedControllerViewModel_Factory(
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider) {
    this.vodSubtitlesHelperProvider = vodSubtitlesHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.accessibilityCheckerProvider = accessibilityCheckerProvider;
  }

  @Override
  public ExpandedControllerViewModel get() {
    return newInstance(
        vodSubtitlesHelperProvider.get(),
        chromecastMediaContextProvider.get(),
        chromecastHelperProvider.get(),
        accessibilityCheckerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no caching.
   */
  public static ExpandedControllerViewModel_Factory create(
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider) {
    return new ExpandedControllerViewModel_Factory(
        vodSubtitlesHelperProvider,
        chromecastMediaContextProvider,
        chromecastHelperProvider,
        accessibilityCheckerProvider);
  }

  /** Proxies {@link ExpandedControllerViewModel#ExpandedControllerViewModel(VodSubtitlesHelper, ChromecastMediaContext, ChromecastHelper, AccessibilityChecker)} */
  public static ExpandedControllerViewModel newInstance(
      VodSubtitlesHelper vodSubtitlesHelper,
      ChromecastMediaContext chromecastMediaContext,
      ChromecastHelper chromecastHelper,
      AccessibilityChecker accessibilityChecker) {
    return new ExpandedControllerViewModel(
        vodSubtitlesHelper,
        chromecastMediaContext,
        chromecastHelper,
        accessibilityChecker);
  }
}
