/*
 * Drives the player's accessibility controls: a subtitle toggle, a VOD list of accessibility
 * stream choices built as radio buttons, and, for live content, an alternative "syn" stream whose
 * URI comes from the view model. initAccessibilityOptions resets the icons, then takes the VOD or
 * the live path depending on viewModel.isVod. Each choice is saved by passing the view model's
 * result to handleSavePreferences, and then the matching stream is played. The code reads shared
 * view-model state (isOpenSubtitle, isDrSynEnabled, currentVodAccessibility, currentVideo) to pick
 * icons and descriptions. The VOD path and the syn path both set buttonAccessibility's click
 * listener, so the last setup to run decides what it does.
 */
package axis.androidtv.sdk.app.player.activity

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import axis.android.sdk.dr.util.DRAccessibilityUtil
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import axis.android.sdk.uicomponents.overlay.SelectableItem
import axis.androidtv.sdk.app.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

abstract class PlayerAccessibilityControlsActivity : PlayerControlsUIActivity() {

    /**
     * Resets the accessibility icon and the syn-on button to their inactive look before either
     * path applies the real state.
     */
    fun initAccessibilityOptions() {
        accIconOn(false)
        synBtnOn(false)
        if (viewModel.isVod) {
            setVodAccessibilityOptions()
        } else {
            setLiveAccessibilityOptions()
        }
    }

    /**
     * Only the spoken description changes here; the button's look is left as it is.
     */
    override fun synBtnOff(condition: Boolean) {
        controlsBinding.btnSynOff.contentDescription =
            getString(if (condition) R.string.btn_syn_off_deactivate_description else R.string.btn_syn_off_close_description)
    }

    /**
     * Sets both the icon and its description, so screen-reader output follows the visual on/off
     * state.
     */
    override fun accIconOn(condition: Boolean) {
        val drawable = if (condition) R.drawable.ic_generic_accessibility_on_selector else R.drawable.ic_generic_accessibility_off_selector
        controlsBinding.buttonAccessibility.setImageDrawable(ContextCompat.getDrawable(this, drawable))
        controlsBinding.buttonAccessibility.contentDescription =
            getString(if (condition) R.string.btn_syn_options_active_description else R.string.btn_syn_options_inactive_description)
    }

    override fun synBtnOn(condition: Boolean) {
        controlsBinding.synLayout.btnSynOn
            .setBackgroundResource(if (condition) R.drawable.bg_btn_syn_on else R.drawable.bg_btn_syn_default)
        controlsBinding.synLayout.btnSynOn.contentDescription =
            getString(if (condition) R.string.btn_syn_on_active_description else R.string.btn_syn_on_inactive_description)
    }

    /**
     * Shows the subtitle button only when the view model allows it, with its icon taken from
     * isOpenSubtitle, and always lets playerManager apply subtitle settings.
     */
    fun initSubtitles() {
        if (viewModel.shouldDisplaySubtitlesButton()) {
            subBtnShowIf(true)
            subIconOn(viewModel.isOpenSubtitle)
        } else {
            subBtnShowIf(false)
        }
        playerManager.manageSubtitles(resources)
    }

    /**
     * Toggles subtitles and saves the result. For live content it also resets the syn controls and
     * restarts the default stream; for VOD it only reapplies subtitles.
     */
    fun setSubtitleButtonListener() {
        controlsBinding.buttonSubtitle.setOnClickListener {
            handleSavePreferences(viewModel.toggleSubtitles(!viewModel.isOpenSubtitle))

            subIconOn(viewModel.isOpenSubtitle)
            // Turning subtitles on closes the accessibility list; turning them off leaves it as it
            // is.
            if (viewModel.isOpenSubtitle) {
                accRadioVisibleIf(false)
            }

            if (viewModel.isLive) {
                accIconOn(false)
                synBtnOn(false)
                synBtnOff(false)
                synRadioVisibleIf(false)
                updateWatchFromStartForLive()
                playDefaultStream()
            } else {
                playerManager.manageSubtitles(resources)
            }
        }
    }

    /**
     * Builds the VOD choice list and only shows the accessibility button when the view model
     * returns at least one option.
     */
    private fun setVodAccessibilityOptions() {
        val driOptions = viewModel.getVodAccessibilityOptions(true)

        if (driOptions.isNotEmpty()) {

            accBtnVisibleIf(true)

            controlsBinding.accessibilityOptions.apply {
                // Clearing and removing the old items first means repeated calls rebuild the list
                // instead of adding duplicates.
                clearCheck()
                removeAllViews()
            }

            updateVodAccessibilityButton()

            controlsBinding.buttonAccessibility.setOnClickListener {
                // When the list is visible it is hidden; otherwise it is shown when gone.
                if (controlsBinding.accessibilityOptions.visibility == View.VISIBLE) {
                    accRadioVisibleIf(false)
                } else {
                    accRadioVisibleIf(controlsBinding.accessibilityOptions.visibility == View.GONE)
                }
            }

            val marginEnd = resources.getDimensionPixelSize(R.dimen.accessibility_button_margin_end)

            //add "off" option first
            var rb = createAccessibilityOffItem()
            // The item is inflated without a parent, so it has layout params only after addView;
            // RadioGroup gives it RadioGroup.LayoutParams, which the cast on the next line needs.
            controlsBinding.accessibilityOptions.addView(rb)
            (rb.layoutParams as RadioGroup.LayoutParams).rightMargin = marginEnd

            // Adds one radio button per option, in list order, after the "off" item.
            for (item in driOptions) {
                rb = createAccessibilityOptionItem(item)
                controlsBinding.accessibilityOptions.addView(rb)
                (rb.layoutParams as RadioGroup.LayoutParams).rightMargin = marginEnd
            }
        } else {
            accRadioVisibleIf(false)
            accBtnVisibleIf(false)
        }
    }

    /**
     * Every emission of drSynUrl re-runs the setup, and the subscription is added to disposables
     * so it can be released with the others.
     */
    private fun setLiveAccessibilityOptions() {
        viewModel.drSynUrl
            .subscribeBy { drSynUrl ->
                DRAccessibilityUtil.disableDefaultVoiceHints(controlsBinding.buttonAccessibility)
                if (drSynUrl !== Uri.EMPTY) {
                    accBtnVisibleIf(true)
                    handleDrSynUrl(drSynUrl)
                } else {
                    accBtnVisibleIf(false)
                }
            }
            .addTo(disposables)
    }

    /**
     * Builds the item that clears the accessibility choice; its listener acts only when the item
     * becomes checked.
     */
    private fun createAccessibilityOffItem(): View {
        val layoutId = R.layout.player_accessibility_item
        val rb = LayoutInflater.from(this)
            .inflate(layoutId, null) as RadioButton
        rb.id = 0
        rb.setBackgroundResource(R.drawable.bg_btn_accessibility_off)

        rb.setText(R.string.player_accessibility_off)
        rb.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                controlsBinding.accessibilityOptions.clearCheck()

                // Focus goes back to the accessibility button before the list is hidden, so it is
                // not left on a hidden view.
                controlsBinding.buttonAccessibility.requestFocus()

                val accessibility = ""
                handleSavePreferences(this.viewModel.onAccessibilitySelected(accessibility))

                accIconOn(false)
                accRadioVisibleIf(false)
                // Refreshes the button from the newly saved choice; if currentVodAccessibility is
                // null, the off icon set just above stays.
                updateVodAccessibilityButton()
                // Inside the if, so the video reloads on check only.
                changeAccVideo()
            }
        }
        return rb
    }

    /**
     * Does nothing when there is no current video. Otherwise it replays the video's URL and
     * re-runs initSubtitles for the new stream.
     */
    private fun changeAccVideo() {
        viewModel.currentVideo?.run {
            val uri = Uri.parse(url)
            playUri(uri, false)
            initSubtitles()
        }
    }

    /**
     * Picks the button's icon and description from currentVodAccessibility. The standard type gets
     * the off icon; any other type gets its own selector, and its name is put into the "on"
     * description string.
     */
    private fun updateVodAccessibilityButton() {
        viewModel.currentVodAccessibility?.apply {
            if (AccessibilityTypeEnum.STANDARD_VIDEO.accessibilityType == this) {
                controlsBinding.buttonAccessibility.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PlayerAccessibilityControlsActivity,
                        R.drawable.ic_generic_accessibility_off_selector
                    )
                )
                controlsBinding.buttonAccessibility.contentDescription =
                    AccessibilityHelper.getPlayerAccessibilityText(
                        "",
                        controlsBinding.buttonAccessibility.context
                    )
            } else {
                val accessibilityResId = AccessibilityHelper.getPlayerAccessibilityButtonSelector(this)
                controlsBinding.buttonAccessibility.setImageDrawable(
                    ContextCompat.getDrawable(this@PlayerAccessibilityControlsActivity, accessibilityResId)
                )
                val description = getString(
                    R.string.player_accessibility_on_description,
                    AccessibilityHelper.getPlayerAccessibilityText(this, this@PlayerAccessibilityControlsActivity)
                )
                controlsBinding.buttonAccessibility.contentDescription = description
            }
        }
    }

    /**
     * The syn menu is always wired up, but playback switches to the syn stream only when the saved
     * preference has it enabled.
     */
    private fun handleDrSynUrl(drSynUrl: Uri) {
        initSynOptions(drSynUrl)
        if (viewModel.isDrSynEnabled) {
            activateSyn(drSynUrl)
        }
    }

    private fun initSynOptions(drSynUrl: Uri) {
        // Turning syn off saves the disabled state, returns to the default stream, and gives the
        // accessibility button both input focus and accessibility focus.
        controlsBinding.btnSynOff.setOnClickListener {
            synRadioVisibleIf(false)

            handleSavePreferences(viewModel.toggleDrSyn(false))
            deactivateSyn()

            controlsBinding.buttonAccessibility.requestFocus()
            DRAccessibilityUtil.requestAccessibilityFocus(controlsBinding.buttonAccessibility)
        }

        controlsBinding.synLayout.btnSynOn.setOnClickListener {
            // Ignored when syn is already enabled, so repeated presses don't restart the syn
            // stream.
            if (!viewModel.isDrSynEnabled) {
                handleSavePreferences(viewModel.toggleDrSyn(true))
                activateSyn(drSynUrl)
            }
        }

        DRAccessibilityUtil.disableDefaultVoiceHints(controlsBinding.btnSynOff)
        DRAccessibilityUtil.disableDefaultVoiceHints(controlsBinding.synLayout.btnSynOn)

        accIconOn(false)

        // Replaces any earlier listener: it closes the syn menu when it is open and opens it when
        // it is closed.
        controlsBinding.buttonAccessibility.setOnClickListener {
            if (controlsBinding.synOptionsContainer.visibility == View.VISIBLE) {
                synRadioVisibleIf(false)
                controlsBinding.buttonAccessibility.requestFocus()
                DRAccessibilityUtil.requestAccessibilityFocus(controlsBinding.buttonAccessibility)
            } else {
                openSynMenu()
            }
        }
    }

    private fun createAccessibilityOptionItem(option: SelectableItem): View {
        val layoutId = R.layout.player_accessibility_item
        val rb = LayoutInflater.from(this)
            .inflate(layoutId, null) as RadioButton
        rb.id = option.iconId
        rb.text = AccessibilityHelper.getPlayerAccessibilityText(option.name, rb.context)
        rb.setCompoundDrawablesRelativeWithIntrinsicBounds(option.iconId, 0, 0, 0)
        // The option is kept on the view, so the listener reads its name from the checked button.
        rb.tag = option
        // The checked state is set before the listener is attached, so marking the current
        // selection does not reload the video.
        rb.isChecked = option.isSelected
        rb.setOnCheckedChangeListener { buttonView, checked ->
            val tag = buttonView.tag as SelectableItem
            val accessibility = tag.name
            if (checked) {

                controlsBinding.buttonAccessibility.requestFocus()

                handleSavePreferences(this.viewModel.onAccessibilitySelected(accessibility))

                //change video accessibility stream
                accRadioVisibleIf(false)
                // The stream is changed first, then the button is refreshed from the newly saved
                // choice.
                changeAccVideo()
                updateVodAccessibilityButton()
            }
        }
        return rb
    }

    /**
     * Plays the syn URI with the flag set to true, shows both syn buttons as active, sets the
     * subtitle icon to off, and hides the details button and the syn menu.
     */
    private fun activateSyn(drSynUrl: Uri) {
        synBtnOn(true)
        synBtnOff(true)
        playUri(drSynUrl, true)
        accIconOn(true)
        subIconOn(false)
        detailsBtnShowIf(false)
        synRadioVisibleIf(false)

        controlsBinding.buttonAccessibility.requestFocus()
    }

    /**
     * Reverses activateSyn and restarts the default stream; initSubtitles runs last to restore the
     * subtitle button and icon from the view model.
     */
    private fun deactivateSyn() {
        accIconOn(false)
        accRadioVisibleIf(false)
        synBtnOn(false)
        synBtnOff(false)
        updateWatchFromStartForLive()
        playDefaultStream()
        initSubtitles()
    }

    /**
     * Focus moves to the off button, and kPlayerVM decides through announceBtnSynOff whether its
     * description is spoken.
     */
    private fun openSynMenu() {
        synRadioVisibleIf(true)
        controlsBinding.btnSynOff.apply {
            requestFocus()
            kPlayerVM.announceBtnSynOff { announceForAccessibility(contentDescription) }
        }
    }

    private fun subIconOn(condition: Boolean) {
        val drawable = if (condition) R.drawable.ic_subtitle_on_selector else R.drawable.ic_subtitle_off_selector
        controlsBinding.buttonSubtitle.setImageDrawable(ContextCompat.getDrawable(this, drawable))
    }
}
