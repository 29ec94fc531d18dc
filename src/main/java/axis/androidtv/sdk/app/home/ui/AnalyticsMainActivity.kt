package axis.androidtv.sdk.app.home.ui

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.androidtv.sdk.app.BuildConfig
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseAppTvActivity

import javax.inject.Inject

/**
 * The launcher's measurement: starts the Nielsen app SDK that live playback is tracked with, and
 * gives the Ensighten data layer the environment the app runs against (the debug preferences' choice).
 */
abstract class AnalyticsMainActivity : BaseAppTvActivity() {

    @Inject
    lateinit var nielsenUtilManager: NielsenUtilManager

    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    @Inject
    lateinit var ensightenService: AnalyticsService

    override fun initialise() {
        super.initialise()
        nielsenUtilManager.initNielsen(this, NIELSEN_APP_ID, getString(R.string.app_name),
                BuildConfig.VERSION_NAME, BuildConfig.DEBUG, false)
        nielsenUtilManager.nielsenUtil?.let { liveNielsenTracker.nielsenUtil = it }
        ensightenService.setEnvironment(axisApp.getEnvSession(DEFAULT_ENVIRONMENT))
    }

    companion object {
        private const val DEFAULT_ENVIRONMENT = "prod"
        private const val NIELSEN_APP_ID = "P0000000-0000-0000-0000-000000000000"
    }
}
