/*
 * Drives one overlay view holding a title, description, action button, progress bar and wallpaper
 * image for a schedule. Each public show method turns one state (casting, not airing, PIN needed,
 * no entitlement, service error) into texts and an optional button, then hands them to
 * showActionOverlay. That method first resets every child to hidden and only then fills in what
 * was given. showLoading uses the same reset and shows only the spinner, while hideActionOverlay
 * hides the root and clears the remembered image URL.
 */
package axis.android.sdk.client.ui.pageentry.linear.widget

import android.content.Context
import android.view.View
import axis.android.sdk.client.R
import axis.android.sdk.client.databinding.Ch1ActionOverlayBinding
import axis.android.sdk.client.ui.pageentry.linear.PinRequestType
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show

class ActionOverlayController(val context: Context, actionOverlayView: View) {

    private val binding = Ch1ActionOverlayBinding.bind(actionOverlayView)
    private val titleTextView = binding.overlayTitleTextView
    private val descriptionTextView = binding.overlayDescriptionTextView
    private val actionButton = binding.overlayActionButton
    private val progressBar = binding.overlayProgressBar
    /**
     * Owns the wallpaper child and remembers the last URL it loaded.
     */
    private val overlayImageController = OverlayImageController(binding.overlayImage)

    fun showCastOverlay(castingStatus: CastingStatus, itemSchedule: ItemSchedule, device: String?, clickListener: () -> Unit) {
        // device fills the casting and connected texts and may be null; getCastingButtonText
        // returns an empty button text for the ConnectedCastingTheSameItem, Connecting and
        // NotConnected states.
        showActionOverlay(itemSchedule, descriptionText = getCastingDescription(castingStatus, device),
                buttonPair = getCastingButtonText(castingStatus) to clickListener)
    }

    fun showNotAiringOverlay() {
        // No schedule is passed, so the image is hidden and only the title is set.
        showActionOverlay(titleText = context.getString(R.string.epg_schedule_not_airing))
    }

    fun showPinOverlay(itemSchedule: ItemSchedule, pinRequestType: PinRequestType, clickListener: () -> Unit) {
        // The when has no else, so SCHEDULE and CHANNEL are the only PinRequestType values.
        val pinDescriptionStringRes = when (pinRequestType) {
            PinRequestType.SCHEDULE -> R.string.dlg_schedule_requires_pin_message
            PinRequestType.CHANNEL -> R.string.dlg_channel_requires_pin_message
        }
        showActionOverlay(itemSchedule, descriptionText = context.getString(pinDescriptionStringRes),
                buttonPair = context.getString(R.string.dlg_enter_pin_message) to clickListener)
    }

    fun showNoEntitlementOverlay() {
        showActionOverlay(
                titleText = context.getString(R.string.ch1_overlay_no_entitlement_title),
                descriptionText = context.getString(R.string.ch1_overlay_no_entitlement_description))
    }

    fun showErrorOverlay(clickListener: () -> Unit) {
        showActionOverlay(
                titleText = context.getString(R.string.ch1_overlay_service_unavailable_title),
                descriptionText = context.getString(R.string.ch1_overlay_service_unavailable_description),
                buttonPair = context.getString(R.string.ch1_overlay_service_unavailable_cta) to clickListener)
    }

    fun showLoading() {
        // Reset first so texts, image and button from the previous state are hidden and the old
        // click listener is cleared.
        resetActionOverlay()
        progressBar.show()
    }

    fun hideActionOverlay() {
        binding.root.hide()
        // Forgetting the URL makes the next bindImage reload the wallpaper even when it is the
        // same image.
        overlayImageController.resetUrl()
    }

    private fun showActionOverlay(itemSchedule: ItemSchedule? = null,
                                  titleText: String = "",
                                  descriptionText: String = "",
                                  buttonPair: Pair<String, () -> Unit>? = null) {
        // Without this reset, a button and listener from an earlier overlay would survive when
        // buttonPair is null.
        resetActionOverlay()

        overlayImageController.bindImage(itemSchedule)

        titleTextView.setTextWithVisibility(titleText)
        descriptionTextView.setTextWithVisibility(descriptionText)
        // With no pair, the button stays hidden with the null listener set by the reset.
        buttonPair?.let { (buttonText, clickListener) ->
            actionButton.setTextWithVisibility(buttonText)
            actionButton.setOnClickListener { clickListener.invoke() }
        }
    }

    private fun getCastingButtonText(castingStatus: CastingStatus): String {
        return when (castingStatus) {
            // The watch button text is produced only when connected and not already casting this
            // item.
            CastingStatus.ConnectedCastingTheSameItem, CastingStatus.Connecting, CastingStatus.NotConnected -> ""
            CastingStatus.ConnectedNotCasting, CastingStatus.ConnectedCastingDifferentItem -> context.getString(R.string.btn_main_action_watch)
        }
    }

    private fun getCastingDescription(castingStatus: CastingStatus, device: String?): String {
        return when (castingStatus) {
            CastingStatus.ConnectedCastingTheSameItem, CastingStatus.ConnectedCastingDifferentItem -> context.getString(R.string.ch1_chromecast_casting, device)
            CastingStatus.Connecting -> context.getString(R.string.ch1_chromecast_connecting)
            CastingStatus.ConnectedNotCasting -> context.getString(R.string.ch1_chromecast_connected, device)
            CastingStatus.NotConnected -> ""
        }
    }

    private fun resetActionOverlay() {
        // Showing the root here means every show path makes the overlay visible again after
        // hideActionOverlay.
        binding.root.show()

        // Uses the default non-animated hide.
        overlayImageController.hideImage()
        progressBar.hide()
        titleTextView.hide()
        descriptionTextView.hide()
        actionButton.hide()
        actionButton.setOnClickListener(null)
    }
}
