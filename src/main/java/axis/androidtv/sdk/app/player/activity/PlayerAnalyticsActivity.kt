/*
 * Sends analytics events for the skip-intro and skip-summary buttons. The button title is compared
 * with localized resource strings to pick the event, and each event carries the player's analytics
 * data. A title that matches neither string sends no event.
 */
package axis.androidtv.sdk.app.player.activity

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.androidtv.sdk.app.R

abstract class PlayerAnalyticsActivity : PlayerAccessibilityControlsActivity() {

    /**
     * Records a click: the intro title maps to PLAYER_SKIP_INTRO_CLICKED, the summary title to
     * PLAYER_SKIP_RESUME_CLICKED.
     */
    fun captureAnalytics(title: String) {
        when (title) {
            resources.getString(R.string.tv_skip_intro_title) -> {
                viewModel.trackEvent(
                    AnalyticsEventAction.PLAYER_SKIP_INTRO_CLICKED.eventAction,
                    exoPlayerSurface.getPlayerAnalyticsData()
                )
            }
            resources.getString(R.string.tv_skip_summary_title) -> {
                viewModel.trackEvent(
                    AnalyticsEventAction.PLAYER_SKIP_RESUME_CLICKED.eventAction,
                    exoPlayerSurface.getPlayerAnalyticsData()
                )
            }
        }
    }

    /**
     * The same title matching as for clicks, but it records the matching _SHOWN event when a skip
     * button becomes visible.
     */
    fun captureBingeMarkersVisibilityAnalytics(title: String) {
        when (title) {
            resources.getString(R.string.tv_skip_intro_title) -> {
                viewModel.trackEvent(
                    AnalyticsEventAction.PLAYER_SKIP_INTRO_SHOWN.eventAction,
                    exoPlayerSurface.getPlayerAnalyticsData()
                )
            }
            resources.getString(R.string.tv_skip_summary_title) -> {
                viewModel.trackEvent(
                    AnalyticsEventAction.PLAYER_SKIP_RESUME_SHOWN.eventAction,
                    exoPlayerSurface.getPlayerAnalyticsData()
                )
            }
        }
    }
}
