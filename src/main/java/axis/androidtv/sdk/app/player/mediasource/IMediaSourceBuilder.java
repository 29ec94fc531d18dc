/*
 * Builds an ExoPlayer MediaSource for a given Uri and an integer type code.
 */
package axis.androidtv.sdk.app.player.mediasource;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

public interface IMediaSourceBuilder {

    MediaSource buildMediaSource(final Uri uri, final int type);

}
