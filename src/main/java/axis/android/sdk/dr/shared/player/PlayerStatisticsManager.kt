/*
 * Collects playback statistics for one ExoPlayer and renders them as bold-titled text lines. An
 * analytics listener added at construction counts dropped frames and buffering stalls, and a
 * one-second interval counts stall seconds. getInfo reads these counters together with the
 * player's formats and decoder counters, and reset clears the counters when a new asset starts.
 */
package axis.android.sdk.dr.shared.player

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.di.qualifiers.ForApplication

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Created through the assisted Factory, so the player is supplied per call and the other
 * dependencies are injected.
 */
class PlayerStatisticsManager @AssistedInject constructor(
    @Assisted private val player: SimpleExoPlayer,
    private val accountActions: AccountActions,
    @ForApplication context: Context,
) {

    @AssistedFactory
    interface Factory {
        fun create(player: SimpleExoPlayer): PlayerStatisticsManager
    }

    private val deviceId = DeviceUtils.getDeviceID(context)
    /**
     * Read once at construction, so a profile change afterwards is not reflected in getInfo.
     */
    private val userId = accountActions.accountModel.currentProfileId

    private var assetName: String? = null
    private var complianceProfile: String? = null

    private var droppedFramesCount: Int = 0
    private var stallCount: Int = 0

    /**
     * The stall counter is incremented on the interval's background scheduler and read by getInfo
     * on another thread.
     */
    @Volatile
    private var stallSeconds: Int = 0
    private var stallDisposable: Disposable? = null

    init {
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
                droppedFramesCount += droppedFrames
            }

            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                // Each entry into buffering counts one stall. Any other listed state stops the
                // seconds counter, but the total seconds keep adding up across stalls until reset.
                when (state) {
                    Player.STATE_BUFFERING -> {
                        stallCount++
                        startCountingStall()
                    }
                    Player.STATE_READY, Player.STATE_IDLE, Player.STATE_ENDED -> {
                        stopCountingStall()
                    }
                }
            }
        })
    }

    private fun startCountingStall() {
        // Disposing any running interval first keeps repeated buffering events from stacking
        // timers.
        stopCountingStall()
        stallDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe { stallSeconds++ }
    }

    private fun stopCountingStall() {
        stallDisposable?.dispose()
        stallDisposable = null
    }

    /**
     * Rows whose value is null or empty are left out. The result is an immutable snapshot of the
     * current counters.
     */
    fun getInfo(): SpannedString {
        val info = SpannableStringBuilder()
        info.appendRow("Asset name", assetName)
        player.videoFormat.also { videoFormat ->
            info.appendRow("MIME type", videoFormat?.sampleMimeType)
            info.appendRow("Compliance Profile", complianceProfile)
            info.appendRow("Codecs", getCodecs(videoFormat, player.audioFormat))
            // A missing format is shown as 0x0.
            info.appendRow("Asset Resolution", "${videoFormat?.width ?: 0}x${videoFormat?.height ?: 0}")
            // ExoPlayer marks an unknown frame rate as -1, which gives an empty string and drops
            // the row. A rate of 25 shows as 25.0.
            info.appendRow("Frame rate", calculateFrameRate(videoFormat))
            info.appendRow("Asset Bitrate", calculateBitrate(videoFormat))
        }
        // Integer division truncates, so 4,500 ms of buffered media shows as 4 s.
        info.appendRow("Buffered time", "${player.totalBufferedDuration / MILLIS_IN_SECOND} s")
        info.appendRow("Dropped Frames", droppedFramesCount)
        player.videoDecoderCounters.also {
            info.appendRow("Dropped video buffers", it?.droppedBufferCount ?: 0)
        }
        player.audioDecoderCounters.also {
            info.appendRow("Dropped audio buffers", it?.droppedBufferCount ?: 0)
        }
        info.appendRow("Playback stall count", stallCount)
        info.appendRow("Playback stall duration", stallSeconds)
        info.appendRow("Player", "ExoPlayer 2.15.1")
        info.appendRow("Operating system", "Android ${Build.VERSION.RELEASE}")

        if (accountActions.isAnonymous()) {
            info.appendRow("Session ID", deviceId)
        } else {
            info.appendRow("User ID", userId)
        }
        return SpannedString(info)
    }

    private fun getCodecs(videoFormat: Format?, audioFormat: Format?): String {
        // Known codec strings are joined with ", ", and a missing format is skipped.
        return listOfNotNull(videoFormat?.codecs, audioFormat?.codecs).joinToString()
    }

    private fun calculateFrameRate(videoFormat: Format?): String {
        return (videoFormat?.frameRate ?: -1.0f).takeIf { it > -1.0f }?.toString() ?: ""
    }

    private fun calculateBitrate(videoFormat: Format?): String {
        if (videoFormat == null) return ""
        // Divides by 2^20. For example, a bitrate of 4,194,304 gives "4.00 Mbit/s".
        return String.format("%.2f Mbit/s", videoFormat.bitrate.toFloat() / BITS_IN_MEGABIT)
    }

    /**
     * Called when a new asset starts, so every counter refers to that asset only.
     */
    fun reset(assetName: String?, complianceProfile: String?) {
        this.assetName = assetName
        this.complianceProfile = complianceProfile
        droppedFramesCount = 0
        stallCount = 0
        stallSeconds = 0
        stopCountingStall()
    }
}

private const val BITS_IN_MEGABIT = 1048576
private const val MILLIS_IN_SECOND = 1000

private fun SpannableStringBuilder.appendRow(title: String, value: Int?) {
    // The number is turned into text and passes through the same empty-value check.
    appendRow(title, value.toString())
}

private fun SpannableStringBuilder.appendRow(title: String, value: String?) {
    if(!value.isNullOrEmpty()) {
        val span = StyleSpan(Typeface.BOLD)
        // The position before the title is appended is where the bold span starts.
        val start = length
        append("$title: ")
        // The span covers only "title: ", and the value appended after it stays in normal weight
        // because the span's end is exclusive.
        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append("$value\n")
    }
}
