/*
 * Hosts video playback for one item, which may be live or part of an episode list, and drives the
 * end board and chainplay flow around it. onCreate builds an ExoPlayerSurface and a PlayerManager
 * from the view model, then hands the intent's item to the view model once preferences have
 * loaded. setupPlayback prepares the player, the controls and the stream. The lifecycle callbacks
 * create and release the player at points that depend on the SDK level. When playback ends, the
 * video container either shrinks into a picture-in-picture corner beside the end board or is
 * hidden, and loadNextEpisode, preparePlayback and maximizePlayback together reset the player for
 * the next item.
 */
package axis.androidtv.sdk.app.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.util.Pair;

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.player.DebugOverlayUI;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.uicomponents.animation.AnimationListenerAdapter;
import axis.android.sdk.uicomponents.animation.AnimatorListenerAdapter;
import axis.android.sdk.uicomponents.extension.ActivityExtKt;
import axis.android.sdk.uicomponents.extension.TextViewExtKt;
import axis.android.sdk.uicomponents.player.LiveManager;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.activity.PlayerBingeMarkersActivity;
import axis.androidtv.sdk.app.player.endboard.DrEndboardManager;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.Util;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class PlayerActivity extends PlayerBingeMarkersActivity {

    @Inject
    QoEPluginManager qoePluginManager;

    @Inject
    NielsenUtilManager nielsenUtilManager;

    @Inject
    LiveNielsenTracker liveNielsenTracker;

    @Inject
    PlayerStatisticsManager.Factory playerStatisticsManagerFactory;

    /**
     * Ratio of the minimised end board width to the container's measured width. minimisePlayback
     * computes it and maximizePlayback reuses it as the starting scale.
     */
    private float endboardScale;
    /**
     * Set by loadNextEpisode and cleared by resetState. While it is true, showEndBoard does
     * nothing, onEndPlayback does nothing and maximizePlayback does not show the controller.
     */
    private boolean loadingNext;
    private ObjectAnimator minimizeAnimation;
    private ImageLoader imageLoader;
    /**
     * Makes the body of onEndPlayback run at most once until resetState or resetPlayerFromEndboard
     * clears it.
     */
    private boolean playbackEnded;

    /**
     * Set by loadNextEpisode. It sends preparePlayback down the reset path and makes the end of
     * the maximize animation call setupPlayback. That listener then clears it.
     */
    private boolean resetEndboardFromNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Playback keeps the screen on. minimisePlayback turns this off and maximizePlayback turns
        // it back on.
        ActivityExtKt.toggleKeepScreenOn(this, true);
        // The injected managers must be set before the surface and the player manager are built
        // below.
        AndroidInjection.inject(this);
        initViewModels();

        // A user without a profile is sent to the main activity. The return skips all player
        // setup, so exoPlayerSurface stays null, which onDestroy checks for.
        if (viewModel.userHasNoProfile()) {
            OpenPageUtils.startMainActivity(this, true);
            finish();
            return;
        }

        exoPlayerSurface = new ExoPlayerSurface(viewModel, qoePluginManager);
        playerManager = new PlayerManager(exoPlayerSurface, viewModel, kPlayerVM, this, disposables, nielsenUtilManager, liveNielsenTracker);
        Intent intent = getIntent();
        ItemSummary itemSummary = intent.getParcelableExtra("video_item");
        boolean isLive = intent.getBooleanExtra("is_live", false);

        // The item extra is required. Without it the activity fails here with an exception.
        if (itemSummary == null) {
            throw new IllegalStateException("Video Player Activity created without ItemSummary information");
        }

        // The item is handed to the view model only after the preferences completable finishes.
        // The subscription is held in disposables with the rest.
        disposables.add(viewModel.loadPreferences(isLive)
                .subscribe(() -> init(itemSummary, isLive)));

        imageLoader = new ImageLoader(this);
        formatter = new Formatter(getFormatBuilder(), Locale.getDefault());
        // The end board shares the same view model, surface and disposables as the player manager.
        endboardManager = new DrEndboardManager(binding.endBoard, viewModel,
                exoPlayerSurface, imageLoader, disposables);
        endboardManager.getChainplayManager().setupChainplay();
        setSubtitleButtonListener();
        setBingeClickListeners();
        setVideoViewFocusListener();
        playerManager.initTracking();
    }

    /**
     * Picks how to feed the view model. Live items go through setLiveData with the optional list
     * and channel id. Otherwise the list variant is used when a videos list exists, and the
     * single-item variant when the list is null.
     */
    private void init(ItemSummary itemSummary, boolean isLive) {
        Intent intent = getIntent();
        ArrayList videos = intent.getParcelableArrayListExtra("videos");
        String channelId = intent.getStringExtra("live_channels_list_id");
        if (isLive) {
            viewModel.setLiveData(itemSummary, videos, channelId);
        } else if (videos != null) {
            viewModel.setData(itemSummary, videos, false);
        } else {
            viewModel.setData(itemSummary, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the running activity for a new item. Unlike onCreate, the live flag is passed
        // straight into setData, setLiveData is not called and the channel id extra is not read.
        ItemSummary itemSummary = intent.getParcelableExtra("video_item");
        ArrayList videos = intent.getParcelableArrayListExtra("videos");
        boolean isLive = intent.getBooleanExtra("is_live", false);
        if (itemSummary == null) {
            throw new IllegalStateException("Video Player Activity created without ItemSummary information");
        }
        if (videos != null) {
            viewModel.setData(itemSummary, videos, isLive);
        } else {
            viewModel.setData(itemSummary, isLive);
        }
    }

    @Override
    public void preparePlayback() {
        // Runs only when the view model reports the playback as not prepared. Coming back from the
        // end board after loadNextEpisode resets the player instead of doing a full setup.
        if (!viewModel.isPlaybackPrepared()) {
            if (resetEndboardFromNext) {
                binding.playerView.setControllerAutoShow(false);
                resetPlayerFromEndboard();
            } else {
                setupPlayback();
            }
            // debugOverlayUI is created in initializePlayer, so a player must already have been
            // initialized before this call.
            debugOverlayUI.reset(viewModel.getDebugAssetName(), viewModel.getCurrentVideo().getComplianceProfile());
        }
    }

    @Override
    public void finishActivity() {
        playerManager.endPlayerTracking();
        PlayerActivity.this.finish();
    }

    /**
     * The statistics manager is built from the player that initializePlayer creates, so the player
     * must be initialized first. The debug overlay then follows the activity lifecycle as an
     * observer.
     */
    private void initializePlayer() {
        playerManager.initializePlayer(this);
        binding.playerView.setControllerVisibilityListener(this::onControllerVisibilityChange);
        setFocusHandler();
        PlayerStatisticsManager playerStatisticsManager = playerStatisticsManagerFactory.create(exoPlayerSurface.getPlayer());
        debugOverlayUI = new DebugOverlayUI(binding.debugLayout.debugInfo, binding.debugLayout.debugOverlay, playerStatisticsManager);
        getLifecycle().addObserver(debugOverlayUI);
    }

    @Override
    public void setEpisodeInformation(ItemSummary item, TextView episodeName, TextView episodeTitle) {
        TextViewExtKt.setEpisodeInformation(episodeName, item, episodeTitle, "ExtraDetails");
    }

    /**
     * Clears the end-of-playback and next-loading flags and allows the end board to maximize
     * again.
     */
    private void resetState() {
        loadingNext = false;
        playbackEnded = false;
        endboardManager.setMaximizeDisabled(false);
    }

    public void setupPlayback() {
        // onStart, onResume, onPlaybackError, preparePlayback and the maximize animation all call
        // this, and all return here until the view model has an item prepared.
        if (!viewModel.isItemPrepared()) {
            return;
        }
        resetState();
        initAccessibilityOptions();
        // The player is created lazily, for example after releasePlayer ran in onPause or onStop.
        if (exoPlayerSurface.getPlayer() == null) {
            initializePlayer();
        }
        setEpisodeInfoTitle(viewModel.getItem());
        endboardManager.setEndboardEpisodeInfo(viewModel.getItem());
        setControlsMaxWidth();
        initSubtitles();
        playerManager.startPlayingFromVm();
        MediaFile currentVideo = viewModel.getCurrentVideo();
        // A missing video or a URL that fails validation closes the activity instead of playing.
        if (currentVideo != null && UrlUtils.isNullableUrlValid(currentVideo.getUrl())) {
            playDefaultStream();
            playerManager.setSeekPosition();

            // The controls fade in only when they are gone and the end board is not minimised.
            // They become visible only once the animation has ended.
            if (controlsBinding.exoPlaybackControlView.getVisibility() == View.GONE &&
                    endboardManager.isEndboardNotMinimised()) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.pop_up_fade_in);
                controlsBinding.exoPlaybackControlView.startAnimation(anim);
                anim.setAnimationListener(new AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        controlsBinding.exoPlaybackControlView.setVisibility(View.VISIBLE);
                        binding.playerView.showController();
                    }
                });
            }
            // Marking the playback prepared stops preparePlayback from repeating the setup until
            // loadNextEpisode clears the flag.
            viewModel.setPlaybackPrepared(true);
            setControls();
        } else {
            finish();
        }
    }

    @Override
    public void openDetails(ItemDetail itemDetail) {
        // Trailers just go back. Any other type opens the view model's current item, not the
        // detail that was passed in.
        if (itemDetail.getType() == ItemSummary.TypeEnum.TRAILER) {
            onBackPressed();
        } else {
            openItemDetails(viewModel.getItem());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is set up in onStart and released in onStop. At API 23 and
        // below, onResume and onPause do the same.
        if (Util.SDK_INT > 23) {
            setupPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // This also covers later SDKs when the player was released or never created by the time
        // onResume runs.
        if ((Util.SDK_INT <= 23 || exoPlayerSurface.getPlayer() == null)) {
            setupPlayback();
        }
        // The old callback is removed before posting again so that only one progress loop runs.
        getHandler().removeCallbacks(updateProgressAction);
        postUpdateProgressAction();

        // onPause clears the chainplay animation, so the countdown is restarted here if the end
        // board is still showing.
        if (endboardManager.isEndboardShown() && viewModel.shouldShowChainplayCountdown()) {
            endboardManager.getChainplayManager().showChainplayCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // For live items, the player's playWhenReady state is saved in the LiveManager singleton
        // before playback stops.
        if (viewModel.isLive() && exoPlayerSurface.getPlayer() != null) {
            LiveManager.getInstance().setPlayWhenReady(exoPlayerSurface.getPlayer().getPlayWhenReady());
        }
        endboardManager.getChainplayManager().clearAnimation();
        viewModel.setPlayWhenReady(false);
        playerManager.stopPlaying();
        if (Util.SDK_INT <= 23) {
            playerManager.releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            playerManager.releasePlayer();
        }
        // Clears the stopped flag that onBackPressed and openItemDetails set.
        exoPlayerSurface.setStopped(false);
    }

    @Override
    public void onBackPressed() {
        // The stop event is tracked before the surface is marked stopped and the activity goes
        // back.
        viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_STOPPED, exoPlayerSurface.getPlayerAnalyticsData());
        exoPlayerSurface.setStopped(true);

        // The superclass back handling is skipped once the activity has been destroyed.
        if (!isDestroyed()) {
            super.onBackPressed();
        }
    }

    private void updateProgress() {
        playerManager.updateProgress();
    }

    @Override
    public void setLiveItemInfo() {
        setItemInfo(viewModel.getItem());
        updateWatchFromStartForLive();
        updateLiveProgress();
    }

    @Override
    public void postUpdateProgressAction() {
        // Live items refresh on the delay returned by TimeUtils.getMillsToNextMin, while other
        // items refresh every 1000 ms. updateProgressAction reposts through this method via the
        // player manager's progress update.
        getHandler().postDelayed(updateProgressAction, viewModel.isLive() ? TimeUtils.getMillsToNextMin() : 1000);
    }

    /**
     * Undoes the hiding that onEndPlayback did to the video container, closes the end board,
     * resets chainplay and seeks back to the start.
     */
    private void resetPlayerFromEndboard() {
        playbackEnded = false;
        endboardManager.setMaximizeDisabled(false);
        binding.videoViewContainer.setVisibility(View.VISIBLE);
        binding.videoViewContainer.setFocusable(true);
        binding.videoViewContainer.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        hideEndBoard();
        endboardManager.getChainplayManager().resetChainplay();
        playerManager.seekToStart();
    }

    @Override
    public void showEndBoard() {
        // Live-to-VOD assets skip the end board and open the item details instead.
        if (PlayerUtils.isLive2VodAsset(viewModel.getCurrentVideo())) {
            openItemDetails(viewModel.getItem());
        } else if (!loadingNext) {
            endboardManager.showEndboard(binding.background, binding.foreground, this::minimisePlayback,
                    this::openItemDetails, this::resetPlayerFromEndboard);
        }
    }

    /**
     * Shrinks the video container into a corner next to the end board. Pip focus stays blocked
     * until the animation ends, and the listener then marks the end board as minimised and moves
     * focus to the video.
     */
    private void minimisePlayback() {
        ActivityExtKt.toggleKeepScreenOn(this, false);
        endboardManager.setPipFocusBlocked(true);
        controlsBinding.exoPlaybackControlView.setVisibility(View.GONE);
        endboardManager.setEndboardStatusMaximised();
        // For example, a minimised width of 480 px on a container measured at 1920 px gives a
        // scale of 0.25. The container must have been measured already, or the division uses a
        // width of zero.
        endboardScale = getResources().getDimension(R.dimen.end_board_player_minimised_width)
                / binding.videoViewContainer.getMeasuredWidth();
        final PropertyValuesHolder propertyScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, endboardScale);
        final PropertyValuesHolder propertyScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, endboardScale);
        this.minimizeAnimation = ObjectAnimator.ofPropertyValuesHolder(binding.videoViewContainer, propertyScaleX, propertyScaleY);

        // The pivot X is the width minus the end_board_pip_margin_top dimension, and the pivot Y
        // is the end_board_pip_margin_right dimension. The container therefore shrinks toward that
        // point near its top-right corner.
        binding.videoViewContainer.setPivotX(binding.videoViewContainer.getMeasuredWidth()
                - getResources().getDimensionPixelSize(R.dimen.end_board_pip_margin_top));
        binding.videoViewContainer.setPivotY(
                getResources().getDimensionPixelSize(R.dimen.end_board_pip_margin_right)
        );
        minimizeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endboardManager.setEndboardStatusMinimised();

                binding.playerView.hideController();
                endboardManager.setPipFocusBlocked(false);
                binding.videoViewContainer.requestFocus();
            }
        });
        hideRecommendationPanel();
        setPipPadding();
        minimizeAnimation.start();
        viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BINGING_SHOWN, exoPlayerSurface.getPlayerAnalyticsData());
    }

    /**
     * Loads the wallpaper into the foreground, restarts playback and removes the pip padding. The
     * scale-up animation runs only while maximize is not disabled. onEndPlayback disables it, so
     * after playback has ended only the steps before the check take effect.
     */
    private void maximizePlayback() {
        imageLoader.loadImage(binding.foreground, viewModel.getItem().getImages(),
                ImageType.fromString("wallpaper"), null);
        ActivityExtKt.toggleKeepScreenOn(this, true);
        endboardManager.setPipFocusBlocked(true);
        binding.videoViewContainer.setPadding(0, 0, 0, 0);
        playerManager.startPlaying();
        if (!endboardManager.getMaximizeDisabled()) {
            // Runs the minimise scale in reverse, from endboardScale back to 1.
            final PropertyValuesHolder propertyScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, endboardScale, 1f);
            final PropertyValuesHolder propertyScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, endboardScale, 1f);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.videoViewContainer, propertyScaleX, propertyScaleY);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the player is not playing when the animation ends, the wallpaper
                    // foreground covers the player.
                    if (exoPlayerSurface.getPlayer() != null && !exoPlayerSurface.getPlayer().isPlaying()) {
                        binding.foreground.setVisibility(View.VISIBLE);
                    }
                    binding.endBoard.layoutEndBoard.setVisibility(View.INVISIBLE);
                    showRecommendationPanel();
                    if (!loadingNext) {
                        kPlayerVM.showController(() -> binding.playerView.showController());
                    }
                    endboardManager.setEndboardStatusMaximised();
                    endboardManager.setEndboardShown(false);
                    controlsBinding.exoPlaybackControlView.setVisibility(View.VISIBLE);
                    endboardManager.getChainplayManager().resetChainplay();
                    // When the view is maximizing toward a next episode, the full setup runs only
                    // after the container is back to full size.
                    if (resetEndboardFromNext) {
                        setupPlayback();
                        resetEndboardFromNext = false;
                    }
                }
            });
            objectAnimator.start();
            // While the next item loads, the old media is cleared and the player view is hidden
            // behind the foreground. showPlayerView reverses this.
            if (resetEndboardFromNext) {
                Objects.requireNonNull(binding.playerView.getPlayer()).clearMediaItems();
                binding.foreground.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showPlayerView() {
        binding.playerView.setVisibility(View.VISIBLE);
        binding.foreground.setVisibility(View.GONE);
    }

    @Override
    public void hideEndBoard() {
        // The end board is given the current fire-events flag, and the flag is then turned off.
        endboardManager.hideEndboard(playerManager.getFirePlayerEvents(),
                exoPlayerSurface.getPlayerAnalyticsData(), this::maximizePlayback);
        playerManager.setFirePlayerEvents(false);
    }

    @Override
    public void onDestroy() {
        // The minimise animation is cancelled and the handler callbacks are removed, so nothing
        // runs against the destroyed views. The managers are released after that.
        if (minimizeAnimation != null) {
            minimizeAnimation.cancel();
        }
        controlsBinding.exoProgress.removeListener(this);
        getHandler().removeCallbacks(updateProgressAction);
        getHandler().removeCallbacks(getUpdateWatchFromStartAction());
        // The surface is null when onCreate returned early on the no-profile path.
        if (exoPlayerSurface != null) {
            exoPlayerSurface.onDestroy(this);
        }
        endboardManager = null;
        playerManager = null;
        super.onDestroy();
    }

    @Override
    public void onEndPlayback() {
        // A running minimise animation loses its listeners before it is cancelled, so its end
        // callback cannot mark the end board as minimised.
        if (minimizeAnimation != null && minimizeAnimation.isRunning()) {
            minimizeAnimation.removeAllListeners();
            minimizeAnimation.cancel();
        }
        // Does nothing while the next item is loading or once this playback has already been
        // handled.
        if (!loadingNext && !playbackEnded) {
            binding.progressBar.setVisibility(View.GONE);
            endboardManager.setMaximizeDisabled(true);
            // With autoplay on, the video is hidden and blocked from focus, the end board is shown
            // if it is not already, and the replay button takes focus.
            if (viewModel.shouldAutoPlayNextEpisode()) {
                binding.videoViewContainer.setVisibility(View.GONE);
                binding.videoViewContainer.setFocusable(false);
                binding.videoViewContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                if (!endboardManager.isEndboardShown()) {
                    showEndBoard();
                }
                binding.endBoard.replayButton.requestFocus();
            } else if (!isFinishing() && viewModel.getItem().getType() != ItemSummary.TypeEnum.TRAILER) {
                binding.playerView.setControllerAutoShow(false);
                binding.playerView.hideController();
                binding.videoViewContainer.setVisibility(View.GONE);
                binding.videoViewContainer.setFocusable(false);
                binding.videoViewContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                binding.endBoard.replayButton.requestFocus();
                if (!endboardManager.isEndboardShown()) {
                    showEndBoard();
                }
            } else if (viewModel.getItem().getType() == ItemSummary.TypeEnum.TRAILER) {
                finishActivity();
            }
            playbackEnded = true;
        }
    }

    @Override
    public void loadNextEpisode() {
        // The resume point is stored on every call, even when a next item is already loading.
        exoPlayerSurface.storeResumePoint();
        if (!loadingNext) {
            loadingNext = true;
            endboardManager.setPreventEndBoardTillNext(false);
            controlsBinding.exoPlaybackControlView.setVisibility(View.GONE);
            binding.playerView.hideController();
            setEpisodeInfoTitle(viewModel.getChainplayNextItem());
            endboardManager.setEndboardEpisodeInfo(viewModel.getChainplayNextItem());
            // Clearing the prepared flag lets preparePlayback run again. Because
            // resetEndboardFromNext is set, it takes the reset path rather than setupPlayback.
            viewModel.setPlaybackPrepared(false);
            viewModel.setPlayWhenReady(true);

            resetEndboardFromNext = true;
            viewModel.loadNext();
        }
        showRecommendationPanel();
    }

    @Override
    public void playDefaultStream() {
        // Plays the view model's initialization URL from the start, with resetPosition set to
        // true.
        playUri(Uri.parse(viewModel.getInitializationVideoUrl()), true);
    }

    @Override
    public void playUri(Uri uri, boolean resetPosition) {
        playerManager.playUri(uri, resetPosition, axisApp.getDistributor(), this);
    }

    @Override
    public void openItemDetails(ItemSummary itemSummary) {
        // An item with a null or empty path gets an episode path built from its id. The mapped
        // detail is returned to the caller as an OK result and the activity finishes.
        exoPlayerSurface.setStopped(true);
        Intent intent = new Intent(PlayerActivity.this, MainActivity.class);
        if (StringUtils.isNullOrEmpty(itemSummary.getPath())) {
            itemSummary.setPath(PlayerUtils.getEpisodePath(itemSummary.getId(), viewModel.getContentActions().getPageNavigator()));
        }
        intent.putExtra("extra_item_detail",
                PlayerUtils.mapItemDetailFromItemSummary(itemSummary));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The same padding goes on all four sides of the minimised frame. maximizePlayback sets it
     * back to zero.
     */
    private void setPipPadding() {
        int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.end_board_player_minimised_frame_padding);
        binding.videoViewContainer.setPadding(paddingHorizontal, paddingHorizontal, paddingHorizontal, paddingHorizontal);
    }

    /**
     * Kept as a single instance so that removeCallbacks matches the runnable posted earlier.
     */
    private final Runnable updateProgressAction = this::updateProgress;

    @Override
    public void handleSavePreferences(Completable completable) {
        // Errors from saving preferences are only logged here.
        disposables.add(
                completable.doOnError(error -> {
                    AxisLogger.instance().e("Cannot save preference!", error);
                }).subscribe());
    }

    @Override
    public long getPlayerCurrentPosition() {
        return playerManager.getPlayerCurrentPosition();
    }

    @Override
    public void showBufferingState() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Once the player is ready, the spinner and the foreground are hidden, the progress loop is
     * restarted, and the resume point, subtitles and tracking are applied.
     */
    @Override
    public void onPlayerReadyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.foreground.setVisibility(View.GONE);
        getHandler().removeCallbacks(updateProgressAction);
        postUpdateProgressAction();
        playerManager.seekToResumePointLiveToVod();
        playerManager.manageSubtitles(getResources());
        playerManager.startPlayerTracking();
    }

    @Override
    public void onPlaybackError() {
        // When the network is down, tracking stops and a network error dialog is shown. Otherwise
        // setupPlayback is tried again.
        if (!ControlAssistance.isNetworkAvailable(this)) {
            playerManager.stopPlayerTracking();
            showErrorDialog(new Pair<>(getString(R.string.dlg_title_network_error), getString(R.string.dlg_message_network_error)));
        } else {
            setupPlayback();
        }
    }

    @Override
    public void onPlayingChanged() {
        // Tracking is not updated while the activity is finishing.
        if (!isFinishing()) {
            playerManager.onPlayingChangedTracking();
        }
    }

    @Override
    public void showGeoRestrictedDialog() {
        showErrorDialog(new Pair<>(getString(R.string.error_player_geo_restricted_title), getString(R.string.error_player_geo_restricted)));
    }

    @Override
    public void showGenericErrorDialog() {
        showErrorDialog(new Pair<>(getString(R.string.error_title), getString(R.string.error_dialog_message)));
    }

    @Override
    public void setControllerShowTimeout() {
        PlayerUtils.setControllerShowTimeoutMs(binding.playerView);
    }

    @Override
    public PlayerView getPlayerView() {
        return this.binding.playerView;
    }

    @Override
    public boolean isLoadingNext() {
        return this.loadingNext;
    }

    @Override
    public SubtitleView getSubtitleView() {
        return binding.playerView.getSubtitleView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }

    @Override
    public void setOfflineActionClickListener() {
    }

    @Override
    public void initialise() {

    }
}
