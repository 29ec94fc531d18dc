package axis.android.sdk.client.app

/**
 * App lifecycle changes posted to the Rx event bus by AppLifecycleObserver.
 */
enum class AppLifecycleEvent {
    CREATE,
    START,
    RESTORE,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    BACKGROUND
}
