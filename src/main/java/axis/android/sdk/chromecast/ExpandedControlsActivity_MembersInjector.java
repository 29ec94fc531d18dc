/*
 * Fills four fields of ExpandedControlsActivity from Providers: a ChromecastHelper, an
 * AccessibilityChecker, a ChromecastMediaContext and a VodSubtitlesHelper. injectMembers resolves
 * each Provider once and assigns the result through a static helper, one field at a time in that
 * order. The static helpers write the fields directly. Each of those fields must therefore be
 * visible within this package and cannot be private or final.
 */
package axis.android.sdk.chromecast;

import axis.android.sdk.dr.VodSubtitlesHelper;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedControlsActivity_MembersInjector
    implements MembersInjector<ExpandedControlsActivity> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<AccessibilityChecker> accessibilityCheckerProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

  /**
   * Keeps Providers instead of instances, so nothing is created until an activity is injected.
   */
  public ExpandedControlsActivity_MembersInjector(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.accessibilityCheckerProvider = accessibilityCheckerProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.vodSubtitlesHelperProvider = vodSubtitlesHelperProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface type; otherwise it is the same as
   * calling the constructor.
   */
  public static MembersInjector<ExpandedControlsActivity> create(
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<AccessibilityChecker> accessibilityCheckerProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    return new ExpandedControlsActivity_MembersInjector(
        chromecastHelperProvider,
        accessibilityCheckerProvider,
        chromecastMediaContextProvider,
        vodSubtitlesHelperProvider);
  }

  /**
   * Must run before the activity uses any of these fields; until then they hold whatever the
   * activity itself assigned. Calling it again replaces all four fields with fresh Provider
   * results.
   */
  @Override
  public void injectMembers(ExpandedControlsActivity instance) {
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectAccessibilityChecker(instance, accessibilityCheckerProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
    injectVodSubtitlesHelper(instance, vodSubtitlesHelperProvider.get());
  }

  /**
   * Each static injector is a plain assignment with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectChromecastHelper(
      ExpandedControlsActivity instance, ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectAccessibilityChecker(
      ExpandedControlsActivity instance, AccessibilityChecker accessibilityChecker) {
    instance.accessibilityChecker = accessibilityChecker;
  }

  public static void injectChromecastMediaContext(
      ExpandedControlsActivity instance, ChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }

  public static void injectVodSubtitlesHelper(
      ExpandedControlsActivity instance, VodSubtitlesHelper vodSubtitlesHelper) {
    instance.vodSubtitlesHelper = vodSubtitlesHelper;
  }
}
