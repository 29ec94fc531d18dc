/*
 * Runs the player's on-screen controls: it switches them between a live layout and an on-demand
 * layout, fills in the title, episode and description text, formats the time labels, reports scrub
 * gestures to analytics and builds the recommendations row. setControls picks the layout from
 * viewModel.isLive and viewModel.isVod. updateLiveProgress redraws the live bar from the current
 * schedule and ends by asking playerManager to post the next progress update. Every time string
 * shares formatBuilder and formatter. positionBeforeSeek carries the start position from
 * onScrubStart to onScrubStop. While the current schedule is live, updateWatchFromStartAction is
 * posted on handler to re-check the watch-from-start button.
 */
package axis.androidtv.sdk.app.player.activity

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.common.util.visibleIf
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.channel.adapter.LiveChannelAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter
import axis.androidtv.sdk.app.ui.image.AppImageType
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.concurrent.TimeUnit

/**
 * Every view access goes through controlsBinding and binding, which this class reads but never
 * assigns.
 */
abstract class PlayerControlsUIActivity : PlayerFocusActivity() {

    /**
     * Util.getStringForTime clears and refills this buffer on each call, so a returned string must
     * be stored before the next time is formatted.
     */
    protected val formatBuilder: StringBuilder = StringBuilder()
    /**
     * Must wrap formatBuilder and be assigned before the first time label is formatted; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    protected lateinit var formatter: Formatter

    /**
     * Player position in milliseconds, taken when scrubbing starts and cut down to Int;
     * PLAYER_BEFORE_SEEK reports it as the start position.
     */
    private var positionBeforeSeek: Int = 0
    /**
     * Zero means the filler height has not been computed. Nothing here resets it once set, so
     * calculateTitleTopMargin applies the margin only once.
     */
    private var topMarginMultiplier = 0.0f

    /**
     * initWatchFromStartButton schedules this on handler to ask again whether the live programme
     * can be watched from its start.
     */
    protected val updateWatchFromStartAction = Runnable {
        updateWatchFromStartForLive()
    }

    /**
     * The live branch hides the scrubbable bar and the preview container (the parent of
     * previewTxtView) and shows the schedule bar. The other branch shows the scrubbable bar and
     * the details button. Forward and rewind follow isVod, not !isLive.
     */
    fun setControls() {
        val binding = controlsBinding
        if (viewModel.isLive) {
            setLiveItemInfo()
            accBtnVisibleIf(false)
            binding.exoProgress.hide()
            binding.pbLiveProgress.show()
            (binding.previewTxtView.parent as View).hide()
        } else {
            binding.exoProgress.show()
            binding.pbLiveProgress.hide()
            initDetailsButton()
        }

        enableForwardRewindButtons(viewModel.isVod)
    }

    /**
     * A null item is ignored. The description is replaced only when the new one is non-empty, so
     * an earlier item's description stays on screen if this one has none.
     */
    fun setItemInfo(item: ItemSummary?) {
        if (item != null) {
            setEpisodeInformation(item, controlsBinding.txtEpisodeInfo, controlsBinding.txtTitle)
            if (item.shortDescription.isNotNullOrEmpty()) {
                controlsBinding.txtDescription.text = item.shortDescription
            }
        }
    }

    fun setEpisodeInfoTitle(item: ItemSummary) {
        controlsBinding.txtEpisodeInfo.show()
        setItemInfo(item)
        // For live content the description is hidden and the pause control shows the stop icon.
        controlsBinding.txtDescription.visibility = if (viewModel.isLive) View.GONE else View.VISIBLE
        controlsBinding.exoPause.setImageResource(if (viewModel.isLive) R.drawable.ic_stop_selector else R.drawable.ic_pause_selector)
    }

    /**
     * Example: position 65000 ms and duration 3600000 ms are formatted as "1:05" and "1:00:00",
     * then placed into the visible text and the accessibility description.
     */
    override fun setPlayerTimeRemaining(duration: Long, playerCurrentPosition: Long) {
        val currentTime = Util.getStringForTime(
            formatBuilder, formatter, playerCurrentPosition
        )
        val endTime = Util.getStringForTime(formatBuilder, formatter, duration)
        val exoTimeRemaining = controlsBinding.exoTimeRemaining
        exoTimeRemaining.text = exoTimeRemaining.resources.getString(
            R.string.exo_time_remaining_txt, currentTime, endTime
        )
        exoTimeRemaining.contentDescription = exoTimeRemaining.resources.getString(
            R.string.exo_time_remaining_desc, currentTime, endTime
        )
    }

    fun setControlsMaxWidth() {
        // Integer division runs before the multiply: a width of 1366 gives 1366 / 4 = 341, then
        // 341 * 3 = 1023 pixels.
        controlsBinding.txtDescription.maxWidth = UiUtils.getScreenWidth(this) / 4 * 3
    }

    /**
     * Progress is the milliseconds since the programme started, out of its full length. Example:
     * start 20:00, now 20:30, end 21:00 gives progress 1800000 of max 3600000 and the label built
     * from "20:00" and "21:00". With no schedule, or once the programme has ended, the schedules
     * are reloaded and setLiveItemInfo runs as the callback.
     */
    override fun updateLiveProgress() {
        if (viewModel.currentItemSchedule != null) {
            val currentTime = TimeUtils.currentTime().minus(viewModel.currentItemSchedule!!.startDate.millis)
                .millis
                .toInt()
            val endTime = viewModel.currentItemSchedule!!.endDate.minus(viewModel.currentItemSchedule!!.startDate.millis)
                .millis
                .toInt()
            // Sends the elapsed time and the length of the current programme to analytics on every
            // progress tick.
            viewModel.trackPlayerItemConsumed(
                currentTime.toLong(),
                endTime.toLong(),

                exoPlayerSurface.playerAnalyticsData
            )
            val progressBar = controlsBinding.pbLiveProgress
            progressBar.max = endTime
            progressBar.progress = currentTime
            val start = viewModel.currentItemSchedule!!.startDate.toString("HH:mm")
            val end = viewModel.currentItemSchedule!!.endDate.toString("HH:mm")
            controlsBinding.exoTimeRemaining.text = getString(
                R.string.live_time,
                start,
                end
            )
            controlsBinding.exoTimeRemaining.contentDescription = getString(R.string.live_time_desc, start, end)

            // The programme has ended, so the schedules are fetched again so the next programme's
            // details and bar can replace it.
            if (currentTime >= endTime) {
                viewModel.loadLiveItemSchedules({ setLiveItemInfo() }, exoPlayerSurface.playerAnalyticsData)
            }
        } else {
            viewModel.loadLiveItemSchedules({ setLiveItemInfo() }, exoPlayerSurface.playerAnalyticsData)
        }

        playerManager.postUpdateProgressAction()
    }

    /**
     * Saves the position before the seek for onScrubStop, marks the preview seek as active and
     * stores whether the player was set to play, so that state can be read back after the scrub.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        positionBeforeSeek = exoPlayerSurface.player.currentPosition.toInt()
        viewModel.setUserSeekingPreview(true)
        if (exoPlayerSurface.player != null) {
            viewModel.setPlayWhenReady(exoPlayerSurface.player.playWhenReady)
        }
        controlsBinding.previewTxtView.text = Util.getStringForTime(formatBuilder, formatter, position)
        hideSystemUi()
    }


    /**
     * Seeks on every move unless the endboard is showing, so by onScrubStop the player already
     * sits at the target.
     */
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        if (!endboardManager.isEndboardShown) {
            exoPlayerSurface.seekTo(position)
        }
    }

    /**
     * Two events are sent. For a scrub from 60000 to 90000 ms, PLAYER_BEFORE_SEEK gets (60000,
     * 90000) and PLAYER_AFTER_SEEK gets (90000, 90000). The canceled flag does not change what is
     * reported.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        viewModel.trackPlayerEvent(
            AnalyticsEventAction.PLAYER_BEFORE_SEEK,
            exoPlayerSurface.getProgressAnalyticsData(positionBeforeSeek, position.toInt())
        )
        viewModel.trackPlayerEvent(
            AnalyticsEventAction.PLAYER_AFTER_SEEK,
            exoPlayerSurface.getProgressAnalyticsData(position.toInt(), position.toInt())
        )
        controlsBinding.previewTxtView.text = Util.getStringForTime(formatBuilder, formatter, position)
        viewModel.setUserSeekingPreview(false)
    }

    /**
     * Episodes get a title made of the season prefix and the season number, so season 3 gives
     * "<prefix> 3". Other items get the generic title. viewModel.item must be non-null here. Focus
     * changes go to onCall, which scrolls the row.
     */
    override fun populateRecommendationsRow() {
        controlsBinding.recommendationsTitle.text = if (viewModel.item!!.type == ItemSummary.TypeEnum.EPISODE) {
            String.format(StringUtils.DANISH_LOCALE, "%s %d", getString(R.string.txt_season_prefix), viewModel.item!!.season.seasonNumber)
        } else {
            getString(R.string.player_recommendations_title)
        }
        val itemConfigHelper = createItemConfigForRecommendations()
        setupRecommendationsItemConfig(itemConfigHelper, viewModel.getRecommendationsList())
        itemConfigHelper.onFocusListener = Action1 { position -> onCall(position) }
        val listEntryItemAdapter = ListEntryItemAdapter(
            this, viewModel.recommendationsList,
            itemConfigHelper, viewModel.contentActions, disposables
        )
        listEntryItemAdapter.setHasStableIds(true)
        controlsBinding.recommendationsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        controlsBinding.recommendationsList.adapter = listEntryItemAdapter
    }

    /**
     * Tapping a channel turns off the accessibility and sync controls, marks playback as not
     * prepared, builds a live media file for that channel and loads it as a one-element list.
     */
    public override fun populateLiveRecommendations() {
        controlsBinding.recommendationsTitle.text = getString(R.string.player_rec_title_live)
        val itemConfigHelper = ListItemConfigHelper(
            R.layout.live_channel_list_item, AppImageType.fromString("tile"),
            UiUtils.getIntegerRes(this, R.integer.column_count_t1)
        )
        setupRecommendationsItemConfig(itemConfigHelper, viewModel.channelItemList)
        itemConfigHelper.itemClickListener = Action1 { item ->
            accIconOn(false)
            synBtnOn(false)
            synBtnOff(false)
            synRadioVisibleIf(false)
            viewModel.isPlaybackPrepared = false
            val mediaFile = EpgUtil.createLiveMediaFile(item, null)
            viewModel.loadLive(item, ArrayList(setOf(mediaFile)))

            debugOverlayUI.hide()
        }
        controlsBinding.recommendationsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        controlsBinding.recommendationsList.adapter = LiveChannelAdapter(
            this, viewModel.channelItemList,
            itemConfigHelper, viewModel.contentActions, disposables, viewModel.getItemScheduleLists()
        )
    }

    /**
     * The loaded state is passed to initWatchFromStartButton as the callback, so the button is
     * refreshed after each check.
     */
    fun updateWatchFromStartForLive() {
        viewModel.loadVideoForLiveProgram { initWatchFromStartButton() }
    }

    fun accRadioVisibleIf(condition: Boolean) {
        controlsBinding.accessibilityOptions.visibleIf(condition)
    }

    fun synRadioVisibleIf(condition: Boolean) {
        controlsBinding.synOptionsContainer.visibleIf(condition)
    }

    fun accBtnVisibleIf(condition: Boolean) {
        controlsBinding.buttonAccessibility.visibleIf(condition)
    }

    fun subBtnShowIf(condition: Boolean) {
        controlsBinding.buttonSubtitle.visibleIf(condition)
    }

    fun detailsBtnShowIf(condition: Boolean) {
        controlsBinding.overlayDetailsBtn.visibleIf(condition)
    }

    fun hideRecommendationPanel() {
        controlsBinding.recommendationsTitle.hide()
        controlsBinding.recommendationsList.hide()
    }

    fun showRecommendationPanel() {
        controlsBinding.recommendationsTitle.show()
        controlsBinding.recommendationsList.show()
    }

    /**
     * The listener waits for the description's layout so lineCount is known. The filler takes 0.45
     * of the screen height for live, 0.3 for a description of several lines and 0.35 otherwise; on
     * a 1080-pixel screen a two-line description gives a height of 324. The recommendations panel
     * is shown only after this height is set.
     */
    override fun calculateTitleTopMargin() {
        if (topMarginMultiplier == 0.0f) {
            controlsBinding.txtDescription.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    topMarginMultiplier = when {
                        viewModel.isLive -> 0.45f
                        controlsBinding.txtDescription.lineCount > 1 -> 0.3f
                        else -> 0.35f
                    }
                    val fillerView = controlsBinding.fillerView
                    val layoutParams = controlsBinding.fillerView.layoutParams
                    layoutParams.height = (UiUtils.getScreenHeight(applicationContext) * topMarginMultiplier).toInt()
                    fillerView.layoutParams = layoutParams
                    showRecommendationPanel()
                    controlsBinding.txtDescription.viewTreeObserver.removeOnPreDrawListener(this)
                    // Returning false cancels this draw pass, so the next frame is drawn with the
                    // new filler height.
                    return false
                }
            })
        }
    }

    /**
     * When the controls appear, the auto skip button gives way to the controller's skip button,
     * which shows only if the hide threshold is non-zero and BingeMarkerUtility allows it. When
     * the controls hide, the auto button comes back if the active time code still shows its button
     * and the position is within its threshold.
     */
    fun onControllerVisibilityChange(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (binding.skipButtonAuto.visibility == View.VISIBLE) {
                binding.skipButtonAuto.hide()
            }
            // show skip button if timeCode is not hidden
            if (viewModel.skipButtonHideThreshold != 0) {
                if (BingeMarkerUtility.shouldBMButtonVisibleWithPlayerController(activeTimeCode, controlsBinding.skipButton.context)) {
                    controlsBinding.skipButton.show()
                }
            }
        } else {
            val currentPosition = TimeUnit.MILLISECONDS
                .toSeconds(getPlayerCurrentPosition()).toInt()
            val isTimeButtonCodeShown = activeTimeCode?.isButtonDisplayed ?: false
            // The elvis operator binds tighter than <=, so a null threshold compares against 0.
            // Example: 42 s against a threshold of 60 shows the auto button.
            if (isTimeButtonCodeShown && currentPosition <= activeTimeCode?.buttonThresholdTime ?: 0) {
                showSkipButtonAuto()
            }
        }
    }


    /**
     * Removes any icon left by the watch-from-start setup. The click handler needs viewModel.item
     * to be non-null when it runs.
     */
    private fun initDetailsButton() {
        detailsBtnShowIf(true)
        controlsBinding.overlayDetailsBtn.setOnClickListener {
            val selectedItem = viewModel.item
            openDetails(selectedItem!!)
        }
        controlsBinding.overlayDetailsBtn.setCompoundDrawables(null, null, null, null)
        controlsBinding.overlayDetailsBtn.setText(R.string.end_board_details)
    }

    /**
     * Both directions get the same increment, read from a separate resource when disabled.
     * Disabled buttons keep their place in the layout but show a transparent drawable.
     */
    private fun enableForwardRewindButtons(enabled: Boolean) {
        val ic_ffwd = ContextCompat.getDrawable(this, R.drawable.ic_player_forward_selector)
        val ic_rew = ContextCompat.getDrawable(this, R.drawable.ic_player_backward_selector)
        val ic_disabled = ContextCompat.getDrawable(this, R.drawable.bg_transparent)

        val rewindMs = if (enabled) {
            resources.getInteger(R.integer.player_forward_rewind_increment).toLong()
        } else {
            resources.getInteger(R.integer.player_forward_rewind_disable_increment).toLong()
        }

        binding.playerView.setControlDispatcher(DefaultControlDispatcher(rewindMs, rewindMs))

        controlsBinding.exoFfwd.setImageDrawable(if (!enabled) ic_disabled else ic_ffwd)
        controlsBinding.exoRew.setImageDrawable(if (!enabled) ic_disabled else ic_rew)
    }

    /**
     * When watch-from-start is available, the button is set up for it: a click stops and ends
     * tracking before loading, and any pending re-check is dropped. Otherwise the button is
     * hidden, and for a live schedule the re-check is scheduled after pingLiveItemInterval.
     * Removing callbacks first keeps at most one re-check pending.
     */
    private fun initWatchFromStartButton() {
        if (viewModel.isWatchFromStart) {
            detailsBtnShowIf(true)
            controlsBinding.overlayDetailsBtn.setText(R.string.btn_wfs_content)
            controlsBinding.overlayDetailsBtn.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(controlsBinding.overlayDetailsBtn.context, R.drawable.ic_wfs_left),
                null, null, null
            )
            controlsBinding.overlayDetailsBtn.setOnClickListener {
                viewModel.isPlaybackPrepared = false
                playerManager.stopPlayerTracking()
                playerManager.endPlayerTracking()
                viewModel.loadWatchFromStart()

                debugOverlayUI.hide()
            }
            handler.removeCallbacks(updateWatchFromStartAction)
        } else {
            detailsBtnShowIf(false)
            if (viewModel.currentItemSchedule != null && viewModel.currentItemSchedule!!.live) {
                handler.removeCallbacks(updateWatchFromStartAction)
                handler.postDelayed(updateWatchFromStartAction, viewModel.pingLiveItemInterval)
            }
        }
    }

    /**
     * Keeps the focused recommendation on screen. A null view holder means the item is not laid
     * out, and nothing happens.
     */
    private fun onCall(position: Int) {
        val viewHolder = controlsBinding.recommendationsList.findViewHolderForAdapterPosition(position)

        if (viewHolder == null) {

            return
        }
        val listPosition = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(listPosition)

        val width = UiUtils.getScreenWidth(this)
        val startPos = UiUtils.getDimensionRes(this, R.dimen.player_meta_padding_start).toInt()

        // information about screen boundaries
        // item view width
        // item view left margin
        if (listPosition[0] + viewHolder.itemView.width >= width) {
            // Example: x = 1800, item width 300, screen 1920, startPos 96 scrolls by 1704, so the
            // item's left edge lands at startPos.
            controlsBinding.recommendationsList.smoothScrollBy((listPosition[0] - startPos), 0)
        } else if (listPosition[0] <= 0) {
            // Example: x = -100 with the same sizes gives -1920 + 300 - 100 + 96 = -1624, which
            // moves the item's right edge to 1824, that is startPos from the right edge.
            controlsBinding.recommendationsList.smoothScrollBy(-width + viewHolder.itemView.width + listPosition[0] + startPos, 0)
        }
        // For on-demand content, pressing up from a recommendation moves focus to pause while
        // playing and to play otherwise.
        if (viewModel.isVod) {
            viewHolder.itemView.nextFocusUpId = if (exoPlayerSurface.player.isPlaying) {
                R.id.exo_pause
            } else {
                R.id.exo_play
            }
        }

    }
}
