/*
 * Builds ExoPlayer media sources for one playback URL. getMergingMediaSource picks
 * SmoothStreaming, DASH, HLS or progressive from the ending of the URL path, then merges that
 * source with one side-loaded WebVTT subtitle source for each caption entry parsed from the custom
 * resource string at construction. fileBasedMediaSource plays a local file. cacheBasedMediaSource
 * wraps a caller-supplied cache factory and chooses the type with ExoPlayer's content-type
 * inference instead. The SS and DASH builders read mediaDataSourceFactory, which only
 * getMergingMediaSource sets, just before it calls them.
 */
package axis.android.sdk.player.exo;

import android.content.Context;
import android.net.Uri;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.MediaFormat;
import axis.android.sdk.common.util.UserAgentUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MediaSourceGenerator {
    private static final String TAG = MediaSourceGenerator.class.getSimpleName();
    private final String playbackUrl;
    /**
     * Maps a caption key such as "CcEn" to its subtitle URL. It is filled only during
     * construction, and as a HashMap it gives no fixed order to the subtitle sources.
     */
    private final Map<String, String> ccUrlsMap = new HashMap<>();
    /**
     * Null until getMergingMediaSource runs, and replaced with a new factory on each call.
     */
    private DataSource.Factory mediaDataSourceFactory;

    public MediaSourceGenerator(String playbackUrl) {
        this(playbackUrl, null);
    }

    /**
     * A null customResource leaves ccUrlsMap empty, so the merged source holds only the main
     * stream.
     */
    public MediaSourceGenerator(String playbackUrl, String customResource) {
        this.playbackUrl = playbackUrl;
        if (customResource != null) {
            parseCustomResource(customResource);
        }
    }

    public MergingMediaSource getMergingMediaSource(Context context, MediaFormat mediaFormat) {
        // This bandwidth-metered factory is shared by the main adaptive source and every subtitle
        // source.
        mediaDataSourceFactory = buildDataSourceFactory(context, true);

        // Slot 0 holds the main stream, followed by one slot per caption entry.
        MediaSource[] mediaSourceArray = new MediaSource[ccUrlsMap.size() + 1];

        MediaSource mediaSource;
        Uri mediaUri = Uri.parse(playbackUrl);
        String videoURL = Objects.requireNonNull(mediaUri.getPath()).toLowerCase();
        if (videoURL.endsWith(".ism") || videoURL.endsWith(".isml")
                || videoURL.endsWith(".ism/manifest") || videoURL.endsWith(".isml/manifest")) {
            mediaSource = buildSsMediaSource(mediaUri);
        } else if (videoURL.endsWith(".mpd")) {
            mediaSource = buildDashMediaSource(context, mediaUri);
        } else if (videoURL.endsWith(".m3u8")) {
            mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaUri);
        } else {
            // Any other ending falls back to progressive playback over plain HTTP without the
            // bandwidth meter.
            mediaSource = buildMediaSource(mediaUri);
        }

        mediaSourceArray[0] = mediaSource;

        int index = 1;
        for (Map.Entry<String, String> entry : ccUrlsMap.entrySet()) {
            // The language is the key with "Cc" removed, so "CcEn" becomes "En". Selection flags 0
            // mark the track as neither default nor forced.
            Format ccSubtitleFormat = new Format.Builder()
                    .setId(entry.getKey())
                    .setSampleMimeType(MimeTypes.TEXT_VTT)
                    .setSelectionFlags(0)
                    .setLanguage(entry.getKey().replace("Cc", ""))
                    .build();
            Uri ccSubtitleUri = Uri.parse(entry.getValue());

            // C.TIME_UNSET leaves the subtitle duration unknown.
            mediaSourceArray[index++] = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(ccSubtitleUri,
                            ccSubtitleFormat,
                            C.TIME_UNSET);
        }

        return new MergingMediaSource(mediaSourceArray);
    }

    public MediaSource fileBasedMediaSource(File file) {
        // The file must already exist; otherwise this throws before any source is built.
        if (!file.exists()) {
            throw new IllegalStateException("File path does not exist");
        }
        DataSpec dataSpec = new DataSpec(Uri.fromFile(file));
        final FileDataSource fileDataSource = new FileDataSource();
        // The file is opened and closed here; a failure is only logged, and the source is still returned.
        try {
            fileDataSource.open(dataSpec);
            fileDataSource.close();
        } catch (FileDataSource.FileDataSourceException e) {
            AxisLogger.instance().e(TAG, e);
        }
        // Every request gets this same instance.
        DataSource.Factory factory = () -> fileDataSource;

        return new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.fromFile(file));
    }

    public MediaSource cacheBasedMediaSource(final CacheDataSourceFactory dataSourceFactory, final List<StreamKey> selectedStreams) {
        Uri mediaUri = Uri.parse(playbackUrl);
        // Unlike getMergingMediaSource, the type comes from Util.inferContentType on the whole URI
        // and not from a path-suffix test.
        int type = Util.inferContentType(mediaUri);

        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory)
                        .setStreamKeys(selectedStreams)
                        .createMediaSource(mediaUri);
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory)
                        .setStreamKeys(selectedStreams)
                        .createMediaSource(mediaUri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setStreamKeys(selectedStreams)
                        .createMediaSource(mediaUri);
            // The progressive source takes no stream keys, so selectedStreams is ignored for this
            // type.
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaUri);
            default:
                // Any type outside the four handled cases throws.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // A new HTTP factory with ExoPlayer's default settings and this user agent, not the shared
        // metered factory.
        return new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory(UserAgentUtils.getUserAgent()))
                .createMediaSource(uri);
    }

    private MediaSource buildSsMediaSource(Uri uri) {
        // The same metered factory loads both the manifest and the chunks.
        return new SsMediaSource.Factory(
                new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                .createMediaSource(uri);
    }

    private MediaSource buildDashMediaSource(Context context, Uri uri) {
        // Chunks use the metered factory, but the manifest uses an unmetered one, so manifest
        // downloads do not feed the bandwidth estimate.
        return new DashMediaSource.Factory(
                new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(context, false))
                .createMediaSource(uri);
    }

    /**
     * When useBandwidthMeter is false, the meter stays null and neither factory reports transfers.
     * When it is true, the outer and HTTP factories share one meter, so both report into the same
     * estimate. DefaultDataSourceFactory also serves non-HTTP URIs such as files and content.
     */
    private DataSource.Factory buildDataSourceFactory(Context context, boolean useBandwidthMeter) {
        DefaultBandwidthMeter bandwidthMeter = null;
        if (useBandwidthMeter) {
            bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        }
        return new DefaultDataSourceFactory(context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(UserAgentUtils.getUserAgent(), bandwidthMeter));
    }

    // Collects "Cc<lang>=http..." entries of a "{...}" list into ccUrlsMap.
    private void parseCustomResource(String customResource) {
        String[] split = customResource.replace("{", "").replace("}", "").split(",");
        for (String entry : split) {
            String trimmedEntry = entry.trim();
            if (trimmedEntry.startsWith("Cc")) {
                String[] parts = trimmedEntry.split("http");
                // Entries whose text contains "http" more than once split into more than two parts
                // and are skipped.
                if (parts.length == 2) {
                    String lang = parts[0].replace("=", "");
                    String url = trimmedEntry.replace(parts[0], "");

                    // A repeated key keeps the URL that appears last.
                    ccUrlsMap.put(lang, url);
                }
            }
        }
    }
}
