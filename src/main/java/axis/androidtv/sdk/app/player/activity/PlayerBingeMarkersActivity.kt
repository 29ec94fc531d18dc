/*
 * Drives the skip button and the end board from the current playback position. Each call of
 * checkForBingMarkerButton turns the position into whole seconds, looks up the active time code,
 * decides whether the end board should show, and then shows or hides either the skip button inside
 * the controls or the auto skip button over the video. The activeTimeCode field is shared with the
 * click handler, which seeks to the end of that time code. setBingeClickListeners must be called
 * before either button reacts to clicks.
 */
package axis.androidtv.sdk.app.player.activity

import android.view.View
import android.widget.TextView
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.util.PlayerViewModelUtils
import java.util.concurrent.TimeUnit

abstract class PlayerBingeMarkersActivity : PlayerAnalyticsActivity() {

    override fun checkForBingMarkerButton(duration: Long) {
        // The position is truncated to whole seconds, so 12,900 ms becomes 12, and the time code
        // lookup and threshold checks all compare seconds.
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(getPlayerCurrentPosition()).toInt()
        activeTimeCode = BingeMarkerUtility.getTimeCodeWrapper(currentTime)

        // The end board check runs before the threshold return below, so it still happens when the
        // skip button threshold is zero.
        checkForDisplayEndBoard(duration, currentTime)

        // A threshold of zero turns the skip buttons off, and they are neither shown nor hidden by
        // this method.
        if (viewModel.skipButtonHideThreshold == 0) {
            return
        }

        // Outside any time code, both buttons are hidden.
        if (activeTimeCode == null) {
            controlsBinding.skipButton.setBingMarkerVisibility(false)
            binding.skipButtonAuto.setBingMarkerVisibility(false)
            return
        }

        activeTimeCode?.apply {
            // isButtonDisplayed is set on the time code itself, so the show logic runs once per
            // time code and later calls only take the hide branch.
            if (!isButtonDisplayed) {
                isButtonDisplayed = true

                if (BingeMarkerUtility.checkSkipThresholdInRange(
                        this,
                        currentTime,
                        controlsBinding.skipButton,
                        viewModel.skipButtonHideThreshold
                    )
                ) {
                    binding.skipButtonAuto.text = controlsBinding.skipButton.text
                    // Visibility analytics are captured only when neither button is already on
                    // screen, so a button already visible is not reported again.
                    if (controlsBinding.skipButton.visibility == View.GONE &&
                        binding.skipButtonAuto.visibility == View.GONE
                    ) {
                        captureBingeMarkersVisibilityAnalytics(controlsBinding.skipButton.text.toString())
                    }
                    showSkipButtonAuto()
                } else {
                    binding.skipButtonAuto.setBingMarkerVisibility(false)
                }
            } else {
                /*On Scrub or Seek, If playbackPosition has reached buttonThresholdTime then hide auto skip button
                  regardless of IsButtonDisplayed, In this scenario we use playerController's isVisible flag as the IsButtonDisplayed is true*/
                if (!binding.playerView.isControllerVisible) {
                    // With the controls hidden, the auto button goes once playback reaches
                    // buttonThresholdTime; a threshold of 30 hides it at second 30.
                    if (this.buttonThresholdTime <= currentTime) {
                        binding.skipButtonAuto.setBingMarkerVisibility(false)
                    }
                }
            }
        }
    }

    override fun showSkipButtonAuto() {
        // The controller's visibility decides which button appears, and the auto button also takes
        // focus so the select key triggers it.
        if (!binding.playerView.isControllerVisible) {
            binding.skipButtonAuto.setBingMarkerVisibility(true)
            binding.skipButtonAuto.requestFocus()
        } else {
            controlsBinding.skipButton.setBingMarkerVisibility(true)
        }
    }

    private fun View.setBingMarkerVisibility(isVisible: Boolean) {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * With skip end credits enabled and an end credit entry for the active time code, the
     * countdown or binge marker range decides; otherwise the view model's position rule decides.
     */
    private fun checkForDisplayEndBoard(duration: Long, currentTime: Int) {
        if (viewModel.isSkipEndCreditsEnable &&
            BingeMarkerUtility.isEndCreditObjectAvailable(activeTimeCode)
        ) {
            if (shouldShowEndboardWithSkipEndCredits(duration, currentTime)) {
                showEndBoard()
            }
        } else if (shouldShowEndboard(duration) && isEndboardHidden()) {
            showEndBoard()
        }
    }

    private fun shouldShowEndboard(duration: Long): Boolean {
        return viewModel.shouldShowEndBoard(getPlayerCurrentPosition(), duration)
    }

    /**
     * Both paths to the end board require this, so a board dismissed by the user stays away until
     * preventEndBoardTillNext is cleared.
     */
    private fun isEndboardHidden(): Boolean {
        return !endboardManager.isEndboardShown &&
                !endboardManager.preventEndBoardTillNext
    }

    private fun shouldShowEndboardWithSkipEndCredits(duration: Long, currentTime: Int) =
        isEndboardHidden() && showCountdownOrBingeMarkerInRange(duration, currentTime)

    /**
     * The countdown check runs first, and the binge marker range is checked only when it is false.
     */
    private fun showCountdownOrBingeMarkerInRange(duration: Long, currentTime: Int) =
        PlayerViewModelUtils.shouldShowCountDown(
            getPlayerCurrentPosition(),
            duration,
            viewModel.chainplayCountdown,
            viewModel.item.type
        ) || BingeMarkerUtility.isBingeMarkerInRange(activeTimeCode!!, currentTime)

    fun setBingeClickListeners() {
        controlsBinding.skipButton.setOnClickListener {
            skipButtonClicked(controlsBinding.skipButton)
        }

        binding.skipButtonAuto.setOnClickListener {
            skipButtonClicked(binding.skipButtonAuto)
        }
    }

    private fun skipButtonClicked(sender: TextView) {
        captureAnalytics(sender.text.toString())

        // Focus moves to pause or play to match the playback state, because the clicked button is
        // hidden next.
        if (exoPlayerSurface.player.isPlaying) {
            controlsBinding.exoPause.requestFocus()
        } else {
            controlsBinding.exoPlay.requestFocus()
        }
        sender.setBingMarkerVisibility(false)

        activeTimeCode?.apply {
            // The seek uses the end time before the increment, so an end of 95 seconds seeks to
            // 95,000 ms.
            this@PlayerBingeMarkersActivity.exoPlayerSurface.seekTo(
                TimeUnit.SECONDS.toMillis((this.timeCode.endTime++).toLong())
            )
        }
    }
}
