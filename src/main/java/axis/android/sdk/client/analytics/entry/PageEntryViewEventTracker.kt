/*
 * Sends an entry-viewed event for each visible list position once scrolling has stopped.
 * initTracker picks a delegate, the nested-scroll variant when a ScrollStateNestedScrollView is
 * given and the plain RecyclerView one otherwise, and registers this tracker as its scroll
 * listener. An idle state starts a 500 ms delay, and any other state disposes it. As a result,
 * only positions still on screen after a pause are reported. trackerDelegate is lateinit, so
 * initTracker must run before disposeTracker or any scroll callback.
 */
package axis.android.sdk.client.analytics.entry

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.common.extension.safeDispose
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.uicomponents.widget.ScrollStateNestedScrollView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Tracker that is responsible for sending entry viewed events
 */
class PageEntryViewEventTracker(
    private val recyclerView: RecyclerView,
    private val nestedScrollView: ScrollStateNestedScrollView?,
    private val pageEntryViewEventSender: PageEntryViewEventSender,
    private val compositeDisposable: CompositeDisposable,
) : ScrollStateChangedListener {

    /**
     * Holds the currently scheduled delayed send so a renewed scroll can cancel it; null when
     * nothing is pending.
     */
    private var pendingEventsDisposable: Disposable? = null
    private lateinit var trackerDelegate: PageEntryViewTrackerDelegate

    fun initTracker() {
        trackerDelegate = nestedScrollView?.let {
            PageEntryViewTrackerNestedRecyclerViewDelegate(recyclerView, it)
        } ?: PageEntryViewTrackerRecyclerViewDelegate(recyclerView)
        trackerDelegate.onViewCreated(this)
    }

    fun disposeTracker() {
        // Detaching the delegate first stops new scroll callbacks from scheduling sends while the
        // pending one is being cancelled.
        trackerDelegate.onViewDestroyed()
        cancelPendingEvents()
    }

    fun sendPageEntryViewedEventOnTimeout() {
        // Report visible entries once scrolling has settled for 500 ms
        pendingEventsDisposable = RxUtils
            .createDelayCompletable(500)
            .subscribe {
                sendEntryViewedEvents()
            }
            .addTo(compositeDisposable)
    }

    override fun onScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sendPageEntryViewedEventOnTimeout()
        } else {
            // Dragging or settling discards the pending send, so entries merely scrolled past are
            // not reported.
            cancelPendingEvents()
        }
    }

    private fun sendEntryViewedEvents() {
        trackerDelegate.getVisibleEntriesPositions().forEach {
            pageEntryViewEventSender.sendEntryViewedEvent(it)
        }
    }

    private fun cancelPendingEvents() {
        // Clearing the field after disposing lets a later idle state start a fresh timer.
        pendingEventsDisposable.safeDispose()
        pendingEventsDisposable = null
    }
}
