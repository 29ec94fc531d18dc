/*
 * Supplies ChromecastHelper instances for dependency injection by holding one Provider per
 * constructor argument: application Context, tokens provider, media context and subtitles helper.
 * The providers are captured at construction, through the constructor or create, and get() asks
 * each for a value and passes them in constructor order to newInstance.
 */
package axis.android.sdk.chromecast;

import android.content.Context;

import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.VodSubtitlesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastHelper_Factory implements Factory<ChromecastHelper> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ChromecastTokensProvider> tokensProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  private final Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

  public ChromecastHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<ChromecastTokensProvider> tokensProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.tokensProvider = tokensProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
    this.vodSubtitlesHelperProvider = vodSubtitlesHelperProvider;
  }

  @Override
  public ChromecastHelper get() {
    // Each call asks all four providers again and builds a new ChromecastHelper; nothing is cached
    // here, so any reuse depends on what the providers themselves return.
    return newInstance(applicationContextProvider.get(), tokensProvider.get(), chromecastMediaContextProvider.get(), vodSubtitlesHelperProvider.get());
  }

  public static ChromecastHelper_Factory create(Provider<Context> applicationContextProvider,
      Provider<ChromecastTokensProvider> tokensProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider,
      Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider) {
    return new ChromecastHelper_Factory(applicationContextProvider, tokensProvider, chromecastMediaContextProvider, vodSubtitlesHelperProvider);
  }

  /**
   * Static so callers that already hold the values can build the helper without wrapping them in
   * Provider objects; the arguments go straight to the constructor.
   */
  public static ChromecastHelper newInstance(Context applicationContext,
      ChromecastTokensProvider tokensProvider, ChromecastMediaContext chromecastMediaContext,
      VodSubtitlesHelper vodSubtitlesHelper) {
    return new ChromecastHelper(applicationContext, tokensProvider, chromecastMediaContext, vodSubtitlesHelper);
  }
}
