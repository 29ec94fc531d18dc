/*
 * Acts as a facade over account, config, page, profile, item and connectivity services, most
 * reached through the injected ContentActions and the rest (language, connectivity, health check)
 * injected directly. Most methods delegate a single call. The logic it adds is an offline
 * fallback: on an OTL device with no connection, the configured navigation and featured routes are
 * replaced by a single local /offline Home entry. It also owns two publish relays that callers use
 * for load-stage and header-state events, and it compares connectivity states with poor
 * connectivity counted as connected.
 */
package axis.androidtv.sdk.app.home.viewmodel;

import static axis.android.sdk.common.network.ConnectivityModel.State.DISCONNECTED;
import static axis.android.sdk.service.model.AnonymousSingleSignOnRequest.ScopesEnum.CATALOG;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.environment.Environment;
import axis.android.sdk.client.config.environment.EnvironmentItem;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.ConnectivityModel.State;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse;
import axis.android.sdk.dr.shared.ui.viewmodel.DrAppViewModel;
import axis.android.sdk.navigation.api.NavBarPageRoute;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.navigation.api.StackAction;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.service.model.ProfileDetail;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import retrofit2.Response;

public class ApptvViewModel extends DrAppViewModel {

    /**
     * Callers emit to and observe this relay through getHeaderStateEvents; this class never pushes
     * to it itself.
     */
    private final PublishRelay<Boolean> headerStateEvents = PublishRelay.create();
    /**
     * Carries loadEvent stages between callers; a PublishRelay delivers only to current
     * subscribers, so an event sent before subscribing is not replayed.
     */
    private final PublishRelay<loadEvent> loadEventRelay = PublishRelay.create();
    private final AccountActions accountActions;
    private final ContentActions contentActions;
    private final HealthCheckRepository healthCheckRepository;
    private final LanguageHelper languageViewModel;
    private final ConnectivityModel connectivityModel;

    public ApptvViewModel(ContentActions contentActions, LanguageHelper languageViewModel, ConnectivityModel connectivityModel,
                          HealthCheckRepository healthCheckRepository) {
        this.contentActions = contentActions;
        this.healthCheckRepository = healthCheckRepository;
        this.languageViewModel = languageViewModel;
        this.connectivityModel = connectivityModel;
        // Cached once here, while isAuthorized and isSwitchProfileAvailable re-read the account
        // actions from contentActions on each call.
        this.accountActions = contentActions.getAccountActions();
    }

    /**
     * No setup is needed, because all state arrives through the constructor.
     */
    @Override
    public void init() {
    }

    public PublishRelay<loadEvent> getLoadEventRelay() {
        return loadEventRelay;
    }

    public Single<ProfileDetail> autoSignIn() {
        // Goes through getAccountActions, which returns the same cached accountActions that
        // signOut uses.
        return getAccountActions().autoSignIn();
    }

    public Completable signOut(boolean isSilently) {
        return accountActions.signOut(isSilently);
    }

    public boolean changePage(String path, boolean isRoot) {
        // Wraps the path and the isRoot flag in a Screen and returns the navigator's result.
        return getPageNavigator().changePage(Screen.forPath(path, isRoot));
    }

    public boolean isSessionAuthorized() {
        return accountActions.isAuthorizedNotAnonymous();
    }

    public boolean isAuthorized() {
        return contentActions.getAccountActions().isAuthorized();
    }

    public int getGlobalHeaderMaxWidth() {
        Context context = contentActions.getResourceProvider().getApplicationContext();
        // Picks one of four dimension resources. The device kind (OTL or not) chooses the set,
        // then an authorized non-anonymous session chooses the profile width over the sign-in
        // width. For example, a signed-in user on OTL gets max_width_gh_tab_with_profile_otl.
        // getDimension returns a float pixel size, which the int cast truncates.
        return (int) (DeviceUtils.isAndroidTvOtl() ? context.getResources().getDimension(isSessionAuthorized()
                ? R.dimen.max_width_gh_tab_with_profile_otl : R.dimen.max_width_gh_tab_with_sign_in_otl) :
                context.getResources().getDimension(isSessionAuthorized() ? R.dimen.max_width_gh_tab_with_profile : R.dimen.max_width_gh_tab_with_sign_in));
    }

    public PublishRelay<Pair<StackAction, String>> getPageUpdates() {
        return getPageModel().getUpdateAction();
    }

    @Override
    public ContentActions getContentActions() {
        return contentActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    private PageNavigator getPageNavigator() {
        return contentActions.getPageNavigator();
    }

    public ProfileActions getProfileActions() {
        return contentActions.getProfileActions();
    }

    public boolean isAppConfigLoaded() {
        return getConfigModel().getAppConfig() != null;
    }

    public Navigation getNavigation() {
        // When the launcher is offline, the configured navigation is ignored and a locally built
        // one holding only the /offline Home entry is returned.
        return isLauncherOffline() ? getOfflineNavigation() : getConfigModel().getNavigation();
    }

    public Single<AppConfig> getAppConfig() {
        // Requests the config keyed by the literal "primary".
        return getConfigActions().getAppConfig("primary");
    }

    public void clearPageCache() {
        getPageActions().clearCache();
    }

    public PageRoute getPageRoute() {
        return getPageModel().getPageRoute();
    }

    /**
     * Returns an empty list when online but the navigation or its header is missing; offline, it
     * returns exactly one route for the local /offline page.
     */
    public List<NavBarPageRoute> getFeaturedPageRoutes() {
        List<NavBarPageRoute> navBarPageRouteList = new ArrayList<>();
        if (isLauncherOffline()) {
            navBarPageRouteList.add(getOfflineNavBarPageRoute());
        } else {
            Navigation navigation = getConfigActions().getNavigation();
            if (navigation != null && navigation.getHeader() != null) {
                // Replaces the empty list with the navigator's list of valid featured routes,
                // built from the header entries.
                navBarPageRouteList = getPageNavigator().getValidFeaturedPageRoutes(navigation.getHeader());
            }
        }
        return navBarPageRouteList;
    }

    public PageRoute lookupPageRouteWithPath(String pagePath) {
        return getPageNavigator().lookupPageRouteWithPath(pagePath);
    }

    public PageRoute lookupPageRouteWithKey(String siteMapKey) {
        return getPageNavigator().lookupPageRouteWithKey(siteMapKey);
    }

    public Observable<Response<Environment>> setEnvironmentServices(String discovery) {
        return getConfigActions().setEnvironmentServices(discovery);
    }

    public Environment getEnvironmentServices() {
        return getConfigModel().getEnvironment();
    }

    public Single<ItemDetail> getItem(ItemParams itemParams) {
        return getItemActions().getItem(itemParams);
    }

    public void popPageRouteStack() {
        getPageModel().popPageRouteStack();
    }

    public String getPagePath() {
        // Reads the path of the page model's current route, just as getTemplate reads its
        // template.
        return getPageRoute().getPath();
    }

    public String getTemplate() {
        return getPageRoute().getTemplate();
    }

    public boolean getMandatorySignIn() {
        // Chains through the loaded app config; isAppConfigLoaded reports whether that config is
        // non-null.
        return getModelAppConfig().getGeneral().getMandatorySignIn();
    }

    public EnvironmentItem getCurrentEnvironment() {
        return getConfigModel().getCurrentEnvironment();
    }

    public String getProfileName() {
        // The name and color come from the profile model's current profile.
        return getProfileModel().getProfile().getName();
    }

    public void addSiteMapItem(PageSummary pageSummary) {
        getModelAppConfig().addSitemapItem(pageSummary);
    }

    public String getProfileColor() {
        return getProfileModel().getProfile().getColor();
    }

    public String getCurrentLanguageName() {
        return languageViewModel.getCurrentLanguageName();
    }

    public boolean isSwitchProfileAvailable() {
        return contentActions.getAccountActions().isSwitchProfileAvailable();
    }

    public boolean isLauncherOffline() {
        // True only on an OTL device whose state is exactly DISCONNECTED. POOR_CONNECTIVITY and
        // every other state count as online, and a non-OTL device is never offline here.
        return DeviceUtils.isAndroidTvOtl() && connectivityModel.getState() == DISCONNECTED;
    }

    public boolean isConnectionStateSame(State stateOne, State stateTwo) {
        // Compares the states after calibrateConnectionState, so POOR_CONNECTIVITY against
        // CONNECTED gives true, while DISCONNECTED against CONNECTED gives false.
        return calibrateConnectionState(stateOne) == calibrateConnectionState(stateTwo);
    }

    public PublishRelay<State> getConnectivityChangesRelay() {
        return connectivityModel.getConnectivityChangesRelay();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountActions.getAccountModel().updateAction;
    }

    public State getCurrentConnectionState() {
        return connectivityModel.getState();
    }

    public Single<HealthCheckResponse> getHealthCheck() {
        return healthCheckRepository.getHealthCheck();
    }

    /**
     * Stages pushed through loadEventRelay: auto sign-in finished, app config loaded, and app
     * config failed.
     */
    public enum loadEvent {
        AUTO_SIGN_IN_FINISH, LOAD_APP_CONFIG_FINISH, LOAD_APP_CONFIG_ERROR
    }

    /**
     * Built fresh on every call; the single featured Home entry points at /offline, the same path
     * that getOfflineNavBarPageRoute uses.
     */
    private Navigation getOfflineNavigation() {
        List<NavEntry> navEntries = new ArrayList<>();
        NavEntry navEntry = new NavEntry()
                .label("Home")
                .path("/offline")
                .featured(true);
        navEntries.add(navEntry);
        return new Navigation().header(navEntries);
    }

    private NavBarPageRoute getOfflineNavBarPageRoute() {
        // The summary, the nav entry and the route all use the path /offline, and both the summary
        // and the route carry the OFF_LINE template value.
        PageSummary pageSummary = new PageSummary()
                .path("/offline")
                .key("Home")
                .template(PageTemplate.OFF_LINE.getTemplateValue());

        NavEntry navEntry = new NavEntry()
                .label("Home")
                .path("/offline")
                .featured(true);

        PageRoute pageRoute = new PageRoute(pageSummary, "/offline", null, null,
                PageTemplate.OFF_LINE.getTemplateValue(), false, null, null, false);

        return new NavBarPageRoute(pageRoute, navEntry);
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    public ConfigModel getConfigModel() {
        return getConfigActions().getConfigModel();
    }

    private PageModel getPageModel() {
        return getPageActions().getPageModel();
    }

    private ProfileModel getProfileModel() {
        return getProfileActions().getProfileModel();
    }

    public AppConfig getModelAppConfig() {
        return getConfigModel().getAppConfig();
    }

    /**
     * Builds an anonymous sign-on request carrying the given device id, with the CATALOG scope
     * added.
     */
    public AnonymousSingleSignOnRequest createAnonymousSingleSignOnRequest(String deviceId) {
        AnonymousSingleSignOnRequest ssoRequest = new AnonymousSingleSignOnRequest();
        ssoRequest.setDeviceId(deviceId);
        ssoRequest.addScopesItem(CATALOG);
        return ssoRequest;
    }

    /**
     * Looks up the watch-page route for pagePath and returns its first two extras as an item
     * summary and a list. It returns null when no route is found or the extras have other types,
     * logging an error in either case.
     */
    public Tuple2<ItemSummary, ArrayList> getWatchPageExtras(String pagePath) {
        Optional<PageRoute> pageRoute = getPageModel().getWatchPageRoute(pagePath);
        if (!pageRoute.isEmpty()) {
            Tuple4 extras = pageRoute.get().getExtras();
            try {
                // The casts run inside the try, so a wrong extra type is caught here rather than
                // reaching the caller; a null extra passes both casts unchanged.
                return Tuple2.create((ItemSummary) extras.getItem1(), (ArrayList) extras.getItem2());
            } catch (ClassCastException ex) {
                AxisLogger.instance().e("PageRoute extras are not transported properly");
            }
        } else {
            AxisLogger.instance().e("PageRoute is not transported properly");
        }
        return null;
    }

    public PublishRelay<Boolean> getHeaderStateEvents() {
        return headerStateEvents;
    }

    public Map<String, String> getItemImageTypes() {
        // Map read from the general section of the loaded app config.
        return getModelAppConfig().getGeneral().getItemImageTypes();
    }

    // Poor connectivity counts as connected when comparing states
    private State calibrateConnectionState(State state) {
        return state == State.POOR_CONNECTIVITY ? State.CONNECTED : state;
    }

}
