/*
 * Debug settings screen that restarts the app after an environment change, signing out first when
 * a session is authorized. A restart relaunches MainActivity with a cleared task, turns off the
 * transition animation and kills the current process. The sign-out subscription is held in a
 * disposable container that onDestroy releases.
 */
package axis.androidtv.sdk.app

import android.os.Bundle
import android.os.Process
import android.widget.TextView

import axis.android.sdk.client.debugpreferences.BaseDebugPreferencesActivity
import axis.android.sdk.common.rx.CommonSubscribers
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel
import axis.androidtv.sdk.app.utils.OpenPageUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DebugPreferencesActivity : BaseDebugPreferencesActivity() {

    @Inject
    lateinit var apptvViewModel: AppTvViewModel

    private val disposables = CompositeDisposable()

    override val version = "4.3.4(180103)"
    override val defaultEnvironment = "prod"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the restart button focusable so directional (D-pad) navigation can reach it.
        findViewById<TextView>(R.id.restart_button).isFocusable = true
    }

    override fun restartApp() {
        OpenPageUtils.startActivityWithClear(this@DebugPreferencesActivity, MainActivity::class.java)
        overridePendingTransition(0, 0)
        // Ending the process right after the launch request means no in-memory state from the old
        // environment carries over.
        Process.killProcess(Process.myPid())
    }

    override fun changeEnvironment() {
        if (apptvViewModel.isSessionAuthorized) {
            // doOnTerminate restarts on both success and error, so a failed sign-out still
            // restarts the app, and the subscriber ignores the error.
            disposables.add(
                    apptvViewModel.signOut(false)
                            .doOnTerminate { restartApp() }
                            .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            )
        } else
            restartApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
