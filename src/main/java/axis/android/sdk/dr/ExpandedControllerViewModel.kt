/*
 * Backs the expanded cast controller: it runs live and VOD accessibility checks through
 * AccessibilityChecker and publishes their outcomes as read-only StateFlows, forwards subtitle
 * calls to VodSubtitlesHelper, and reports player events. Every Rx subscription goes into one
 * CompositeDisposable that onCleared disposes, so work still running stops with the ViewModel.
 * checkVodAccessibility should run before trackEvent, because it stores the MediaInfo whose
 * duration trackEvent reports. updateCastItem rebuilds casting parameters from the remote client's
 * position and reloads the item once its metadata arrives.
 */
package axis.android.sdk.dr

import androidx.lifecycle.ViewModel

import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.chromecast.ChromecastMediaContext
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker
import axis.android.sdk.dr.expandedcontrols.LiveAccessibilityState
import axis.android.sdk.dr.expandedcontrols.VodAccessibilityState
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExpandedControllerViewModel @Inject constructor(
    private val vodSubtitlesHelper: VodSubtitlesHelper,
    private val chromecastMediaContext: ChromecastMediaContext,
    private val chromecastHelper: ChromecastHelper,
    private val accessibilityChecker: AccessibilityChecker
) : ViewModel() {

    /**
     * Stays Initial until a check finishes; each finished check overwrites it with Result or
     * Error, so when checks overlap the last one to finish wins.
     */
    private val _liveAccessibilityState = MutableStateFlow<LiveAccessibilityState>(LiveAccessibilityState.Initial)
    val liveAccessibilityState: StateFlow<LiveAccessibilityState> = _liveAccessibilityState.asStateFlow()

    private val _vodAccessibilityState = MutableStateFlow<VodAccessibilityState>(VodAccessibilityState.Initial)
    val vodAccessibilityState: StateFlow<VodAccessibilityState> = _vodAccessibilityState.asStateFlow()

    /**
     * Written by checkVodAccessibility even when the check itself is skipped; null until then,
     * which leaves trackEvent's duration empty.
     */
    private var currentMediaInfo: MediaInfo? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun checkLiveAccessibility(mediaInfo: MediaInfo) {
        // No scheduler is chosen here, so the state is written on whatever thread the checker's
        // result arrives on.
        accessibilityChecker.checkLiveAccessibility(mediaInfo)
            .subscribeBy(
                onError = {
                    _liveAccessibilityState.value = LiveAccessibilityState.Error(it.message)
                },
                onSuccess = {
                    _liveAccessibilityState.value = LiveAccessibilityState.Result(it.hasSubtitles, it.hasDrSyn)
                }
            )
            .addTo(compositeDisposable)
    }

    fun checkVodAccessibility(client: RemoteMediaClient, mediaInfo: MediaInfo) {
        currentMediaInfo = mediaInfo
        // Runs only while the client has a media session and the duration is at least
        // UNKNOWN_DURATION; otherwise the VOD state keeps its previous value.
        if (client.hasMediaSession() && mediaInfo.streamDuration >= MediaInfo.UNKNOWN_DURATION) {
            accessibilityChecker.checkVodAccessibility(mediaInfo)
                .subscribeBy(
                    onError = {
                        _vodAccessibilityState.value = VodAccessibilityState.Error(it.message)
                    },
                    onSuccess = {
                        _vodAccessibilityState.value = VodAccessibilityState.Result(it)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    fun hasVodSubtitles(mediaInfo: MediaInfo?): Boolean {
        return accessibilityChecker.checkVodSubtitles(mediaInfo)
    }

    /**
     * Duration is whole seconds, truncated: a stream of 125999 ms is reported as "125". Without
     * stored media info the key is still added, with a null value.
     */
    fun trackEvent(eventName: String?, currentTimeInSecond: Int) {
        val additionalProperties = HashMap<String, String?>()

        additionalProperties["duration"] = currentMediaInfo?.let {
            TimeUnit.MILLISECONDS.toSeconds(it.streamDuration).toString()
        }
        additionalProperties["playerPosition"] = currentTimeInSecond.toString()
        val itemSummary = chromecastHelper.itemSummary

        chromecastMediaContext.trackPlayerEvent(
            eventName,
            additionalProperties, itemSummary
        )
    }

    fun toggleSubtitles(remoteMediaClient: RemoteMediaClient?, isSubtitlesEnabled: Boolean) {
        vodSubtitlesHelper.toggleSubtitles(remoteMediaClient, isSubtitlesEnabled)
    }

    fun isVodSubtitlesActive(remoteMediaClient: RemoteMediaClient?) =
        vodSubtitlesHelper.isVodSubtitlesActive(remoteMediaClient)

    /**
     * Failures are only logged; the subscription is held so onCleared can dispose it.
     */
    fun handleSavePreferences(completable: Completable) {
        completable.doOnError {
            AxisLogger.instance().e("Cannot save preference!", it)
        }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * A missing threshold counts as valid and only an explicit 0 is invalid: 5 gives true, 0 gives
     * false, null gives true.
     */
    fun isSkipButtonHideThresholdValid(): Boolean {
        return chromecastMediaContext.getSkipButtonHideThreshold()
            ?.let { it != 0 } ?: true
    }

    fun updateCastItem(
        client: RemoteMediaClient?, accessibilityType: AccessibilityTypeEnum,
        isLive: Boolean
    ) {
        // Resume point in seconds; live streams always start from the beginning
        val resumePoint =
            if (isLive) 0
            else client?.approximateStreamPosition?.div(1000)?.toInt()

        // Live items get no chainplay countdown.
        val chainplayCountdown = if (isLive) 0 else chromecastMediaContext.getChainplayCountdown()

        // A null client leaves resumePoint null, so no params are built; e.g. a position of 95500
        // ms gives a resume point of 95 seconds.
        val params = resumePoint?.let {
            DrCastingParams(
                accessibilityType,
                it.toLong(),
                chainplayCountdown
            )
        }
        // Nothing is reloaded unless the client has media info with a content id.
        client?.mediaInfo?.contentId?.let { contentId ->
            loadMetadata(contentId, isLive, params)
        }
    }

    private fun loadMetadata(
        contentId: String,
        isLive: Boolean,
        castingParams: DrCastingParams?
    ) {
        chromecastMediaContext.loadMetadata(contentId, isLive)
            .subscribe {
                // The reload happens only when both the casting params and the emitted metadata
                // are present; otherwise the result is dropped.
                if (castingParams != null && it != null) {
                    chromecastHelper.load(it, castingParams)
                }
            }
            .addTo(compositeDisposable)
    }

}
