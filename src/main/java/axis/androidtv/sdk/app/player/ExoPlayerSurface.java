/*
 * Wraps one ExoPlayer instance for TV playback: initialize builds it, preparePlayerAndMediaSource
 * loads a stream into it, and releasePlayer tears it down while saving the window, play state and
 * resume point. Player callbacks are turned into analytics calls on the view model and into events
 * pushed on a relay that callers read through getPlayerEvents. Flags kept between callbacks decide
 * which analytics events fire and how often. initialize must run before linkToSoundMediaChannel,
 * setSubtitlesIndex or preparePlayerAndMediaSource, because those use the player, selector or
 * bandwidth meter without null checks.
 */
package axis.androidtv.sdk.app.player;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.garvevik.GarvevikService;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.qualitiofexperience.QualityOfExperienceUtilsKt;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.dr.MediaSourceBuilder;
import axis.android.sdk.dr.analytics.helper.PlayerAnalyticsHelper;
import axis.android.sdk.dr.shared.player.SubtitlesSelector;
import axis.androidtv.sdk.app.player.viewmodel.TvPlayerViewModel;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

@SuppressWarnings("PMD")
public class ExoPlayerSurface implements Player.Listener {

    private static final String TAG = "ExoPlayerSurface";

    /**
     * Events go only to subscribers present when they are emitted; nothing is replayed to late
     * subscribers.
     */
    private final PublishRelay<AnalyticsEventAction> playerEvents = PublishRelay.create();

    private SimpleExoPlayer player;
    private final TvPlayerViewModel viewModel;
    private DefaultBandwidthMeter bandwidthMeter;
    private SubtitlesSelector subtitlesSelector;
    private ContentObserver soundObserver;
    private AudioManager audioManager;
    /**
     * Window index saved by releasePlayer and used by seekTo; it stays 0 until the first release.
     */
    private int currentWindow;

    /**
     * Set on BUFFERING and cleared on the next READY, so BUFFERING_COMPLETE is tracked once per
     * buffering spell.
     */
    private boolean playerBuffering = false;
    /**
     * Set when playback fails with HTTP 403; while set, releasePlayer does not store a resume
     * point.
     */
    private boolean isPlayerGeoRestricted = false;

    /**
     * Marks that playback was paused, so resuming a live stream seeks to the live position.
     */
    private boolean wasPaused = false;

    /**
     * Set from outside through setStopped; for VOD it turns a pause into a PLAYER_STOPPED relay
     * event instead of tracked PLAYER_PAUSE.
     */
    private boolean isStopped = false;

    /**
     * Keeps PLAYER_PLAYING tracked once until buffering or a VOD pause clears it.
     */
    private boolean isPlayerPlayingFired = false;

    private final QoEPluginManager qoePluginManager;

    public ExoPlayerSurface(TvPlayerViewModel viewModel, QoEPluginManager qoePluginManager) {
        this.viewModel = viewModel;
        this.qoePluginManager = qoePluginManager;

        // The subtitle state is passed on as the string "true" or "false".
        this.qoePluginManager.setSubtitles(Boolean.toString(viewModel.isOpenSubtitle()));
    }

    public PublishRelay<AnalyticsEventAction> getPlayerEvents() {
        return playerEvents;
    }

    private boolean isStopped() {
        return isStopped;
    }

    void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    /**
     * Does nothing while no player exists, for example after releasePlayer.
     */
    public void startPlaying(boolean state) {
        if (player != null) {
            player.setPlayWhenReady(state);
        }
    }

    public void initialize(Activity activity) {

        // The same bandwidth meter is later handed to MediaSourceBuilder, so the player and its
        // sources share one bandwidth estimate.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(activity).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity);
        // The selector shares the player's track selector, which lets it switch subtitle tracks on
        // this player.
        subtitlesSelector = new SubtitlesSelector(trackSelector);

        player = new SimpleExoPlayer.Builder(activity, new DefaultRenderersFactory(activity))
                .setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl())
                .setBandwidthMeter(bandwidthMeter)
                .build();

        // Registering this object routes every state, track and error callback below to this
        // class.
        player.addListener(this);
    }

    public void linkToSoundMediaChannel(Context context, Action2<Integer, Integer> updateVolumeUI) {
        // The null check makes repeat calls do nothing until onDestroy clears the observer.
        if (soundObserver == null) {

            AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA);

            // Passing true makes the player handle audio focus for media usage itself.
            player.setAudioAttributes(audioAttributesBuilder.build(), true);

            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Pushes the current volume at once, before any settings change arrives.
            updateVolume(updateVolumeUI);

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one.
            soundObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    updateVolume(updateVolumeUI);
                }
            };
            // Watches every system setting and its descendants, so any settings change re-reads
            // the media volume and calls the UI callback again.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, soundObserver);
        }
    }

    void setSubtitlesIndex(int subtitlesIndex, int subtitlesCount) {
        subtitlesSelector.setSubtitlesIndex(subtitlesIndex, subtitlesCount);
    }

    public void trackPlayerInteraction() {
        if (player != null) {
            viewModel.trackPlayerInteraction(player.getCurrentPosition(), player.getDuration());
        }
    }

    private void updateVolume(Action2<Integer, Integer> updateVolumeUI) {
        if (getAudioManager() != null) {
            // Media usage maps to the music stream; with volume 7 of 15 the callback gets (7, 15).
            int stream = Util.getStreamTypeForAudioUsage(C.USAGE_MEDIA);
            int max = getAudioManager().getStreamMaxVolume(stream);
            int volume = getAudioManager().getStreamVolume(stream);
            updateVolumeUI.call(volume, max);
        }
    }

    AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * When the view model has a test asset, its link replaces the given uri for playback, but the
     * QoE details below still receive the given uri.
     */
    public void preparePlayerAndMediaSource(Activity activity, Uri uri, boolean resetPosition) {
        MediaSource video =
                new MediaSourceBuilder(activity, bandwidthMeter)
                        .buildMediaSource(viewModel.isTestAssetAvailable() ? Uri.parse(viewModel.getTestAssetLink()) : uri, viewModel.getStreamType());

        // With resetPosition true playback starts at the default position; with false it keeps the
        // current window and position.
        player.setMediaSource(video, resetPosition);

        if (qoePluginManager.isNpawEnabled()) {

            qoePluginManager.setOptions(
                    QualityOfExperienceUtilsKt.addItemDetails(
                            qoePluginManager.getOptions(),
                            viewModel.getItem(),
                            viewModel.isLive(),
                            uri.toString()));

            QualityOfExperienceUtilsKt.updateExoplayer2Adapter(qoePluginManager, player, activity);
        }

        // Preparing comes last, so loading starts with the media source and any QoE adapter
        // already in place.
        player.prepare();
    }

    public void seekTo(long playerResumePoint) {
        if (player != null) {
            // Uses the window saved at the last release; C.TIME_UNSET seeks to the window's
            // default position.
            player.seekTo(currentWindow, playerResumePoint);
        }
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void onDestroy(Context context) {
        if (soundObserver != null) {
            context.getContentResolver().unregisterContentObserver(soundObserver);
            // Clearing the field lets linkToSoundMediaChannel register a new observer later.
            soundObserver = null;
        }
    }

    void storeResumePoint() {
        if (player != null) {
            long position = player.getCurrentPosition();
            // The position is kept in the view model and also handed to its storage call.
            viewModel.setPlayerResumePoint(position);
            viewModel.storeResumePoint(position);
        }
    }

    public void releasePlayer() {
        if (player != null) {

            // The QoE adapter is removed before release so it is detached from the player before
            // that player is released.
            qoePluginManager.removeAdapter();

            // Window and play-when-ready are read before release, because the player is discarded
            // right after.
            currentWindow = player.getCurrentWindowIndex();
            viewModel.setPlayWhenReady(player.getPlayWhenReady());

            // Resume points are saved only for VOD that has not hit a geo-restriction error.
            if (viewModel.isVod() && !isPlayerGeoRestricted) {
                storeResumePoint();
            }

            player.release();
            // After this, seekTo, startPlaying and the other null-checked calls do nothing until
            // initialize runs again.
            player = null;
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Lets the subtitle selector refresh its view of the available tracks.
        subtitlesSelector.updateTracks();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // This callback runs when either playWhenReady or the playback state changes, so READY is
        // reported again on each pause or resume and togglePlayback handles that.
        switch (playbackState) {

            case Player.STATE_IDLE:
                playerEvents.accept(AnalyticsEventAction.PLAYER_IDLE);
                break;

            case Player.STATE_BUFFERING:
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BUFFERING, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                playerBuffering = true;
                // Clearing the flag means the next READY with play requested tracks PLAYER_PLAYING
                // again.
                isPlayerPlayingFired = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_BUFFERING);
                break;

            case Player.STATE_READY:

                if (playerBuffering) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BUFFERING_COMPLETE, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                    playerBuffering = false;
                }

                togglePlayback(playWhenReady);

                // The view model flag limits tracked PLAYER_READY to once, while the relay still
                // gets READY on every call.
                if (!viewModel.isPlayerReadyFired()) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_READY, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                    viewModel.setPlayerReadyFired(true);
                    if(viewModel.isVod()) {
                        // The Garvevik playback start is sent only for VOD and only with that
                        // first READY.
                        viewModel.trackGarvevikEvent(GarvevikService.GarvevikAnalyticsEvent.GARVEVIK_PLAYBACK_STARTED);
                    }
                }
                playerEvents.accept(AnalyticsEventAction.PLAYER_READY);

                break;

            case Player.STATE_ENDED:
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_COMPLETE, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                playerEvents.accept(AnalyticsEventAction.PLAYER_COMPLETE);
                break;
        }
    }

    private void togglePlayback(boolean playWhenReady) {
        if (playWhenReady) {

            // Only a live stream that was paused jumps back; a VOD resume keeps its position.
            if (viewModel.isLive() && wasPaused) {
                // Resuming a paused live stream jumps back to the default (live) position
                seekTo(C.TIME_UNSET);
                wasPaused = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING);
            }

            if (!isPlayerPlayingFired) {
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_PLAYING, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                isPlayerPlayingFired = true;
            }

        } else {

            // Any pause is remembered, but only live resumes act on it.
            wasPaused = true;

            // Live streams report a pause as stopped to both analytics and the relay; VOD depends
            // on the stopped flag.
            if (viewModel.isLive()) {
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_STOPPED, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
            } else {

                if (!isStopped()) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_PAUSE, PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player));
                    // Clearing the flag makes the next resume track PLAYER_PLAYING again.
                    isPlayerPlayingFired = false;
                } else {
                    playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
                }
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Emitted on every playing change without the new value; subscribers read the player state
        // themselves.
        playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING_CHANGED);
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Every error is tracked and logged before it is classified for the relay.
        viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_ERROR, PlayerAnalyticsHelper.getErrorAnalyticsData(viewModel.isLive(), getVideoBitrate(), player, e));
        AxisLogger.instance().e(TAG, e.getMessage(), e);

        Throwable cause = e.getCause();

        // Only an HTTP 403 from the data source counts as geo-restricted; it also blocks the
        // resume point save on release.
        boolean isGeoRestricted = cause instanceof HttpDataSource.InvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == HttpResponseCode.FORBIDDEN.getValue();

        if (isGeoRestricted) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED);
            isPlayerGeoRestricted = true;
            return;
        }

        // An HTTP 404 gets its own relay event; any other cause falls through to the generic
        // PLAYER_ERROR.
        boolean isNotFound = cause instanceof HttpDataSource.InvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == HttpResponseCode.NOT_FOUND.getValue();

        if (isNotFound) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_NOT_FOUND);
            return;
        }

        playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR);
    }

    /**
     * Uses the current video format's bitrate if it is above zero; otherwise it scans the current
     * track selections and returns the bitrate of the first one whose selected format has a video
     * MIME type. With no player or no video selection it returns -1.
     */
    private int getVideoBitrate() {

        if(player != null && player.getVideoFormat() != null && (player.getVideoFormat().bitrate > 0)) {
            return player.getVideoFormat().bitrate;
        }

        TrackSelectionArray selectedTracks = player != null ? player.getCurrentTrackSelections() : null;

        if (selectedTracks != null && selectedTracks.getAll().length > 0) {
            for (TrackSelection trackSelection : selectedTracks.getAll()) {
                if (trackSelection instanceof ExoTrackSelection) {
                    Format selectedFormat = (((ExoTrackSelection) trackSelection).getSelectedFormat());
                    if (MimeTypes.isVideo(selectedFormat.sampleMimeType)) {
                        // This bitrate is returned as it is, even when it is not positive.
                        return selectedFormat.bitrate;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds analytics data from the live flag, the current bitrate and the player, which may be
     * null after release.
     */
    public Map<String, Object> getPlayerAnalyticsData() {
        return PlayerAnalyticsHelper.getPlayerAnalyticsData(viewModel.isLive(), getVideoBitrate(), player);
    }

    /**
     * Adds the caller's player position and seek progress to the same live, bitrate and player
     * data.
     */
    public Map<String, Object> getProgressAnalyticsData(int playerPosition, int seekProgress) {
        return PlayerAnalyticsHelper.getProgressAnalyticsData(viewModel.isLive(), getVideoBitrate(), player, playerPosition, seekProgress);
    }

    /**
     * Repeat mode changes are ignored.
     */
    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * Shuffle mode changes are ignored.
     */
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }
}
