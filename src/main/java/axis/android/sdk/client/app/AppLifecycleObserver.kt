/*
 * Turns process lifecycle callbacks into analytics events and into AppLifecycleEvent posts on the
 * RxEventBus singleton, with one post per callback. isFirstRun is set on create and cleared on the
 * first resume, so only later resumes count as a restore. isAppForeground is true from start until
 * stop.
 */
package axis.android.sdk.client.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.rx.RxEventBus

import javax.inject.Singleton

/**
 * Observes app lifecycle changes, reports analytics events and posts the changes
 * to the Rx event bus
 */
@Singleton
class AppLifecycleObserver(private val analyticsActions: AnalyticsActions) : LifecycleObserver {

    private var isFirstRun: Boolean = false
    /**
     * Public so other code can check whether the app is between ON_START and ON_STOP.
     */
    var isAppForeground: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun appCreated() {
        isFirstRun = true
        analyticsActions.createAppEvent(AppEvent.Type.APP_STARTED)
        analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null)
        postLifecycleEvent(AppLifecycleEvent.CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun appStarted() {
        isAppForeground = true
        postLifecycleEvent(AppLifecycleEvent.START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appReady() {
        // Create, start, resume posts CREATE, START, RESUME; a later stop, start, resume also
        // reports APP_RESTORED and posts RESTORE before RESUME.
        if (!isFirstRun) {
            analyticsActions.createAppEvent(AppEvent.Type.APP_RESTORED)
            postLifecycleEvent(AppLifecycleEvent.RESTORE)
        }
        isFirstRun = false
        postLifecycleEvent(AppLifecycleEvent.RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appPaused() {
        postLifecycleEvent(AppLifecycleEvent.PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appStopped() {
        isAppForeground = false
        // Suspension is reported on stop rather than pause.
        analyticsActions.createAppEvent(AppEvent.Type.APP_SUSPENDED)
        postLifecycleEvent(AppLifecycleEvent.STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun appDestroyed() {
        postLifecycleEvent(AppLifecycleEvent.DESTROY)
    }

    private fun postLifecycleEvent(event: AppLifecycleEvent) {
        RxEventBus.getInstance().postAppLifecycleEvent(event)
    }
}
