package axis.androidtv.sdk.app.player.endboard.chainplay

import android.widget.ImageView
import android.widget.LinearLayout

import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.animation.CircularCountdownAnimation
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setEpisodeInformation
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.LayoutChainPlayBinding
import axis.androidtv.sdk.app.player.ExoPlayerSurface
import axis.androidtv.sdk.app.player.viewmodel.TvPlayerViewModel

import java.util.concurrent.TimeUnit

/**
 * The endboard's "next episode" panel: the next item's image and titles, and the circular
 * countdown that starts it. Playing next (countdown end or a click on the image) goes through
 * [TvPlayerViewModel.playNext], which the player answers with loadNextEpisode.
 */
class DrChainplayManager(
    private val binding: LayoutChainPlayBinding,
    private val viewModel: TvPlayerViewModel,
    private val exoPlayerSurface: ExoPlayerSurface,
    private val imageLoader: ImageLoader,
) {

    private var countdownAnimation: CircularCountdownAnimation? = null

    /**
     * The countdown length is the configured chainplay countdown in whole seconds.
     */
    fun setupChainplay() {
        countdownAnimation = CircularCountdownAnimation(
            { playNext() },
            binding.countdownCircle,
            binding.chainPlayCountdownTimer,
            TimeUnit.MILLISECONDS.toSeconds(viewModel.chainplayCountdown.toLong()).toInt()
        )
        binding.chainplayNextImage.setOnClickListener {
            exoPlayerSurface.trackPlayerInteraction()
            playNext()
        }
    }

    /**
     * Shows the next item in place of the related row; the next item's wallpaper goes on the
     * foreground so it covers the player while the next episode loads. The countdown only runs
     * when the view model allows it.
     */
    fun showChainplay(foregroundImageView: ImageView, layoutActivityBar: LinearLayout) {
        val nextItem = viewModel.chainplayNextItem ?: return
        layoutActivityBar.hide()
        binding.layoutChainPlay.show()
        binding.chainplayNextImage.loadImage(
            nextItem.images, ImageType.fromString(TILE_IMAGE),
            binding.root.resources.getDimensionPixelSize(R.dimen.chainplay_next_image_width)
        )
        imageLoader.loadImage(foregroundImageView, nextItem.images, ImageType.fromString(WALLPAPER_IMAGE), null)
        setNextItemInfo(nextItem)
        if (viewModel.shouldShowChainplayCountdown()) {
            showChainplayCountdown()
        } else {
            binding.countdownCircleLayout.hide()
            binding.startingIn.hide()
            binding.chainplayNextImage.requestFocus()
        }
    }

    fun showChainplayCountdown() {
        binding.countdownCircleLayout.show()
        binding.startingIn.show()
        countdownAnimation?.showCountdown()
    }

    /**
     * Stops the countdown where it is; showChainplayCountdown resumes from there.
     */
    fun clearAnimation() {
        countdownAnimation?.clearAnimation()
    }

    /**
     * Stops the countdown and sets it back to the full length for the next showing.
     */
    fun resetChainplay() {
        countdownAnimation?.resetCountdown()
    }

    fun hideLayoutChainplay() {
        clearAnimation()
        binding.layoutChainPlay.hide()
    }

    private fun setNextItemInfo(nextItem: ItemSummary) {
        binding.chainPlaySeasonEpisode.setEpisodeInformation(
            nextItem, binding.chainPlayEpisodeTitle, EXTRA_DETAILS
        )
        binding.chainplayNextImage.contentDescription = nextItem.title
    }

    private fun playNext() {
        clearAnimation()
        viewModel.playNext()
    }

    private companion object {
        const val TILE_IMAGE = "tile"
        const val WALLPAPER_IMAGE = "wallpaper"
        const val EXTRA_DETAILS = "ExtraDetails"
    }
}
