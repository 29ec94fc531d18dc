/*
 * Injection runs first, then initialise builds the view model, registers the back callback,
 * subscribes to the view models' streams and calls startUp, in that order. Every stream is
 * observed on the main thread, so its handlers can commit fragment transactions directly, and each
 * subscription joins the shared disposables. isStarted is the state tying the flow together:
 * onAppReady sets it once the menu is in place, restart clears it, and the back callback treats an
 * unstarted app like the splash. Load events choose between anonymous sign-in and onAppReady. Page
 * updates map stack actions to fragments, the player or an outside app, and health-check results
 * show or hide the maintenance layout.
 */
package axis.androidtv.sdk.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.multilingual.LanguageHelper
import axis.android.sdk.client.player.constants.PlayerConstants
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.ViewModelUtil
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResult
import axis.android.sdk.navigation.api.NavigatorProfileUiModel
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel
import axis.androidtv.sdk.app.player.PlayerActivity
import axis.androidtv.sdk.app.template.page.TvPageFactory
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfilePageFragment
import axis.androidtv.sdk.app.ui.MenuFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory
import axis.androidtv.sdk.app.utils.DialogUtils
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase
import axis.androidtv.sdk.dr.ui.SplashFragment

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Provider

/**
 * The launcher: shows the splash while the config loads and the user is signed in (a stored
 * session, else anonymously), then the menu and the first featured page. Every page change of the
 * page model becomes a fragment from the page factory on the back stack; watch pages start the
 * player. Account updates open sign-in and the profile screens; BACK goes back through the pages
 * and, on the first one, asks whether to close the app. While the health check says the service is
 * down, its maintenance message is shown instead.
 */
class MainActivity : AnalyticsMainActivity() {

    /**
     * Held as a Provider: get() is called in initialise, and ViewModelProvider returns the view
     * model already in this activity's store if there is one, otherwise builds it through a
     * factory made from that instance.
     */
    @Inject
    lateinit var viewModelFactory: Provider<MainActivityViewModel>

    @Inject
    lateinit var openLiveForChannelUseCase: OpenLiveForChannelUseCase

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Turns the current page route into the fragment showPage puts in page_container.
     */
    @Inject
    lateinit var pageFactory: TvPageFactory

    /**
     * Set in initialise; reading it earlier throws, as it is lateinit.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * True from the first onAppReady until restart; it decides between building the menu and only
     * refreshing it, and whether BACK goes through the pages.
     */
    private var isStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the @Inject fields are already set when the
        // superclass's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setContentViewBinding() {
        // The ids looked up in this class (splash_container, menu_container, page_container,
        // offline_layout, maintenance_layout and its two texts) must exist in this layout.
        setContentView(R.layout.activity_main)
    }

    override fun initialise() {
        super.initialise()
        mainActivityViewModel = ViewModelProvider(this, ViewModelUtil().createFor(viewModelFactory.get()))
                .get(MainActivityViewModel::class.java)
        // Tied to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        mainActivityViewModel.healthCheckResult.observe(this) { onHealthCheckResult(it) }
        // Registered with this activity as the lifecycle owner, so the callback is active only
        // while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        // Streams are subscribed before startUp triggers the loads whose results they carry.
        observeApp()
        startUp()
    }

    override fun startUp() {
        // commitNow puts the splash in place at once, so onPopulateError can find it by tag even
        // when loading fails quickly.
        supportFragmentManager.beginTransaction()
                .replace(R.id.splash_container, SplashFragment.newInstance(), SplashFragment.TAG)
                .commitNow()
        mainActivityViewModel.checkServiceHealth()
        // Its outcome comes back as a LoadEvent through loadEventRelay, handled in onLoadEvent.
        apptvViewModel.loadConfigForAutoSignIn()
    }

    private fun observeApp() {
        apptvViewModel.loadEventRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = ::onLoadEvent)
                .addTo(disposables)
        // Each element pairs a stack action with an optional path; onPageUpdate gets both.
        apptvViewModel.pageUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = { onPageUpdate(it.first, it.second) })
                .addTo(disposables)
        // The middle component of the update is not used here.
        apptvViewModel.profileUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = { (pageRoute, _, profile) -> showProfilePage(pageRoute, profile) })
                .addTo(disposables)
        apptvViewModel.accountUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = ::onAccountUpdate)
                .addTo(disposables)
        // Only the account action in the pair's first component is used, handled the same way as
        // accountUpdates.
        apptvViewModel.authAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = { onAccountUpdate(it.first) })
                .addTo(disposables)
        apptvViewModel.connectivityChangesRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = ::showConnectivity)
                .addTo(disposables)
        RxEventBus.getInstance().backToHomeRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = { fragmentNavigator.popToRoot(supportFragmentManager) })
                .addTo(disposables)
        // A hard refresh runs the same full reload as signing out.
        RxEventBus.getInstance().hardRefreshRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logCommonError, onNext = { restart() })
                .addTo(disposables)
        // Applies the current state once, so the offline view is correct before the first change
        // arrives.
        showConnectivity(apptvViewModel.currentConnectionState)
    }

    private fun onLoadEvent(loadEvent: AppTvViewModel.LoadEvent) {
        when (loadEvent) {
            // Example: a stored, authorised session goes straight to onAppReady; without one,
            // anonymous sign-in starts with this device's id instead.
            AppTvViewModel.LoadEvent.LOAD_APP_CONFIG_FINISH ->
                if (apptvViewModel.isSessionAuthorized) {
                    onAppReady()
                } else {
                    apptvViewModel.startAnonymousSignIn(DeviceUtils.getDeviceID(this))
                }
            // The retry button in the server-not-reachable dialog reloads everything through
            // restart.
            AppTvViewModel.LoadEvent.LOAD_APP_CONFIG_ERROR -> onPopulateError(null) { restart() }
            else -> Unit
        }
    }

    /**
     * The config is loaded and the user signed in: the menu replaces the splash and opens the first
     * featured page, or sign-in when the app requires it.
     */
    private fun onAppReady() {
        // A second ready signal after start-up, for example after signing in, only refreshes the
        // existing menu, so no second MenuFragment is added.
        if (isStarted) {
            (supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as? MenuFragment)?.refresh()
            return
        }
        isStarted = true
        supportFragmentManager.findFragmentByTag(SplashFragment.TAG)?.let {
            // Removed synchronously, so the splash is gone before the menu is committed.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.menu_container, MenuFragment.newInstance(), MenuFragment.TAG)
                .commitNow()
        // Fires only on the first start after launch or restart, because of the isStarted check
        // above.
        apptvViewModel.triggerAppReadyEvent()
        // Anonymous users of an app that requires sign-in land on the sign-in page instead of the
        // featured page.
        if (apptvViewModel.mandatorySignIn && !apptvViewModel.isAuthorizedNotAnonymous) {
            apptvViewModel.pageNavigator.changePage(Screen.forPageKey(PageKey.SIGN_IN))
        }
    }

    private fun onPageUpdate(stackAction: StackAction, path: String?) {
        when (stackAction) {
            StackAction.PUSHED, StackAction.ROOT_PUSHED -> showPage(stackAction)
            StackAction.PAGE_LANDING -> {
                // Landing pops to the root and then opens the first featured page; with no
                // featured routes it only pops.
                fragmentNavigator.popToRoot(supportFragmentManager)
                apptvViewModel.featuredPageRoutes.firstOrNull()?.pageRoute?.path?.let { apptvViewModel.changePage(it, true) }
            }
            StackAction.PAGE_NOT_FOUND -> onPageNotFound()
            // Watch actions with no path are ignored; live and live-to-VOD actions start the
            // player with isLive true.
            StackAction.PAGE_WATCH -> path?.let { startPlayer(it, false) }
            StackAction.PAGE_WATCH_LIVE, StackAction.PAGE_LIVE_TO_VOD -> path?.let { startPlayer(it, true) }
            StackAction.PAGE_EXTERNAL -> path?.let {
                try {
                    // Opens the path in whatever app handles the URI; when none does, the
                    // not-found dialog is shown instead.
                    startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it)))
                } catch (e: ActivityNotFoundException) {
                    onPageNotFound()
                }
            }
            else -> Unit
        }
    }

    private fun showPage(stackAction: StackAction) {
        // With no current route, nothing is shown.
        val pageRoute = apptvViewModel.pageRoute ?: return
        val homePath = apptvViewModel.featuredPageRoutes.firstOrNull()?.pageRoute?.path
        // The route whose path equals the first featured page's path is built as the home page.
        val fragment = pageFactory.getPageFragment(pageRoute, pageRoute.isRoot, pageRoute.path == homePath)
        // pageNavigator decides how the back stack changes for this action; when it yields null,
        // nothing is replaced or committed.
        pageNavigator(fragment, stackAction)
                ?.replace(R.id.page_container, fragment, pageRoute.path)
                ?.commit()
    }

    /**
     * A profile's sub-page: on the back stack under its page key, not on the route stack.
     */
    private fun showProfilePage(pageRoute: PageRoute, profile: NavigatorProfileUiModel) {
        val fragment = BaseProfilePageFragment.newInstance(pageRoute, profile) ?: return
        // The profile fragment is added without going through pageNavigator, and a null fragment
        // from newInstance leaves the screen as it is.
        supportFragmentManager.beginTransaction()
                .replace(R.id.page_container, fragment)
                .addToBackStack(pageRoute.pageSummary.key)
                .commit()
    }

    override fun onPageNotFound() {
        DialogUtils.showDialogWithCode(DialogUtils.NOT_FOUND)
    }

    private fun startPlayer(watchPath: String, isLive: Boolean) {
        // Without watch-page extras for the path, the player is not started.
        val extras = apptvViewModel.getWatchPageExtras(watchPath) ?: return
        // Only Parcelable entries of the video list are passed on; for example a list of three
        // with one non-Parcelable entry sends two.
        val intent = Intent(this, PlayerActivity::class.java)
                .putExtra(PlayerConstants.ARG_VIDEO_ITEM, extras.item1)
                .putParcelableArrayListExtra(PlayerConstants.ARG_VIDEOS, ArrayList(extras.item2.filterIsInstance<Parcelable>()))
                .putExtra(PlayerConstants.ARG_IS_LIVE, isLive)
                .putExtra(PlayerConstants.ARG_LIVE_CHANNELS_LIST_ID, apptvViewModel.pageModel.getWatchPageRoute(watchPath).getOrNull()?.extras?.item4 as? String)
        // REQUEST_PLAYER marks the result that onActivityResult turns into a page change.
        startActivityForResult(intent, REQUEST_PLAYER)
    }

    @Deprecated("The player hands back the item to open as its result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val itemDetail = data?.getParcelableExtra<ItemDetail>(EXTRA_ITEM_DETAIL)
        // Opens the item's page only when the player finished with RESULT_OK and returned an item;
        // cancelled or empty results change nothing.
        if (requestCode == REQUEST_PLAYER && resultCode == RESULT_OK && itemDetail != null) {
            apptvViewModel.pageNavigator.changePage(Screen.forPath(itemDetail.path))
        }
    }

    private fun onAccountUpdate(action: AccountModel.Action) {
        val navigator = apptvViewModel.pageNavigator
        when (action) {
            // Both sign-in requests open the same sign-in page here.
            AccountModel.Action.REQUEST_SIGN_IN, AccountModel.Action.REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE ->
                navigator.changePage(Screen.forPageKey(PageKey.SIGN_IN))
            AccountModel.Action.REQUEST_ACCOUNT_PAGE -> navigator.changePage(Screen.forPageKey(PageKey.ACCOUNT))
            AccountModel.Action.REQUEST_SWITCH_PROFILE -> {
                // The switch-profile entry is added to the site map before the page change to it
                // is requested.
                apptvViewModel.addSwitchProfileToSiteMap()
                navigator.changePage(Screen.forPageKey(PageKey.SWITCH_PROFILES))
            }
            AccountModel.Action.REQUEST_CREATE_PROFILE -> navigator.changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_ADD))
            // Signing out drops the pages and reloads the config, starting from the splash.
            AccountModel.Action.SIGN_OUT -> restart()
            else -> Unit
        }
    }

    /**
     * Drops the pages and loads the app again from the config, e.g. after signing out or a
     * language change.
     */
    private fun restart() {
        // Clearing the flag makes the next onAppReady build the menu again instead of just
        // refreshing it.
        isStarted = false
        supportFragmentManager.findFragmentByTag(MenuFragment.TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        clearPageStack()
        // Shows the splash again and repeats the health check and config load.
        startUp()
    }

    private fun showConnectivity(state: ConnectivityModel.State) {
        val isOffline = state == ConnectivityModel.State.DISCONNECTED
        findViewById<View>(R.id.offline_layout).visibility = if (isOffline) View.VISIBLE else View.GONE
        // Passes connected as true for every state other than DISCONNECTED.
        DialogUtils.connectStateChanged(!isOffline)
    }

    private fun onHealthCheckResult(result: HealthCheckResult) {
        val maintenanceLayout = findViewById<View>(R.id.maintenance_layout)
        // The maintenance page's texts are used when present; either missing text falls back to
        // the server-not-reachable strings.
        if (result == HealthCheckResult.Failure) {
            val page = mainActivityViewModel.maintenancePage
            findViewById<TextView>(R.id.maintenance_title).text = page?.playerTitle ?: getString(R.string.txt_dlg_title_server_not_reachable)
            findViewById<TextView>(R.id.maintenance_message).text = page?.playerText ?: getString(R.string.txt_dlg_message_server_not_reachable)
            maintenanceLayout.visibility = View.VISIBLE
            // Focus moves to the layout so the remote acts on it rather than on the pages behind.
            maintenanceLayout.requestFocus()
        } else if (maintenanceLayout.visibility == View.VISIBLE) {
            maintenanceLayout.visibility = View.GONE
            // When the service is reported back, the app reloads from the start.
            if (mainActivityViewModel.isServiceBack) {
                restart()
            }
        }
    }

    override fun onPopulateError(throwable: Throwable?, onRetryAction: Action1<ButtonAction>) {
        (supportFragmentManager.findFragmentByTag(SplashFragment.TAG) as? SplashFragment)?.showLoading(false)
        DialogFactory.createServerNotReachableDialog(this, onRetryAction).show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    /**
     * BACK after the screens' own handlers (profile pages, sign-in): back through the pages, and on
     * the first one (or the splash and maintenance screens) asks whether to close the app.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Before start-up ends, or while maintenance is shown, BACK only offers to close the
            // app.
            if (findViewById<View>(R.id.maintenance_layout).visibility == View.VISIBLE || !isStarted) {
                confirmExit()
                return
            }
            val menu = supportFragmentManager.findFragmentByTag(MenuFragment.TAG) as? MenuFragment
            // The menu gets the first chance to consume BACK.
            if (menu?.onBackPressed() == true) {
                return
            }
            // Example: with three back-stack entries BACK goes back a page; with one, the code
            // below handles the first page.
            if (supportFragmentManager.backStackEntryCount > 1) {
                fragmentNavigator.navigateBack(this@MainActivity, supportFragmentManager)
            } else if (menu?.view?.hasFocus() == true || menu?.requestMenuFocus() != true) {
                confirmExit()
            }
        }
    }

    private fun confirmExit() {
        DialogUtils.showDialogWithCode(DialogUtils.EXIT_APP_CODE, "") { button ->
            if (button == DialogUtils.POSITIVE_BTN_POSITION) {
                apptvViewModel.triggerAppClosedEvent()
                finish()
            }
        }
    }

    companion object {
        /**
         * Request code for the player, matched in onActivityResult.
         */
        private const val REQUEST_PLAYER = 1
        /**
         * Key of the ItemDetail the player returns in its result.
         */
        private const val EXTRA_ITEM_DETAIL = "extra_item_detail"
    }
}
