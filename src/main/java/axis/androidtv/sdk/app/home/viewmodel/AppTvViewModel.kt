/*
 * Runs the TV app's startup sign-in and config loading and exposes navigation, page, account and
 * language state, mostly by reading through to the sub-actions of the injected ContentActions.
 * Startup begins at loadConfigForAutoSignIn, which loads the config, refreshes tokens and then
 * auto-signs in. A failed auto sign-in falls back to a silent sign-out and a plain config reload.
 * Each chain ends by pushing LOAD_APP_CONFIG_FINISH or LOAD_APP_CONFIG_ERROR onto loadEventRelay,
 * and every subscription is added to compositeDisposable. When the launcher is offline, one local
 * "/offline" route replaces the configured navigation. Analytics state lives in two fields: the
 * last tracked navigation path and the chosen featured route.
 */
package axis.androidtv.sdk.app.home.viewmodel

import android.content.Context

import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.extension.getFPidStatus
import axis.android.sdk.client.multilingual.LanguageHelper
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.NavigatorProfileUiModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.Navigation
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageSummary
import axis.android.sdk.service.model.ProfileDetail
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.utils.DeviceUtils

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlin.Pair
import kotlin.Triple

/**
 * The get()-backed properties are evaluated again on every access, so they always reflect the
 * current state of contentActions and are never cached here.
 */
class AppTvViewModel @Inject constructor(
    val contentActions: ContentActions,
    private val languageViewModel: LanguageHelper,
    private val connectivityModel: ConnectivityModel,
    private val tokenRefreshManager: TokenRefreshUseCase,
    val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Set only by setFeaturedPageRouteForPosition. While it is null, featuredPage falls back to
     * the first entry of featuredPageRoutes.
     */
    private var featuredPageRoute: PageRoute? = null
    private val analyticsActions = contentActions.analyticsActions
    val accountActions = contentActions.accountActions
    /**
     * A PublishRelay does not replay events, so a screen must subscribe before startup begins or
     * it will miss the finish or error event.
     */
    val loadEventRelay = PublishRelay.create<LoadEvent>()
    val headerStateEvents = PublishRelay.create<Boolean>()
    /**
     * Stays empty until trackFeaturedNavPage runs. isLatestTrackedPage compares against it
     * ignoring case.
     */
    private var lastNavigationPathTracked: String = ""

    private val configActions: ConfigActions
        get() = contentActions.configActions

    val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    private val profileActions
        get() = contentActions.profileActions

    val appConfig: Single<AppConfig>
        get() = configActions.appConfig

    /**
     * Unlike the private autoSignIn, this logs no analytics and emits no LoadEvent. The caller
     * subscribes and handles the result.
     */
    fun autoSignInWithProfileDetail(): Single<ProfileDetail> = accountActions.autoSignIn()

    fun homePageVisibilityChanged(isHomePageVisible: Boolean) {
        pageModel.notifyHomePageVisibilityUpdates(isHomePageVisible)
    }

    override fun init() {
    }

    /**
     * The entry point of the startup chain. A config failure reports the error and ends with
     * LOAD_APP_CONFIG_ERROR. On success, control moves to refreshTokens.
     */
    fun loadConfigForAutoSignIn() {
        appConfig.subscribeBy(
            onError = {
                handleError(it, null)
                loadEventRelay.accept(LoadEvent.LOAD_APP_CONFIG_ERROR)
            },
            onSuccess = { refreshTokens() }
        ).addTo(this.compositeDisposable)
    }

    /**
     * The completion listener is subscribed first, so it is already listening when invoke() starts
     * the refresh. Auto sign-in runs only once the exchange completes.
     */
    private fun refreshTokens() {
        tokenRefreshManager
            .onExchangeCompleted()
            .subscribeBy(
                onError = { handleError(it, null) },
                onComplete = { autoSignIn() }
            ).addTo(this.compositeDisposable)

        tokenRefreshManager
            .invoke()
            .subscribeBy(
                onComplete = { AxisLogger.instance().d("Token Refresh done") }
            ).addTo(this.compositeDisposable)
    }

    /**
     * USER_IDENTIFIED is logged in doOnSuccess, before onSuccess emits LOAD_APP_CONFIG_FINISH. Any
     * failure goes to the sign-out fallback instead of emitting an error event.
     */
    private fun autoSignIn() {
        accountActions.autoSignIn()
            .doOnSuccess { analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null) }
            .subscribeBy(
                onError = { handleAutoSignInOnError() },
                onSuccess = { loadEventRelay.accept(LoadEvent.LOAD_APP_CONFIG_FINISH) }
            ).addTo(this.compositeDisposable)
    }

    /**
     * onErrorComplete turns a failed sign-out into completion, so USER_SIGNED_OUT is still logged
     * and loadAppConfig runs in every case.
     */
    private fun handleAutoSignInOnError() {
        accountActions.signOut(true)
            .onErrorComplete()
            .doOnComplete {
                analyticsActions.createUserEvent(
                    UserEvent.Type.USER_SIGNED_OUT,
                    AnalyticsUiModel().detail(true)
                )
            }
            .subscribeBy(
                onError = { loadAppConfig() },
                onComplete = { loadAppConfig() }
            ).addTo(this.compositeDisposable)
    }

    /**
     * Same handling as loadConfigForAutoSignIn, except that success emits LOAD_APP_CONFIG_FINISH
     * directly without refreshing tokens or signing in.
     */
    private fun loadAppConfig() {
        appConfig.subscribeBy(
            onError = { throwable ->
                handleError(throwable, null)
                loadEventRelay.accept(LoadEvent.LOAD_APP_CONFIG_ERROR)
            },
            onSuccess = { loadEventRelay.accept(LoadEvent.LOAD_APP_CONFIG_FINISH) }
        ).addTo(this.compositeDisposable)
    }

    /**
     * POOR_CONNECTIVITY counts as CONNECTED. For example, CONNECTED vs POOR_CONNECTIVITY gives
     * true, while POOR_CONNECTIVITY vs DISCONNECTED gives false.
     */
    fun isConnectionStateSame(state1: ConnectivityModel.State, state2: ConnectivityModel.State) =
        calibrateConnectionState(state1) == calibrateConnectionState(state2)

    /**
     * USER_SIGNED_OUT is sent as soon as this is called, but the sign-out itself runs only when
     * the caller subscribes. Sign-out errors are swallowed, then USER_IDENTIFIED is logged.
     */
    fun signOut(isSilently: Boolean): Completable {
        triggerSignOutEvent(isSilently)

        return accountActions.signOut(isSilently)
            .onErrorComplete()
            .doOnComplete {
                analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null)
            }
    }

    fun changePage(path: String, isRoot: Boolean): Boolean =
        contentActions.pageNavigator.changePage(Screen.forPath(path, isRoot, null))

    val connectivityChangesRelay: PublishRelay<ConnectivityModel.State>
        get() = connectivityModel.connectivityChangesRelay

    val accountUpdates: PublishRelay<AccountModel.Action>
        get() = accountActions.accountModel.updateAction

    val authAction
        get() = accountActions.accountModel.auth0Action

    val isSessionAuthorized
        get() = accountActions.isSessionAuthorized

    /**
     * Picks one of four dimensions: OTL device or not, crossed with authorized or not.
     * getDimension gives pixels as a float, and toInt truncates it.
     */
    val globalHeaderMaxWidth: Int
        get() {
            val applicationContext: Context = contentActions.resourceProvider.applicationContext
            return if (DeviceUtils.isAndroidTvOtl()) {
                applicationContext.resources.getDimension(
                    if (isSessionAuthorized) R.dimen.max_width_gh_tab_with_profile_otl
                    else R.dimen.max_width_gh_tab_with_sign_in_otl
                ).toInt()
            } else {
                applicationContext.resources.getDimension(
                    if (isSessionAuthorized) R.dimen.max_width_gh_tab_with_profile
                    else R.dimen.max_width_gh_tab_with_sign_in
                ).toInt()
            }
        }

    val currentConnectionState: ConnectivityModel.State
        get() = connectivityModel.state

    private val itemActions
        get() = contentActions.itemActions

    private val configModel
        get() = configActions.configModel

    val pageModel
        get() = pageNavigator.pageModel

    private val profileModel
        get() = profileActions.profileModel

    private val modelAppConfig
        get() = configModel.appConfig

    val isAppConfigLoaded: Boolean
        get() = configModel.appConfig != null

    /**
     * Requires a loaded profile; the !! throws when profileModel has none.
     */
    val profileColor: String
        get() = profileModel.profile!!.color

    val currentLanguageName
        get() = languageViewModel.currentLanguageName

    /**
     * The config's languages, the current one first chosen, when there are at least two; choosing
     * one changes the session's language and reloads the app in it.
     */
    fun createLanguageSelector(): LanguageSelectorUiModel? =
        if (languageViewModel.isLanguageSelectorAvailable) languageViewModel.createLanguageSelectorUiModel { changeLanguage(it) } else null

    /**
     * An unknown position returns without any change. Otherwise the new code is stored first, and
     * then a hard refresh is requested with that code.
     */
    private fun changeLanguage(position: Int) {
        val language = languageViewModel.getLanguageUiModel(position) ?: return
        languageViewModel.updateLanguageCode(language.code)
        RxEventBus.getInstance().postHardRefreshRequest(language.code)
    }

    /**
     * Offline only on OTL devices and only when fully DISCONNECTED; POOR_CONNECTIVITY still counts
     * as online.
     */
    val isLauncherOffline: Boolean
        get() = DeviceUtils.isAndroidTvOtl() &&
            connectivityModel.state == ConnectivityModel.State.DISCONNECTED

    fun clearPageCache() {
        pageNavigator.clearCache()
    }

    val pageRoute: PageRoute?
        get() = contentActions.pageNavigator.pageModel.pageRoute

    /**
     * Builds a new list on each access. When offline it holds just the "/offline" route. Otherwise
     * it holds the navigator's valid featured routes from the navigation header, and it is empty
     * when there is no navigation, no header or a null result.
     */
    val featuredPageRoutes: MutableList<NavBarPageRoute>
        get() {
            val listNavBarPages = mutableListOf<NavBarPageRoute>()
            if (isLauncherOffline) {
                listNavBarPages.add(offlineNavBarPageRoute)
            } else {
                val nav = configActions.navigation
                if (nav?.header != null) {
                    pageNavigator.getValidFeaturedPageRoutes(nav.header)
                        ?.toMutableList()
                        ?.let {
                            listNavBarPages.addAll(
                                it
                            )
                        }
                }
            }

            return listNavBarPages
        }

    /**
     * position must be in range of the freshly built featuredPageRoutes, or indexing throws.
     */
    fun setFeaturedPageRouteForPosition(position: Int) {
        featuredPageRoute = featuredPageRoutes[position].pageRoute
    }

    fun lookupPageRouteWithPath(path: String): PageRoute? =
        pageNavigator.lookupPageRouteWithPath(path)

    fun lookupPageRouteWithKey(siteMapKey: String): PageRoute? =
        pageNavigator.lookupPageRouteWithKey(siteMapKey)

    fun getItem(itemParams: ItemParams): Single<ItemDetail> = itemActions.getItem(itemParams)

    fun popPageRouteStack() = pageModel.popPageRouteStack()

    val pagePath: String?
        get() = pageRoute?.path

    val template: String?
        get() = pageRoute?.template

    /**
     * Stays false until the config is loaded.
     */
    val mandatorySignIn: Boolean
        get() = modelAppConfig != null && modelAppConfig!!.general.mandatorySignIn

    val profileUpdate: PublishRelay<Triple<PageRoute, StackAction, NavigatorProfileUiModel>>
        get() = pageModel.profileAction

    val pageUpdates: PublishRelay<Pair<StackAction, String?>>
        get() = pageModel.updateAction

    /**
     * The key lookup prevents adding the entry twice. The same constant serves as both path and
     * key. Nothing is added while the config is not loaded, because addSiteMapItem uses a safe
     * call.
     */
    fun addSwitchProfileToSiteMap() {
        if (lookupPageRouteWithKey(SWITCH_PROFILES) == null) {
            addSiteMapItem(
                PageSummary().path(SWITCH_PROFILES).key(SWITCH_PROFILES)
                    .template(PageTemplate.ACCOUNT_SWITCH_PROFILE.toString())
            )
        }
    }

    fun addSiteMapItem(pageSummary: PageSummary?) {
        modelAppConfig?.addSitemapItem(pageSummary)
    }

    /**
     * Offline, this returns a locally built header with the single "/offline" entry instead of the
     * configured navigation.
     */
    val navigation: Navigation?
        get() = if (isLauncherOffline) offlineNavigation else configModel.navigation

    /**
     * Same precondition as profileColor: a profile must be loaded.
     */
    val profileName: String
        get() = profileModel.profile!!.name

    val isSwitchProfileAvailable: Boolean
        get() = contentActions.accountActions.isSwitchProfileAvailable

    val isAuthorizedNotAnonymous: Boolean
        get() = accountActions.isAuthorizedNotAnonymous

    val isAuthorized: Boolean
        get() = contentActions.accountActions.isAuthorized

    /**
     * The path is recorded before trackPage, so even a null page, which trackPage skips, marks
     * this route as already tracked.
     */
    fun trackFeaturedNavPage(page: Page?, pageRoute: PageRoute) {
        lastNavigationPathTracked = pageRoute.path.toString()
        trackPage(page)
    }

    /**
     * Builds the analytics page model from the page and the navigator and sends it with the page's
     * item and list.
     */
    private fun trackPage(page: Page?) {
        page ?: return
        val analyticsService = contentActions.analyticsService
        val analyticsPageModel = AnalyticsPageModel.create(
            page,
            contentActions.pageNavigator
        )
        analyticsService.trackNavigation(analyticsPageModel, page.item, page.list)
    }

    /**
     * position must be in range of the list ContentUtils returns.
     */
    fun getFeaturedPageRouteAt(position: Int): PageRoute =
        ContentUtils.getFeaturedPageRoutes(contentActions)[position].pageRoute

    /**
     * True only when the page id matches the route's summary id and the route's path differs from
     * the last tracked one. For example, after "/home" was tracked, a route with "/HOME" gives
     * false.
     */
    fun shouldTrackNavPage(page: Page, currentRoute: PageRoute): Boolean {
        return isCurrentRouteId(page, currentRoute) && !isLatestTrackedPage(currentRoute)
    }

    private fun isCurrentRouteId(page: Page?, currentRoute: PageRoute?) =
        page != null && currentRoute != null && page.id == currentRoute.pageSummary?.id

    private fun isLatestTrackedPage(route: PageRoute) =
        lastNavigationPathTracked.equals(route.path, true)

    /**
     * With a current pageRoute, the event carries that route. Without one it carries featuredPage,
     * which needs a chosen featuredPageRoute or a non-empty featuredPageRoutes.
     */
    private fun triggerSignOutEvent(isSilently: Boolean) =
        analyticsActions.createUserEvent(
            UserEvent.Type.USER_SIGNED_OUT,
            if (pageRoute != null) createAnalyticsUiModel().detail(isSilently)
            else AnalyticsUiModel().detail(isSilently).page(featuredPage)
        )

    fun triggerAppReadyEvent() = analyticsActions.createAppEvent(AppEvent.Type.APP_READY)

    fun triggerAnalyticsErrorEvent(throwable: Throwable?) {
        analyticsActions.createErrorEvent(createAnalyticsUiModel().throwable(throwable))
    }

    fun triggerAppClosedEvent() = analyticsActions.createAppEvent(AppEvent.Type.APP_CLOSED)

    val enableFPidStatus: Boolean
        get() = accountActions.getFPidStatus()

    /**
     * Throws on an empty featuredPageRoutes when no route has been chosen.
     */
    private val featuredPage: Page
        get() {
            return if (featuredPageRoute != null) {
                pageModel.getPage(featuredPageRoute!!)
            } else {
                pageModel.getPage(featuredPageRoutes[0].pageRoute)
            }
        }

    /** Reports the error to analytics, using the given [AnalyticsUiModel] when one is passed. */
    override fun handleError(throwable: Throwable, analyticsUiModel: AnalyticsUiModel?) {
        // A passed model gets the current pageRoute set on it. Without one, a fresh model built
        // from pageRoute is used.
        analyticsActions.createErrorEvent(
            (analyticsUiModel?.pageRoute(pageRoute)
                ?: createAnalyticsUiModel()).throwable(throwable)
        )
    }

    private fun createAnalyticsUiModel() = AnalyticsUiModel().pageRoute(pageRoute)

    /**
     * A new instance is built on each access. It uses the same "/offline" path as
     * offlineNavBarPageRoute, so the header and the nav bar stay aligned.
     */
    private val offlineNavigation
        get() = Navigation().header(
            mutableListOf(
                NavEntry().label("Home").path("/offline")
                    .featured(true)
            )
        )

    /**
     * The route and its nav entry both point at "/offline" with the OFF_LINE template.
     */
    private val offlineNavBarPageRoute
        get() = NavBarPageRoute(
            PageRoute(
                PageSummary().path("/offline").key("Home")
                    .template(PageTemplate.OFF_LINE.getTemplateValue()),
                "/offline",
                null,
                null,
                PageTemplate.OFF_LINE.getTemplateValue()
            ),
            NavEntry().label("Home").path("/offline").featured(true)
        )

    /**
     * Only POOR_CONNECTIVITY is remapped; every other state passes through unchanged.
     */
    private fun calibrateConnectionState(state: ConnectivityModel.State): ConnectivityModel.State =
        if (state == ConnectivityModel.State.POOR_CONNECTIVITY) ConnectivityModel.State.CONNECTED
        else state

    /**
     * The request carries the given device id and only the CATALOG scope.
     */
    fun createAnonymousSingleSignOnRequest(deviceId: String?): AnonymousSingleSignOnRequest =
        AnonymousSingleSignOnRequest().apply {
            this.deviceId = deviceId
            this.addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)
        }

    /**
     * Expects extras with an ItemSummary in item1 and a List in item2. A missing route or a wrong
     * type is logged and yields null.
     */
    fun getWatchPageExtras(watchPath: String): Tuple2<ItemSummary, List<*>>? {
        val pageRouteOptional = pageModel.getWatchPageRoute(watchPath)
        if (pageRouteOptional.isEmpty) {
            AxisLogger.instance().e(PAGE_ROUTE_WRONG_TRANSPORTATION)
            return null
        }

        val extras = pageRouteOptional.get().extras
        return try {
            Tuple2.create(extras!!.item1 as ItemSummary, extras.item2 as List<*>)
        } catch (exception: ClassCastException) {
            AxisLogger.instance().e(PAGE_ROUTE_EXTRAS_WRONG_TRANSPORTATION)
            null
        }
    }

    /**
     * retry(3) allows up to four attempts in all. After the last failure, the error is reported,
     * then the user is signed out silently and the config is reloaded with errors ignored, and no
     * LoadEvent is emitted on that path. Success continues to loadAppConfig, which emits FINISH or
     * ERROR.
     */
    fun startAnonymousSignIn(deviceId: String) {
        accountActions.signInAnonymousWithSso(createAnonymousSingleSignOnRequest(deviceId))
            .retry(3)
            .subscribeBy(
                onError = { throwable ->
                    handleError(throwable, null)
                    signOut(true).andThen(appConfig)
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
                        .addTo(compositeDisposable)
                },
                onSuccess = { loadAppConfig() }
            ).addTo(this.compositeDisposable)
    }

    enum class LoadEvent {
        AUTO_SIGN_IN_FINISH,
        LOAD_APP_CONFIG_FINISH,
        LOAD_APP_CONFIG_ERROR
    }

    /**
     * SWITCH_PROFILES is used as both the sitemap path and the lookup key.
     */
    companion object {
        private const val SWITCH_PROFILES = "SwitchProfiles"
        private const val PAGE_ROUTE_WRONG_TRANSPORTATION = "PageRoute is not transported properly"
        private const val PAGE_ROUTE_EXTRAS_WRONG_TRANSPORTATION =
            "PageRoute extras are not transported properly"
    }
}
