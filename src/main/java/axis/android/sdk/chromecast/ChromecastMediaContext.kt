/*
 * Contract between ChromecastHelper and the app's media layer, extending the binge-marker
 * contract. The helper subscribes once to mediaEventRelay for chainplay results, reports resume
 * points, requests the next chainplay item and live schedules, and keeps the Disposables it gets
 * back. PlayerPreferencesHandler exposes subtitle, accessibility and sync toggles as Completables.
 */
package axis.android.sdk.chromecast

import android.app.Activity

import androidx.core.util.Pair

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ChromecastMediaContext : BingeMarkersContext {

    val mediaEventRelay: PublishRelay<Pair<ChromeCastMediaEvent, PlaybackMediaMeta>>

    val playerPreferencesHandler: Single<PlayerPreferencesHandler>

    /**
     * ChromecastHelper passes the receiver's item_id and the position in whole seconds.
     */
    fun setResumePoint(id: String, position: Int)

    fun restartApp(activity: Activity)

    fun loadMetadata(id: String, isLive: Boolean): Single<DRChromecastMetadata>

    fun loadNextSchedules(channelId: String, action: Action1<ItemSchedule>): Disposable

    /**
     * ChromecastHelper calls this while a session ends and adds the result to its composite.
     */
    fun handleStopCasting(): Disposable

    fun loadChainplayNextItem(itemId: String)

    /**
     * Seconds given to a chainplay queue item's preload time.
     */
    fun getPreloadTime(): Int

    fun getChainplayCountdown(): Int

    fun getSkipButtonHideThreshold(): Int?

    fun isExpandedControlsAbleToStart(): Boolean

    fun trackPlayerEvent(
        eventName: String?, playerAnalyticsData: Map<String, Any?>,
        itemSummary: ItemSummary?
    )

    /**
     * Only CHAINPLAY_ITEM_READY makes ChromecastHelper queue an item; any event clears its pending
     * chainplay flag.
     */
    enum class ChromeCastMediaEvent {
        CHAINPLAY_ITEM_READY,
        UNAVAILABLE,
        INVALIDATE
    }

    interface PlayerPreferencesHandler {

        val isVODSubtitleEnabled: Boolean?

        fun toggleSubtitles(isEnabled: Boolean, isLive: Boolean): Completable

        fun toggleVodAccessibility(accessibility: String): Completable

        fun toggleDrSyn(isEnabled: Boolean): Completable
    }
}
