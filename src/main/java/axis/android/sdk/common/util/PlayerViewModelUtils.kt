/*
 * Decides whether the chain-play countdown should show near the end of playback.
 */
package axis.android.sdk.common.util

import axis.android.sdk.service.model.ItemSummary

object PlayerViewModelUtils {

    fun shouldShowCountDown(position: Long, duration: Long, chainPlayCountdown: Int, item: ItemSummary.TypeEnum): Boolean {
        // Example: duration 100 and countdown 10 show only when position exceeds 90; trailers and
        // a zero countdown never show.
        return item != ItemSummary.TypeEnum.TRAILER && chainPlayCountdown != 0 && position > duration - chainPlayCountdown
    }
}
