/*
 * Fetches one ad banner per holder through the view model. It shows the banner either as a muted,
 * looping ExoPlayer video without controls or as a Glide-loaded image. The first valid bind sets
 * isLoaded and subscribes to loadBanner. Later binds only rebuild the player from bannerVideoUrl
 * after unbind has released it. The holder owns videoPlayer: playVideo releases any earlier player
 * before building a new one, and unbind releases it. A click hands the subscription returned by
 * onBannerClick to the holder's disposable container.
 */
package axis.androidtv.sdk.app.template.pageentry.webview.viewholder;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.sas.model.SasItem;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.webview.viewmodel.DRX11EntryViewModel;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * DRX11 ad row: the banner from the ad server, a muted looping video when the ad has one, else
 * its image. The focused banner opens the ad's destination. Without a banner the row takes no
 * room.
 */
public class DRX11ViewHolder extends BasePageEntryViewHolder {

    private static final String TAG = "DRX11ViewHolder";

    @BindView(R.id.image_banner)
    ImageView bannerImageView;
    @BindView(R.id.exoPlayerView)
    PlayerView sasVideoBannerView;
    @BindView(R.id.smart_ad_container)
    FrameLayout smartAdContainer;

    private final DRX11EntryViewModel viewModel;
    private SimpleExoPlayer videoPlayer;
    private String bannerVideoUrl;
    private boolean isLoaded;

    public DRX11ViewHolder(View itemView, DRX11EntryViewModel viewModel, int layoutResId) {
        super(itemView);
        this.viewModel = viewModel;
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
        // The container starts hidden and unfocusable until a banner with a video or image URL
        // arrives.
        showBanner(false);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An invalid entry clears the margins and is listed as empty without asking for a banner.
        if (!viewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            addPageEntryToEmpty(getAdapterPosition(), viewModel.getPage().getPath(), viewModel.getPageEntry().getId());
            return;
        }
        // The banner is asked for once per holder.
        if (isLoaded || disposable == null) {
            // With no disposable container the load is skipped and isLoaded stays false, so a
            // later bind can try again. After unbind the player is gone but the URL is kept, so
            // the video restarts here.
            if (videoPlayer == null && bannerVideoUrl != null) {
                playVideo(bannerVideoUrl);
            }
            return;
        }
        // Set before subscribing, so a bind while the request is running does not start a second
        // one.
        isLoaded = true;
        disposable.add(viewModel.loadBanner()
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(this::populate, e -> {
                    // On failure the container stays hidden, because showBanner(true) is never
                    // reached.
                    AxisLogger.instance().w(TAG, "No ad banner: " + e.getMessage());
                    clearVerticalMargin(0, 0);
                }));
    }

    private void populate(SasItem sasItem) {
        // A video URL wins over an image URL when both are present.
        if (!StringUtils.isNullOrEmpty(sasItem.getVideoUrl())) {
            playVideo(sasItem.getVideoUrl());
        } else if (!StringUtils.isNullOrEmpty(sasItem.getImageUrl())) {
            sasVideoBannerView.setVisibility(View.GONE);
            bannerImageView.setVisibility(View.VISIBLE);
            Glide.with(bannerImageView).load(sasItem.getImageUrl()).into(bannerImageView);
        } else {
            // With neither URL the container stays hidden and gets no click listener.
            clearVerticalMargin(0, 0);
            return;
        }
        showBanner(true);
        smartAdContainer.setOnClickListener(v -> {
            if (disposable != null) {
                // onBannerClick may return null, and then nothing is added.
                io.reactivex.disposables.Disposable click = viewModel.onBannerClick(sasItem);
                if (click != null) {
                    disposable.add(click);
                }
            }
        });
    }

    private void playVideo(String videoUrl) {
        bannerImageView.setVisibility(View.GONE);
        sasVideoBannerView.setVisibility(View.VISIBLE);
        // Releasing first keeps one player per holder. The URL is saved so bindPageEntry can
        // rebuild the player after unbind.
        releasePlayer();
        bannerVideoUrl = videoUrl;
        videoPlayer = new SimpleExoPlayer.Builder(itemView.getContext()).build();
        // Zero volume keeps the ad silent, REPEAT_MODE_ALL loops the single item, and
        // playWhenReady starts it once prepared.
        videoPlayer.setVolume(0f);
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)));
        videoPlayer.prepare();
        videoPlayer.setPlayWhenReady(true);
        sasVideoBannerView.setUseController(false);
        sasVideoBannerView.setPlayer(videoPlayer);
    }

    private void showBanner(boolean show) {
        smartAdContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // Focusability follows visibility, so the D-pad never lands on a hidden banner.
        smartAdContainer.setFocusable(show);
        if (!show) {
            bannerImageView.setVisibility(View.GONE);
            sasVideoBannerView.setVisibility(View.GONE);
        }
    }

    private void releasePlayer() {
        if (videoPlayer != null) {
            // The view is detached before release, and the field is nulled so bindPageEntry can
            // tell a new player is needed.
            sasVideoBannerView.setPlayer(null);
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    @Override
    public void unbind() {
        // Only the player is freed. isLoaded and bannerVideoUrl stay, so the next bind replays the
        // video without a new ad request.
        releasePlayer();
    }
}
