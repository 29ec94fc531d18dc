/*
 * Handles remote keys and focus for the player screen. onKeyDown shows or hides the controller. A
 * key listener on the video container forwards media keys, dismisses the end board and toggles the
 * debug overlay. A focus listener scales the container up and down. setFocusHandler and
 * setVideoViewFocusListener must be called to attach these listeners, and scrub events from the
 * progress bar are subscribed only for VOD.
 */
package axis.androidtv.sdk.app.player.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.KeyEvent
import android.view.View
import com.google.android.exoplayer2.ui.TimeBar

abstract class PlayerFocusActivity : BasePlayerActivity(), TimeBar.OnScrubListener {

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key press is tracked as player interaction before any other handling.
        exoPlayerSurface.trackPlayerInteraction()

        if (binding.videoViewContainer.visibility == View.VISIBLE) {
            if (binding.playerView.isControllerVisible) {
                // With the controls visible, back hides them and is consumed instead of leaving
                // the screen; other keys go to the default handling.
                if(event.keyCode == KeyEvent.KEYCODE_BACK){
                    binding.playerView.hideController()
                    return true
                }
            } else {
                // With the controls hidden, any key other than back only reveals them and is
                // consumed, and back falls through.
                if(event.keyCode != KeyEvent.KEYCODE_BACK){
                    binding.playerView.showController()
                    calculateTitleTopMargin()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    fun setVideoViewFocusListener() {
        binding.videoViewContainer.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (isEndboardManagerSet() && endboardManager.isPipFocusNotBlocked()) {
                val scaleX = binding.videoViewContainer.scaleX
                val scaleY = binding.videoViewContainer.scaleY
                // Each scale starts from the current value, so blur divides by the focus factor:
                // 1.0 becomes 1.1 on focus, then 1.0 on blur.
                if (hasFocus) {
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.videoViewContainer,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX, scaleX * 1.1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY, scaleY * 1.1f)
                    ).start()
                } else {
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.videoViewContainer,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX, scaleX / 1.1f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY, scaleY / 1.1f)
                    ).start()
                }
            }
        }
    }

    fun setFocusHandler() {
        binding.videoViewContainer.setOnKeyListener { _, keyCode, event ->
            handleKeyEvent(keyCode, event)
        }
        if (viewModel.isVod) {
            // Scrub callbacks from this class are registered only for VOD content.
            controlsBinding.exoProgress.addListener(this)
        }
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        hideSystemUi()

        // While the next item loads, every key is swallowed, media controls included.
        if (isLoadingNext()) {
            return true
        }

        val isActionDown = event.action == KeyEvent.ACTION_DOWN

        // Media controls react only on key down, so a press and its release are not handled twice.
        if (isActionDown) {
            playerManager.handleMediaControls(keyCode)
        }

        if (endboardManager.isEndboardShown) {
            // While the end board shows, center or enter on key down closes it and sets
            // preventEndBoardTillNext, which keeps the board from reappearing until that flag is
            // cleared.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER && isActionDown)
                || (keyCode == KeyEvent.KEYCODE_ENTER && isActionDown)
            ) {
                hideEndBoard()
                endboardManager.apply {
                    preventEndBoardTillNext = true
                }
                return true
            }
        } else {
            if (checkDebugOverlay(keyCode, isActionDown)) {
                calculateTitleTopMargin()
                return true
            }
            exoPlayerSurface.trackPlayerInteraction()
        }

        return false
    }

    private fun checkDebugOverlay(keyCode: Int, actionDown: Boolean): Boolean {
        // Center down asks the view model to show the debug overlay with a toggle callback and
        // consumes the key; center up hides the overlay, shows the controller and returns false so
        // the event continues.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            return if (actionDown) {
                kPlayerVM.showDebugOverlay {
                    debugOverlayUI.toggle()
                }
                true
            } else {
                kPlayerVM.hideDebugOverlay()
                binding.playerView.showController()

                false
            }
        }
        return false
    }
}
