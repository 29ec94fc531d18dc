/*
 * Application class that builds the Dagger component, registers the device type and logging, and
 * stores environment and consent settings in the envSession preferences. applicationInjector
 * creates MainComponent, injects this instance and returns it. getComponent and
 * workManagerConfiguration depend on that having run first. onCreate registers dialog lifecycle
 * callbacks, user-agent build information and the process lifecycle observer that
 * getIsAppForeground reads. Every preference write uses commit = true, so it finishes before the
 * method returns.
 */
package axis.androidtv.sdk.app

import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import axis.android.sdk.client.analytics.di.AnalyticsModule
import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.app.di.ApplicationModule
import axis.android.sdk.client.app.di.ClientComponent
import axis.android.sdk.client.base.di.ApiModule
import axis.android.sdk.client.config.environment.EnvironmentItem
import axis.android.sdk.client.item.di.ItemDataModule
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.client.util.log.TimberLog
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.log.DefaultLoggerInstance
import axis.android.sdk.common.network.di.ConnectivityModule
import axis.android.sdk.common.util.UserAgentUtils
import axis.androidtv.sdk.app.di.DaggerMainComponent
import axis.androidtv.sdk.app.di.MainComponent
import axis.androidtv.sdk.app.di.PlayerModule
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.ApiEnvironmentUtils
import axis.androidtv.sdk.app.utils.DeviceUtils
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxWorkerFactory

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.system.exitProcess

class MainApplication : AxisApplication(), Configuration.Provider {

    /**
     * Assigned only in applicationInjector, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainComponent: MainComponent
        private set

    /**
     * Set by mainComponent.inject(this) and handed to WorkManager through
     * workManagerConfiguration.
     */
    @Inject
    lateinit var rxWorkerFactory: RxWorkerFactory

    companion object {
        /**
         * Milliseconds closeAppWithDelay waits before ending the process.
         */
        private const val CLOSE_APP_DELAY = 500

        private const val ARG_CONSENT = "consent"

        const val isQaBuild = false

        private const val EXIT_STATUS_NORMAL = 0
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DialogManager.getInstance()?.getActivityLifecycleCallbacks())
        UserAgentUtils.initialiseBuildInformation(
                versionName = "4.3.4",
                applicationId = packageName,
                deviceType = UserAgentUtils.DeviceType.TV
        )
        // The same observer backs getIsAppForeground, so foreground tracking starts here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    override fun getAppVersionName(): String = "4.3.4"

    override fun setupEnvironment() {
        // The first matching branch wins, so a device that passes both checks registers as
        // tv_android_ot. A device that passes neither falls back to tv_android.
        when {
            DeviceUtils.isAndroidTvOtl() -> EnvironmentUtils.registerDeviceType("tv_android_ot")
            DeviceUtils.isFireTv() -> EnvironmentUtils.registerDeviceType("tv_firetv")
            else -> EnvironmentUtils.registerDeviceType("tv_android")
        }
        // Logging is on for every build type except "release", compared case-insensitively, so
        // "debug" enables it and "Release" disables it.
        AxisLogger.initialise(DefaultLoggerInstance(TimberLog()), !BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true))
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The API and CDN base URLs are both picked from their BuildConfig lists under the "prod"
        // key.
        mainComponent = DaggerMainComponent.builder()
                .applicationModule(ApplicationModule(this))
                .apiModule(ApiModule(getEnvironmentUrl("prod", BuildConfig.API_URLS), getEnvironmentUrl("prod", BuildConfig.CDN_URLS)))
                .connectivityModule(ConnectivityModule(this))
                .playerModule(PlayerModule(deviceName = axis.android.sdk.client.util.DeviceUtils.getDeviceName(this), deviceId = axis.android.sdk.client.util.DeviceUtils.getDeviceID(this)))
                .analyticsModule(AnalyticsModule("https://analytics-api.example/Development", getAnalyticsAppInfo("4.3.4", 180103, getEnvironmentUrl("prod", BuildConfig.API_URLS))))
                .itemDataModule(ItemDataModule(
                        this,
                        R.dimen.downloads_tile_width,
                        R.string.season_episode_descriptor_playback,
                        R.string.season_episode_descriptor_end_board))
                .build()
        // Injection has to happen before returning, so rxWorkerFactory is ready when WorkManager
        // asks for its configuration.
        mainComponent.inject(this)
        return mainComponent
    }

    override fun getComponent(): ClientComponent = mainComponent

    /**
     * The timer runs on the main-thread scheduler, so the exit happens on the main thread about
     * 500 ms after the call.
     */
    fun closeAppWithDelay() {
        Completable
                .timer(CLOSE_APP_DELAY.toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete {
                    exitProcess(EXIT_STATUS_NORMAL)
                }.subscribe()
    }

    /**
     * Returns false when consent was never stored.
     */
    fun getConsent() = envSession.getBoolean(ARG_CONSENT, false)

    /**
     * Only ever writes true, and no method here sets it back to false.
     */
    fun updateConsent() {
        envSession.edit(commit = true) {
            putBoolean(ARG_CONSENT, true)
        }
    }

    fun updateEncSession(envModel: EnvironmentItem?) {
        envSession.edit(commit = true) {
            // For a null model, current_env is written empty and the stored current base URLs stay
            // as they were.
            if (envModel != null) {
                putString("current_env", envModel.itemName)
                putString("current_base_url", envModel.rocket)
                putString("current_base_url_cdn", envModel.rocketCDN)
            } else {
                putString("current_env", "")
            }
        }
    }

    fun setDefaultSession(envModel: EnvironmentItem?) {
        // A null model leaves the default URLs untouched.
        if (envModel == null) return
        envSession.edit(commit = true) {
            putString("default_base_url", envModel.rocket)
            putString("default_base_url_cdn", envModel.rocketCDN)
        }
    }

    /**
     * Returns "androidtv" only when ApiEnvironmentUtils reports distributor mode for that name;
     * otherwise it returns "primary".
     */
    override fun getDistributor(): String =
            if (ApiEnvironmentUtils.isDistributorMode("androidtv"))
                "androidtv"
            else "primary"

    override fun getDeviceType(): String {
        // Only Fire TV is told apart here, so a device matched by isAndroidTvOtl in
        // setupEnvironment still returns tv_android.
        return if (DeviceUtils.isFireTv())
            "tv_firetv"
        else "tv_android"
    }

    /**
     * Builds a fresh configuration on each read, using the injected worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
                .setWorkerFactory(rxWorkerFactory)
                .build()

    /**
     * Returns false when the observer is null.
     */
    fun getIsAppForeground(): Boolean = appLifecycleObserver?.isAppForeground ?: false
}
