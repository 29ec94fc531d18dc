/*
 * Lists the states a watch button can take, from hidden to subscribe.
 */
package axis.android.sdk.client.ui.pageentry.sports

enum class WatchButtonState {
    GONE,
    WATCH,
    WATCH_LIVE,
    SUBSCRIBE_LIVE,
    SUBSCRIBE
}
