package axis.androidtv.sdk.app.template.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import axis.android.sdk.client.page.PageEntryUtils
import axis.android.sdk.client.ui.pageentry.linear.EpgAvailableChannelsMapper
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewState
import axis.android.sdk.client.ui.pageentry.linear.PinRequestType
import axis.android.sdk.client.ui.pageentry.linear.State
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.getFormattedDuration
import axis.android.sdk.client.ui.pageentry.linear.isBlackoutSchedule
import axis.android.sdk.client.ui.pageentry.linear.widget.ActionOverlayController
import axis.android.sdk.client.ui.widget.ChannelLogoWidget
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.ui.dialogs.ConfirmPinDialogFragment

import com.google.android.exoplayer2.ui.PlayerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Channel landing page (the channel detail template): the channel's live stream plays at the top
 * of the page, with what is on now and what comes next under it, and the page's channel rows
 * (DRCHD3, CH1, CH2, other channels) below. The schedule follows the channel through the linear
 * player view model, which starts the stream of the programme on air. On the player, ENTER opens
 * the live stream full screen and LEFT / RIGHT switch to the previous / next channel of the page's
 * channel list; ENTER on "now" opens the live stream, on "next" the programme. The overlay over
 * the player shows loading, a PIN request, a channel that is not airing or not available and
 * playback errors (with a retry).
 */
open class LiveLandingFragment : CategoryFragment() {

    private var playerView: PlayerView? = null
    private var playerContainer: View? = null
    private var channelLogo: ChannelLogoWidget? = null
    private var nowTitle: TextView? = null
    private var nextTitle: TextView? = null
    private var overlayController: ActionOverlayController? = null
    private var pinDialog: ConfirmPinDialogFragment? = null

    private var channel: ItemSummary? = null
    private var channels: List<ItemSummary> = emptyList()
    private var nextModel: LinearUiModel? = null
    private val viewDisposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_live_landing

    override fun getEmbeddedPlayerView(): PlayerView? = playerView

    override fun getLiveChannelsListId(): String? =
            PageEntryUtils.getFirstAvailablePageEntry(pageViewModel.page, PageEntryTemplate.EPG3.toString())?.list?.id

    override fun bindViews(root: View) {
        listView = root.findViewById(R.id.rv_list)
        progressBar = root.findViewById(R.id.pb_page_load)
        bindPlayerHeader(root)
    }

    /**
     * Finds the player, its overlay and the schedule lines of the live landing header in [root].
     */
    protected fun bindPlayerHeader(root: View) {
        playerView = root.findViewById<PlayerView>(R.id.live_player_view).apply { useController = false }
        channelLogo = root.findViewById(R.id.live_channel_logo)
        nowTitle = root.findViewById<TextView>(R.id.live_now_title).apply {
            setOnClickListener { linearPlayerViewModel.onFullScreenClicked() }
        }
        nextTitle = root.findViewById<TextView>(R.id.live_next_title).apply {
            setOnClickListener { openProgramme(nextModel?.itemSchedule) }
        }
        overlayController = ActionOverlayController(root.context, root.findViewById(R.id.live_action_overlay))
        playerContainer = root.findViewById<View>(R.id.live_player_container).apply {
            setOnClickListener {
                linearPlayerViewModel.onPlayerViewClicked()
                linearPlayerViewModel.onFullScreenClicked()
            }
            setOnKeyListener { _, keyCode, event -> onPlayerKey(keyCode, event) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearPlayerViewModel.viewStateLiveData.observe(viewLifecycleOwner) { showState(it) }
        linearPlayerViewModel.pinErrorRelay.observe(viewLifecycleOwner) {
            pinDialog?.showResult(getString(R.string.dlg_msg_invalid_pin_error))
        }
        linearPlayerViewModel.updateSchedules
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showSchedules(it) }, ::logCommonError)
                .addTo(viewDisposables)
    }

    override fun bindPage() {
        pageViewModel.page?.let { startChannel(it) }
        super.bindPage()
    }

    /**
     * The page's item is the channel; its stream starts once. A page loaded again keeps playing
     * the channel it plays.
     */
    private fun startChannel(page: Page) {
        val pageChannel: ItemSummary? = page.item
        if (pageChannel == null) {
            overlayController?.showNotAiringOverlay()
            return
        }
        channels = EpgAvailableChannelsMapper(PageEntryTemplate.EPG3.toString()).apply(page)
                .filter { it.type == ItemSummary.TypeEnum.CHANNEL }
        if (channel == null) {
            channel = pageChannel
            channelLogo?.setChannelItemSummary(pageChannel)
            playChannel(pageChannel)
        } else {
            restartStreamIfStopped()
        }
    }

    override fun onResume() {
        super.onResume()
        restartStreamIfStopped()
        // Paused while the page was covered.
        playerView?.player?.play()
    }

    /**
     * The player is let go when the stream opens full screen and with the page's view (back
     * stack): back on the page, the channel's stream is loaded again.
     */
    private fun restartStreamIfStopped() {
        val current = channel ?: return
        if (playerView?.player == null && linearPlayerViewModel.viewState.state == State.PLAYING_STREAM) {
            linearPlayerViewModel.refreshSchedules(current)
            linearPlayerViewModel.reloadChannel()
        }
    }

    private fun onPlayerKey(keyCode: Int, event: KeyEvent): Boolean {
        val step = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_CHANNEL_DOWN -> -1
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_CHANNEL_UP -> 1
            else -> return false
        }
        if (event.action != KeyEvent.ACTION_DOWN) {
            return channels.size > 1
        }
        return switchChannel(step)
    }

    /**
     * Plays the channel [step] places away in the page's channel list; false when there is no
     * other channel to go to.
     */
    private fun switchChannel(step: Int): Boolean {
        val current = channel ?: return false
        if (channels.size < 2) {
            return false
        }
        val index = channels.indexOfFirst { it.id == current.id }
        val target = if (index < 0) channels[0] else channels[(index + step + channels.size) % channels.size]
        channel = target
        channelLogo?.setChannelItemSummary(target)
        nowTitle?.text = null
        nextTitle?.text = null
        linearPlayerViewModel.triggerExplicitInteraction()
        linearPlayerViewModel.refreshSchedules(target)
        linearPlayerViewModel.reloadChannel()
        return true
    }

    private fun showState(viewState: LinearPlayerViewState) {
        val overlay = overlayController ?: return
        when (viewState.state) {
            State.NOT_INITIALIZED, State.LOADING -> overlay.showLoading()
            State.PLAYING_STREAM -> {
                overlay.hideActionOverlay()
                // A PIN that was asked for has been accepted.
                pinDialog?.dismissAllowingStateLoss()
                pinDialog = null
            }
            State.NO_SCHEDULE_AVAILABLE -> overlay.showNotAiringOverlay()
            State.NO_ENTITLEMENT -> overlay.showNoEntitlementOverlay()
            State.ERROR -> overlay.showErrorOverlay { linearPlayerViewModel.reloadChannel() }
            State.PIN_NEEDED -> {
                val schedule = viewState.itemSchedule
                if (schedule == null) {
                    overlay.showNotAiringOverlay()
                } else {
                    overlay.showPinOverlay(schedule, viewState.lastPinRequestType ?: PinRequestType.CHANNEL) {
                        askForPin(schedule, viewState.lastPinRequestType)
                    }
                }
            }
        }
    }

    private fun askForPin(schedule: ItemSchedule, pinRequestType: PinRequestType?) {
        val message = getString(if (pinRequestType == PinRequestType.SCHEDULE)
            R.string.dlg_schedule_requires_pin_message else R.string.dlg_channel_requires_pin_message)
        val dialog = ConfirmPinDialogFragment.newInstance(message) { pin ->
            linearPlayerViewModel.onPinEntered(pin, schedule)
        }
        pinDialog = dialog
        dialog.show(parentFragmentManager, PIN_DIALOG_TAG)
    }

    /**
     * What is on now and what comes next on the playing channel.
     */
    private fun showSchedules(models: List<LinearUiModel>) {
        val now = models.firstOrNull()
        val isOnNow = now?.scheduleStatus is ScheduleStatus.ONGOING || now?.scheduleStatus == ScheduleStatus.GAP
        nowTitle?.text = if (now != null && isOnNow) {
            getString(R.string.live_landing_now, scheduleTitle(now.itemSchedule), now.itemSchedule.getFormattedDuration())
        } else {
            getString(R.string.txt_currently_not_airing)
        }
        nextModel = if (isOnNow) models.getOrNull(1) else now
        val next = nextModel
        nextTitle?.visibility = if (next == null) View.GONE else View.VISIBLE
        nextTitle?.text = next?.let {
            getString(R.string.live_landing_next, scheduleTitle(it.itemSchedule), it.itemSchedule.getFormattedDuration())
        }
    }

    private fun scheduleTitle(schedule: ItemSchedule?): String? =
            if (schedule == null || schedule.isBlackoutSchedule()) getString(R.string.epg_schedule_broadcast_break)
            else schedule.item?.title

    /**
     * Opens the programme's own page; a break in the broadcast has none.
     */
    private fun openProgramme(schedule: ItemSchedule?) {
        val path = schedule?.takeUnless { it.isBlackoutSchedule() }?.item?.path ?: return
        pageViewModel.pageNavigator.changePage(Screen.forPath(path))
    }

    override fun focusFirstRowIfNothingFocused() {
        // The player is the first thing on the page to take focus.
        if (pageViewModel.isFeatured && activity?.currentFocus != null) {
            return
        }
        playerContainer?.let { container -> container.post { container.requestFocus() } }
    }

    override fun scrollToTop(): Boolean {
        val container = playerContainer ?: return false
        if (container.hasFocus()) {
            return false
        }
        listView?.scrollToPosition(0)
        container.requestFocus()
        return true
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        pinDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerView = null
        playerContainer = null
        channelLogo = null
        nowTitle = null
        nextTitle = null
        overlayController = null
    }

    companion object {
        private const val PIN_DIALOG_TAG = "live_landing_pin"
    }
}
