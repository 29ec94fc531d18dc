package axis.android.sdk.client.state

import androidx.fragment.app.FragmentActivity

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.navigation.api.FragmentNavigator

/**
 * This class is used to unify app state checks in some common areas of the app
 *
 */
abstract class AxisAppStateHelper(private val configActions: ConfigActions,
                                  private val connectivityModel: ConnectivityModel,
                                  private val fragmentNavigator: FragmentNavigator) {

    protected abstract fun openStartupScreen(activity: FragmentActivity)

    /**
     * Only NOT_INITIALIZED triggers a relaunch; an OFFLINE app is never relaunched.
     */
    protected open fun shouldRelaunchApp(): Boolean = getAppState(configActions, connectivityModel) == AppState.NOT_INITIALIZED

    /**
     * Relaunch app if it is not initialized properly
     *
     * @param activity current activity context
     * @return whether app is relaunched or not
     */
    fun relaunchAppIfNotInitialized(activity: FragmentActivity): Boolean {
        val shouldRelaunchApp = shouldRelaunchApp()
        if (shouldRelaunchApp) {
            relaunchApp(activity)
        }
        return shouldRelaunchApp
    }

    fun getAppState(): AppState = getAppState(configActions, connectivityModel)

    protected fun getAppState(configActions: ConfigActions, connectivityModel: ConnectivityModel): AppState {
        val noNetwork = connectivityModel.state == ConnectivityModel.State.DISCONNECTED

        // Order matters: a loaded config gives READY even without network, OFFLINE needs both an
        // unloaded config and no network, and anything else is NOT_INITIALIZED.
        return when {
            !configActions.isLoaded && noNetwork -> AppState.OFFLINE
            configActions.isLoaded -> AppState.READY
            else -> AppState.NOT_INITIALIZED
        }
    }

    /**
     * The page stack is cleared and the activity finished before the startup screen is opened from
     * that same activity.
     */
    private fun relaunchApp(activity: FragmentActivity) {
        fragmentNavigator.clearPageStack(activity.supportFragmentManager)
        activity.finish()
        openStartupScreen(activity)
    }
}
