/*
 * Holds the app configuration for the session and answers lookups against it; each section getter
 * returns null while no configuration is set. Setting a configuration also builds a
 * DownloadPageInfo from the downloads page title and the chain-play playback numbers and hands it
 * to SessionManager, which is also where the constructor reads its fallback values. The chain-play
 * getters prefer the live configuration and otherwise use that fallback, and the downloads title
 * always comes from it. Environment and language-switch state are plain fields, only set and read
 * through their accessors here.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.environment.Environment;
import axis.android.sdk.client.config.environment.EnvironmentItem;
import axis.android.sdk.client.model.DownloadPageInfo;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigDisplay;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigI18n;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.AppConfigSubscription;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigModel {
    /**
     * Used when there is no navigator or the account downloads route cannot be found.
     */
    private static final String DEFAULT_MY_DOWNLOADS_TITLE = "Downloads";

    private AppConfig appConfig;
    private EnvironmentItem currentEnvironment;
    private Environment environmentModel;
    private boolean isLanguageBeingSwitched;

    private final SessionManager sessionManager;
    /**
     * Lazy, so the PageNavigator is only created on the first storePersistedConfig call, not when
     * this singleton is built.
     */
    private final Lazy<PageNavigator> pageNavigator;

    /**
     * Read once in the constructor; setAppConfig hands new values to SessionManager but does not
     * replace this field, so the fallbacks keep the values from construction time.
     */
    private final DownloadPageInfo downloadPageInfo;

    @Inject
    public ConfigModel(SessionManager sessionManager, Lazy<PageNavigator> pageNavigator) {
        this.sessionManager = sessionManager;
        this.pageNavigator = pageNavigator;
        this.downloadPageInfo = getDownloadPageInfoFromSession();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Persisting runs on every call, even with a null config; then no playback exists and zeros
     * are stored next to the title.
     */
    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
        storePersistedConfig();
    }

    private void storePersistedConfig() {
        String title = DEFAULT_MY_DOWNLOADS_TITLE;

        //Title
        if (pageNavigator != null) {
            // The default title is replaced only when the navigator knows the account downloads
            // route.
            PageRoute pageRoute = pageNavigator.get().lookupPageRouteWithKey(PageKey.ACCOUNT_DOWNLOADS.getStringValue());
            if (pageRoute != null) {
                title = pageRoute.getPageSummary().getTitle();
            }
        }

        AppConfigPlayback playback = getPlayback();
        int chainPlayCountdown = 0;
        int chainPlaySqueezeback = 0;
        int chainPlayTimeout = 0;
        // Each missing playback number is stored as 0: countdown 10, no squeezeback and timeout 30
        // are saved as (10, 0, 30, title).
        if (playback != null) {
            if (playback.getChainPlayCountdown() != null) chainPlayCountdown = playback.getChainPlayCountdown();
            if (playback.getChainPlaySqueezeback() != null) chainPlaySqueezeback = playback.getChainPlaySqueezeback();
            if (playback.getChainPlayTimeout() != null) chainPlayTimeout = playback.getChainPlayTimeout();
        }

        DownloadPageInfo downloadPageInfo = new DownloadPageInfo(chainPlayCountdown,
                chainPlaySqueezeback,
                chainPlayTimeout,
                title);

        sessionManager.addDownloadPageInfo(downloadPageInfo);
    }

    public Map<String, Classification> getClassificationMap() {
        return getAppConfig() != null ? getAppConfig().getClassification() : null;
    }

    public Classification getClassification(String id) {
        // Null both when no config is loaded and when the map has no entry for id.
        return getClassificationMap() != null ? getClassificationMap().get(id) : null;
    }

    public List<PageSummary> getSitemap() {
        return getAppConfig() != null ? getAppConfig().getSitemap() : null;
    }

    public AppConfigSubscription getSubscription() {
        return getAppConfig() != null ? getAppConfig().getSubscription() : null;
    }

    public Navigation getNavigation() {
        return getAppConfig() != null ? getAppConfig().getNavigation() : null;
    }

    public AppConfigPlayback getPlayback() {
        return getAppConfig() != null ? getAppConfig().getPlayback() : null;
    }

    public EnvironmentItem getCurrentEnvironment() {
        return currentEnvironment;
    }

    public void setCurrentEnvironment(EnvironmentItem environment) {
        this.currentEnvironment = environment;
    }

    public Environment getEnvironment() {
        return environmentModel;
    }

    public void setEnvironment(Environment environment) {
        this.environmentModel = environment;
    }

    public AppConfigGeneral getGeneral() {
        return getAppConfig() != null ? getAppConfig().getGeneral() : null;
    }

    public AppConfigDisplay getDisplay() {
        return getAppConfig() != null ? getAppConfig().getDisplay() : null;
    }

    public AppConfigI18n getLocalization() {
        return getAppConfig() != null ? getAppConfig().getI18n() : null;
    }

    public List<Language> getLanguages() {
        return getLocalization() != null ? getLocalization().getLanguages() : null;
    }

    /**
     * Each value is chosen separately, so a config that sets only the countdown still takes
     * squeezeback and timeout from the construction-time snapshot.
     */
    public int getChainPlayCountdown() {
        if (getPlayback() != null && getPlayback().getChainPlayCountdown() != null) {
            return getPlayback().getChainPlayCountdown();
        } else {
            return this.downloadPageInfo.getChainPlayCountDown();
        }
    }

    public int getChainPlaySqueezeBack() {
        if (getPlayback() != null && getPlayback().getChainPlaySqueezeback() != null) {
            return getPlayback().getChainPlaySqueezeback();
        } else {
            return this.downloadPageInfo.getChainPlaySqueezeback();
        }
    }

    public int getChainPlayTimeout() {
        if (getPlayback() != null && getPlayback().getChainPlayTimeout() != null) {
            return getPlayback().getChainPlayTimeout();
        } else {
            return this.downloadPageInfo.getChainPlayTimeout();
        }
    }

    /**
     * Never read from the live config or the navigator, only from the snapshot taken at
     * construction.
     */
    public String getMyDownloadsTitle() {
        return this.downloadPageInfo.getMyDownloadsTitle();
    }

    public boolean isLanguageBeingSwitched() {
        return isLanguageBeingSwitched;
    }

    public void setLanguageBeingSwitched(boolean languageBeingSwitched) {
        isLanguageBeingSwitched = languageBeingSwitched;
    }

    private DownloadPageInfo getDownloadPageInfoFromSession() {
        return this.sessionManager.getDownloadPageInfo();
    }
}
