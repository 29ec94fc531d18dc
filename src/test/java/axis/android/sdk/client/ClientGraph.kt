/*
 * Builds the SDK's collaborators for tests by calling the Dagger modules' provider methods
 * directly, all sharing one Robolectric application, one coroutine scope and one session manager.
 * Property initialisers and the init block run in source order, so logging, device type, locale
 * and the trampoline main-thread scheduler are set before any module exists. Every service is
 * lazy, so a test builds only the chain behind the properties it reads, and reading a property
 * builds everything it depends on first. Callers must call close() afterwards, since the scheduler
 * handler set in init is process-wide.
 */
package axis.android.sdk.client

import axis.android.sdk.analytics.model.PayloadSessionApp
import axis.android.sdk.client.account.di.AccountModule
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.di.AnalyticsModule
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper
import axis.android.sdk.client.analytics.mappers.EventActions
import axis.android.sdk.client.app.di.ApplicationModule
import axis.android.sdk.client.base.di.ApiModule
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListModel
import axis.android.sdk.client.garvevik.GarvevikService
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.client.util.log.TimberLog
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.log.DefaultLoggerInstance
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.dr.consent.di.ConsentModule
import axis.android.sdk.dr.di.CoroutinesScopesModule
import axis.android.sdk.navigation.di.NavigationModule
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageReloadManager
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's object graph built through the Dagger modules' own provider methods, as the app's
 * component does, against the API at [baseUrl] (the stand-in backend in tests).
 */
class ClientGraph(baseUrl: String = "http://localhost:9/api/") {
    /**
     * The Robolectric test application; every module and service that needs a context gets this
     * one.
     */
    val app = RuntimeEnvironment.getApplication()

    init {
        // What the app's Application does first.
        AxisLogger.initialise(DefaultLoggerInstance(TimberLog()), false)
        EnvironmentUtils.registerDeviceType("tv_android")
        // Done here because the module fields below are initialised after this block, in
        // declaration order.
        LocaleHelper.init(app, "massive_axis")
        // Main-thread deliveries run in place, so blocking on a result does not wait for the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    private val appModule = ApplicationModule(app)
    /**
     * The same base URL is passed for both URL parameters, so every API call reaches the backend
     * given to the constructor.
     */
    private val apiModule = ApiModule(baseUrl, baseUrl)
    private val accounts = AccountModule()
    private val navigation = NavigationModule()
    private val analytics = AnalyticsModule("http://localhost:9/analytics", PayloadSessionApp("app", "1", "1", "test"))
    /**
     * One scope, shared by the consent repository and the Ensighten data layer.
     */
    private val scope = CoroutinesScopesModule.providesCoroutineScope()

    val sessionManager by lazy {
        // The session manager stores through the app's data store, so a second graph built in the
        // same test reads back what this one wrote; the tests rely on that to check persistence.
        appModule.providesSessionManager(ConsentModule().providesConsentRepository(scope, appModule.providesDataStoreManager()))
    }
    /**
     * The HTTP client, Retrofit and the session manager all come from this graph, so requests
     * carry this graph's tokens.
     */
    val apiHandler by lazy { ApiHandler(apiModule.providesAxisHttpClient(app), apiModule.providesAxisRetrofit(), sessionManager, app) }
    val authActions by lazy { accounts.provideAuthActions(apiHandler, sessionManager) }
    val profileModel by lazy { accounts.provideProfileModel() }
    /**
     * The navigator is passed as a lambda because pageNavigator needs pageModel and siteMapLookup,
     * which both need configModel; reading it eagerly here would re-enter this lazy initialiser
     * before it had finished.
     */
    val configModel: ConfigModel by lazy { ConfigModel(sessionManager) { pageNavigator } }
    val accountModel by lazy { accounts.provideAccountModel(profileModel, configModel, sessionManager) }
    val analyticsService by lazy {
        analytics.provideAnalyticsService(accountModel, app, sessionManager, analytics.provideEnsightenDataLayer(scope))
    }
    val profileActions by lazy {
        accounts.provideProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions, analyticsService)
    }
    val resumePointService by lazy { accounts.provideResumePointService(profileActions, profileModel) }
    val entitlementsService by lazy { accounts.provideEntitlementService(accountModel, configModel) }
    val accountActions by lazy {
        accounts.provideAccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions,
                resumePointService, entitlementsService)
    }
    val pageReloadManager by lazy { PageReloadManager() }
    val pageModel by lazy { navigation.providePageModel(configModel, pageReloadManager) }
    /**
     * Reading this builds the account chain too, since the content helper needs accountActions and
     * profileActions.
     */
    val analyticsModel: AnalyticsModel by lazy {
        analytics.provideAnalyticsModel(accounts.provideAccountContentHelper(accountActions, profileActions), pageModel, sessionManager)
    }
    val analyticsDataMapper by lazy { analytics.provideAnalyticsDataMapper(AnalyticsContextMapper(analyticsModel), configModel) }
    val analyticsEventMapper by lazy {
        // EventActions gets the same model and data mapper as the event mapper it is passed to.
        analytics.provideAnalyticsEventMapper(analyticsModel, analyticsDataMapper, EventActions(analyticsModel, analyticsDataMapper))
    }
    val analyticsActions by lazy { analytics.provideAnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper) }
    val siteMapLookup by lazy { navigation.provideSiteMapLookup(configModel) }
    val pageNavigator: PageNavigator by lazy { navigation.providePageNavigator(pageModel, siteMapLookup, analyticsActions) }
    val configActions by lazy {
        // Each graph gets its own GarvevikService over this graph's account model.
        ConfigActions(apiHandler, accountModel, configModel, sessionManager, analyticsActions,
                GarvevikService(accountModel, app, "test-key"))
    }
    val pageActions by lazy { PageActions(apiHandler, pageModel, accountModel, sessionManager, analyticsActions, pageReloadManager) }
    /**
     * A fresh ListModel is made here, so list state is not shared with any other graph.
     */
    val listActions by lazy { ListActions(apiHandler, sessionManager, accountModel, ListModel(), pageModel, analyticsActions) }

    /**
     * Resets every RxAndroidPlugins handler; because the handler is process-wide, one call also
     * undoes the setting made by extra graphs a test built without closing them.
     */
    fun close() = RxAndroidPlugins.reset()
}
