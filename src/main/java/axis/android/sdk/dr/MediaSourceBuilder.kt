/*
 * Builds an ExoPlayer media source for a URI from one of the C.TYPE_* stream constants. Each call
 * creates a new HTTP data source factory that sends the shared user agent and reports transfers to
 * the injected bandwidth meter. It wraps that factory in a default data source factory and passes
 * both to the DASH, SmoothStreaming, HLS or progressive source factory. Construction installs a
 * process-wide cookie manager if none is set.
 */
package axis.android.sdk.dr

import android.content.Context
import android.net.Uri

import axis.android.sdk.common.util.UserAgentUtils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import java.net.CookieHandler
import java.net.CookieManager

class MediaSourceBuilder(private val context: Context, private val bandwidthMeter: DefaultBandwidthMeter) {

    init {
        val cookieManager = CookieManager()
        // The JVM-wide default is replaced only when it is not already a CookieManager, so an
        // existing cookie store keeps its cookies. In that case the manager created just above
        // goes unused.
        if (CookieHandler.getDefault() !is CookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
    }

    private fun customHttpDataSourceFactory(): DefaultHttpDataSource.Factory {
        val userAgent = UserAgentUtils.userAgent
        // Cross-protocol redirects let an http URL that redirects to https (or back) still play
        // instead of failing at the redirect.
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(bandwidthMeter)
            .setAllowCrossProtocolRedirects(true)
    }

    /**
     * The default factory serves local URIs itself and sends network URIs to the given HTTP
     * factory, reporting to the same bandwidth meter.
     */
    private fun customDefaultDataSourceFactory(customHttpDataSourceFactory: DefaultHttpDataSource.Factory) =
        DefaultDataSourceFactory(context, bandwidthMeter, customHttpDataSourceFactory)

    fun buildMediaSource(uri: Uri, type: Int): MediaSource {
        val httpDataSourceFactory = customHttpDataSourceFactory()
        val dataSourceFactory = customDefaultDataSourceFactory(httpDataSourceFactory)
        val media = MediaItem.fromUri(uri)
        return when (type) {
            // DASH and SmoothStreaming load segments through the chunk source (default data
            // source) and fetch the manifest through the plain HTTP factory.
            C.TYPE_DASH -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), httpDataSourceFactory).createMediaSource(media)
            C.TYPE_SS -> SsMediaSource.Factory(DefaultSsChunkSource.Factory(dataSourceFactory), httpDataSourceFactory).createMediaSource(media)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(media)
            // Only C.TYPE_OTHER maps to progressive playback; any other value, such as
            // C.TYPE_RTSP, throws IllegalStateException.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(media)
            else -> error("Unsupported type: $type")
        }
    }
}
