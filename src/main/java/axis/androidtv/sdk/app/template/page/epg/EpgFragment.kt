package axis.androidtv.sdk.app.template.page.epg

import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.LinearUiModelFocusState
import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.client.ui.page.epg.SelectorsViewState
import axis.android.sdk.client.ui.pageentry.linear.LifecycleAwareTimer
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.CurrentTimeProvider
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.uicomponents.UIContent
import axis.android.sdk.uicomponents.UIEmpty
import axis.android.sdk.uicomponents.UIError
import axis.android.sdk.uicomponents.UILoading
import axis.android.sdk.uicomponents.UIState
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEpgBinding
import axis.androidtv.sdk.app.databinding.TvEpgScheduleListBinding
import axis.androidtv.sdk.app.template.page.epg.channel.TvEpgChannelController
import axis.androidtv.sdk.app.template.page.epg.datepicker.TvEpgDatePickerController

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Provider

/**
 * The TV guide (EPG page): a row of the page's EPG1 channels, a button with the selected day and
 * below them the selected channel's programmes of that day.
 *
 * Remote: LEFT/RIGHT along the channel row selects channels as focus moves; DOWN goes to the day
 * button (ENTER opens the day list) and on into the schedule; ENTER on a channel jumps into its
 * schedule. In the schedule, UP/DOWN moves through the day and LEFT/RIGHT switches to the
 * neighbouring channel at the same time of day. ENTER on the programme on now (or a break on now)
 * opens the channel; on one that ended or is still to come it opens the programme overlay. At the
 * end of the day "back to top" returns to the channel row and "next day" loads the next day.
 */
class EpgFragment : PageFragment() {

    @Inject
    lateinit var epgViewModelFactory: Provider<EpgTvFragmentViewModel>

    @Inject
    lateinit var itemDataHelper: ItemDataHelper

    private lateinit var epgViewModel: EpgTvFragmentViewModel

    private var binding: FragmentEpgBinding? = null
    private var scheduleList: TvEpgScheduleListBinding? = null
    private var scheduleAdapter: TvEpgScheduleAdapter? = null
    private var channelController: TvEpgChannelController? = null
    private var datePickerController: TvEpgDatePickerController? = null
    private var updateDatesDisposable: Disposable? = null

    /**
     * Channel id and day of the schedule on screen, so a reload of the same schedule keeps the
     * position and focus.
     */
    private var shownSchedule: Pair<String?, EpgDate>? = null
    private var isScheduleLoading = false
    private var focusScheduleWhenLoaded = false

    override fun getLayoutId() = R.layout.fragment_epg

    override fun getRecyclerView(): RecyclerView? = scheduleList?.scheduleRecyclerView

    /**
     * The guide is a featured page: the menu tracks the navigation to it and the page view model
     * tracks it when it is reached any other way, once loaded.
     */
    override fun trackPageNavigation() {}

    override fun providePageViewModel(): PageViewModel {
        if (!::epgViewModel.isInitialized) {
            epgViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = epgViewModelFactory.get() as T
            })[EpgTvFragmentViewModel::class.java]
        }
        return epgViewModel
    }

    override fun setupLayout() {
        val root = rootView ?: return
        val binding = FragmentEpgBinding.bind(root)
        this.binding = binding
        pageProgressBar = binding.pageProgress
        val scheduleList = binding.scheduleListWidget.binding
        this.scheduleList = scheduleList
        val epgContext = epgViewModel.epgContext

        channelController = epgContext.provideEpgChannelController(this, binding.channelsRecyclerView,
                { channel, _, behavior ->
                    epgViewModel.onChannelSelected(channel, behavior)
                    updateArrows()
                },
                { epgViewModel.triggerBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED) })
        channelController?.onChannelEnterListener = { focusSchedule() }

        datePickerController = epgContext.provideEpgDatePickerController(this, binding.datePickerTextView, null,
                { date -> onDateSelected(date) },
                { onDatePickerClicked() })

        scheduleAdapter = TvEpgScheduleAdapter(epgContext, itemDataHelper,
                object : CurrentTimeProvider {
                    override fun getCurrentTime() = epgViewModel.currentTimeMillis
                },
                { epgViewModel.onScheduleItemClicked(it) },
                { onScheduleItemFocused(it) },
                { step -> stepChannel(step) },
                { backToTop() },
                { epgViewModel.onNextDateClicked() })
        scheduleList.scheduleRecyclerView.layoutManager = LinearLayoutManager(root.context)
        scheduleList.scheduleRecyclerView.itemAnimator = null
        scheduleList.scheduleRecyclerView.adapter = scheduleAdapter
        epgContext.setupBottomSectionItemView(scheduleList.backToTopButton) { backToTop() }
        epgContext.setupBottomSectionItemView(scheduleList.nextDayButton) { epgViewModel.onNextDateClicked() }

        subscribeToViewModel()
        LifecycleAwareTimer(this, { epgViewModel.onTimeTick() })
    }

    /**
     * Runs each time the page is loaded: the channels and days come from the page's EPG1 entry;
     * a page without one has no guide to show.
     */
    override fun bindPage() {
        epgViewModel.initOnce()
        if (epgViewModel.initEpg1Entry()) {
            epgViewModel.loadChannelsAndDates()
        } else {
            showScheduleMessage(R.string.epg_no_guide, false)
        }
    }

    override fun sendPageEntryViewEvents() {
        epgViewModel.triggerEntryViewedEvent()
    }

    private fun subscribeToViewModel() {
        epgViewModel.selectorsRelay
                .subscribe({ renderSelectors(it) }, { logCommonError(it) })
                .addTo(disposables)
        epgViewModel.scheduleViewStateRelay
                .subscribe({ renderSchedule(it) }, { logCommonError(it) })
                .addTo(disposables)
        epgViewModel.refreshScheduleProgressRelay
                .subscribe({ scheduleList?.let { scheduleAdapter?.refreshProgress(it.scheduleRecyclerView) } },
                        { logCommonError(it) })
                .addTo(disposables)
        epgViewModel.dateSelectedRelay
                .subscribe({ datePickerController?.init(epgViewModel.model.availableDates, it) }, { logCommonError(it) })
                .addTo(disposables)
        epgViewModel.detailsDialogRelay
                .subscribe({ epgViewModel.epgContext.showDetailsDialog(it, activity) }, { logCommonError(it) })
                .addTo(disposables)
    }

    private fun renderSelectors(state: UIState<SelectorsViewState>) {
        val binding = binding ?: return
        when (state) {
            is UILoading -> binding.pageProgress.show()
            is UIContent -> {
                binding.pageProgress.hide()
                val selectors = state.data
                channelController?.init(selectors.availableChannels, selectors.selectedChannel)
                datePickerController?.init(selectors.availableDates, selectors.selectedDate)
                updateArrows()
                // Focus that is nowhere yet starts on the selected channel.
                if (activity?.currentFocus == null) {
                    channelController?.requestFocusOnSelected()
                }
            }
            is UIEmpty -> {
                binding.pageProgress.hide()
                showScheduleMessage(R.string.epg_no_guide, false)
            }
            is UIError -> {
                binding.pageProgress.hide()
                logCommonError(state.throwable)
                showScheduleMessage(R.string.epg_guide_load_error, false)
            }
        }
    }

    private fun renderSchedule(state: UIState<List<Any>>) {
        val scheduleList = scheduleList ?: return
        val recyclerView = scheduleList.scheduleRecyclerView
        when (state) {
            is UILoading -> {
                // The list on screen stays until the new one arrives, so focus has somewhere to be.
                isScheduleLoading = true
                scheduleList.progressBar.show()
            }
            is UIContent -> {
                isScheduleLoading = false
                val items = state.data
                val model = epgViewModel.model
                val schedule = model.selectedChannel?.id to model.selectedDate
                val sameSchedule = schedule == shownSchedule && (scheduleAdapter?.itemCount ?: 0) > 0
                val focusRequested = focusScheduleWhenLoaded
                val hadFocus = recyclerView.hasFocus() || scheduleList.epg1BottomLayout.hasFocus() || focusRequested
                focusScheduleWhenLoaded = false

                scheduleList.progressBar.hide()
                scheduleList.scheduleTextView.hide()
                scheduleList.epg1BottomLayout.hide()
                recyclerView.show()
                scheduleAdapter?.setItems(items)
                shownSchedule = schedule

                val behavior = epgViewModel.consumeScheduleBehavior()
                if (!sameSchedule || behavior != ScheduleBehavior.EMPTY_BEHAVIOR || focusRequested) {
                    applyScheduleBehavior(behavior, items, hadFocus)
                }
            }
            is UIEmpty -> {
                isScheduleLoading = false
                epgViewModel.consumeScheduleBehavior()
                showScheduleMessage(R.string.epg_schedule_not_airing, epgViewModel.isNextDayAvailable())
            }
            is UIError -> {
                isScheduleLoading = false
                epgViewModel.consumeScheduleBehavior()
                logCommonError(state.throwable)
                showScheduleMessage(R.string.epg_schedule_load_error, epgViewModel.isNextDayAvailable())
            }
        }
    }

    /**
     * Shows [message] in place of the schedule, with "back to top" and, when [showNextDay], "next
     * day". Focus that was in the schedule goes to the channel row, where LEFT/RIGHT still switch
     * channels.
     */
    private fun showScheduleMessage(@StringRes message: Int, showNextDay: Boolean) {
        val scheduleList = scheduleList ?: return
        val hadFocus = scheduleList.scheduleRecyclerView.hasFocus() || focusScheduleWhenLoaded
        focusScheduleWhenLoaded = false
        shownSchedule = null
        scheduleAdapter?.setItems(emptyList())
        scheduleList.scheduleRecyclerView.hide()
        scheduleList.progressBar.hide()
        scheduleList.scheduleTextView.setText(message)
        scheduleList.scheduleTextView.show()
        val hasChannels = epgViewModel.model.selectedChannel != null
        scheduleList.backToTopButton.show(hasChannels)
        scheduleList.nextDayButton.show(showNextDay)
        scheduleList.epg1BottomLayout.show(hasChannels || showNextDay)
        if (hadFocus && channelController?.requestFocusOnSelected() != true) {
            scheduleList.epg1BottomLayout.requestFocus()
        }
    }

    private fun applyScheduleBehavior(behavior: ScheduleBehavior, items: List<Any>, hadFocus: Boolean) {
        val recyclerView = scheduleList?.scheduleRecyclerView ?: return
        if (items.isEmpty()) return
        val position = when (behavior) {
            ScheduleBehavior.SCROLL_TO_FIRST_POSITION,
            ScheduleBehavior.FOCUS_ON_FIRST_POSITION -> 0
            ScheduleBehavior.EMPTY_BEHAVIOR -> epgViewModel.getInitialSchedulePosition(items)
        }
        val focus = behavior == ScheduleBehavior.FOCUS_ON_FIRST_POSITION ||
                (behavior == ScheduleBehavior.EMPTY_BEHAVIOR && hadFocus)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        if (focus) {
            focusSchedulePosition(recyclerView, position)
        }
    }

    private fun focusSchedulePosition(recyclerView: RecyclerView, position: Int) {
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            holder.itemView.requestFocus()
        } else {
            // The row is laid out on the next pass.
            recyclerView.post { recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() }
        }
    }

    /**
     * ENTER on a channel: into its schedule at the time last focused or the programme on now, or,
     * while the schedule loads, as soon as it is there.
     */
    private fun focusSchedule() {
        val scheduleList = scheduleList ?: return
        val items = scheduleAdapter?.getItems().orEmpty()
        when {
            isScheduleLoading -> focusScheduleWhenLoaded = true
            items.isNotEmpty() && scheduleList.scheduleRecyclerView.visibility == View.VISIBLE -> {
                val position = epgViewModel.getInitialSchedulePosition(items)
                (scheduleList.scheduleRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                focusSchedulePosition(scheduleList.scheduleRecyclerView, position)
            }
            scheduleList.epg1BottomLayout.visibility == View.VISIBLE -> scheduleList.epg1BottomLayout.requestFocus()
        }
    }

    private fun onScheduleItemFocused(focusState: LinearUiModelFocusState) {
        if (focusState.focused) {
            epgViewModel.rememberFocusedTime(focusState.linearUiModel)
        }
        epgViewModel.onScheduleItemFocused(focusState)
    }

    /**
     * LEFT/RIGHT in the schedule. Always handled, so focus never leaves the list sideways; at
     * either end of the channels nothing changes.
     */
    private fun stepChannel(step: Int): Boolean {
        epgViewModel.stepChannel(step)?.let { channel ->
            channelController?.select(channel)
            updateArrows()
        }
        return true
    }

    private fun backToTop() {
        val scheduleList = scheduleList ?: return
        scheduleList.scheduleRecyclerView.scrollToPosition(0)
        if (channelController?.requestFocusOnSelected() != true) {
            binding?.datePickerTextView?.requestFocus()
        }
    }

    private fun onDateSelected(date: EpgDate) {
        val reloads = date != epgViewModel.model.selectedDate
        epgViewModel.onDateSelected(date)
        if (!reloads) {
            // The same day again only goes back to its start.
            applyScheduleBehavior(epgViewModel.consumeScheduleBehavior(), scheduleAdapter?.getItems().orEmpty(), false)
        }
    }

    /**
     * The day button: the days are read again (today may have moved on) before the list opens;
     * if that fails the list opens with the days already known.
     */
    private fun onDatePickerClicked() {
        epgViewModel.onDateCarouselInteracted()
        val controller = datePickerController ?: return
        updateDatesDisposable?.dispose()
        updateDatesDisposable = epgViewModel.updateAvailableDates(controller, Action1 { updated ->
            if (!updated) {
                AxisLogger.instance().e("EPG dates could not be updated")
            }
            controller.showDateSelector()
        })
    }

    private fun updateArrows() {
        val binding = binding ?: return
        binding.leftArrow.show(epgViewModel.hasPreviousChannel())
        binding.rightArrow.show(epgViewModel.hasNextChannel())
    }

    override fun onDestroy() {
        updateDatesDisposable?.dispose()
        super.onDestroy()
    }
}
