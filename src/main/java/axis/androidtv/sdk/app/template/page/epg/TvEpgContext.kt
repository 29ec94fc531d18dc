/*
 * Supplies the TV-specific parts of the shared EPG page through EpgContext. This covers the look
 * and remote behaviour of schedule rows and bottom-section buttons, the details overlay, the
 * schedule list builder, the preloader, the preselected day, and the controllers for the channel
 * row and the date picker. Its one piece of state is linearActions, which goes to every schedule
 * preloader it creates. The controller factories return null when a view they need is absent, so
 * the page runs without that control.
 */
package axis.androidtv.sdk.app.template.page.epg

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.page.epg.EpgChannelSchedulePreLoader
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.epg.channel.TvEpgChannelController
import axis.androidtv.sdk.app.template.page.epg.datepicker.TvEpgDatePickerController
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.LocalDate

/**
 * The TV guide's side of the EPG page: one channel's day at a time under a row of channels, a
 * date button that opens a day list, focusable schedule rows (the one on now marked) and an
 * overlay for programmes that ended or are still to come.
 */
class TvEpgContext(private val linearActions: LinearActions) : EpgContext {

    /**
     * The TV guide lists whole days and opens today at the programme on now, so it offers no
     * separate "upcoming today" day.
     */
    override fun shouldShowUpcomingToday() = false

    /**
     * The activated state marks only ONGOING rows. Any other status, including null, clears it, so
     * a recycled row does not keep the on-now mark.
     */
    override fun bindItemBackground(itemView: View?, itemStatus: ScheduleStatus?) {
        itemView?.isActivated = itemStatus is ScheduleStatus.ONGOING
    }

    /**
     * A null view is ignored. Rows must be focusable for the D-pad to reach them, and the listener
     * receives true when a row gains focus and false when it loses it.
     */
    override fun setupScheduleItemView(itemView: View?, listener: (Boolean) -> Unit) {
        itemView ?: return
        itemView.isFocusable = true
        itemView.isClickable = true
        itemView.setBackgroundResource(R.drawable.epg_schedule_item_background)
        itemView.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }

    /**
     * The bottom section's buttons: focusable text buttons that run [listener] on ENTER.
     */
    override fun setupBottomSectionItemView(itemView: View?, listener: () -> Unit) {
        itemView ?: return
        itemView.isFocusable = true
        itemView.isClickable = true
        // A color state list lets the text follow the button's focus and press states, not one
        // fixed color. Views that are not TextViews keep their own color.
        itemView.setBackgroundResource(R.drawable.tv_dialog_item_background)
        (itemView as? TextView)?.setTextColor(
                itemView.context.getColorStateList(R.color.tv_dialog_item_text))
        itemView.setOnClickListener { listener() }
    }

    override fun showDetailsDialog(itemSchedule: ItemSchedule?, activity: FragmentActivity?) {
        // Showing a DialogFragment after the activity has saved its state throws from the fragment
        // manager, so the request is dropped in that case and for missing input.
        if (itemSchedule == null || activity == null || activity.supportFragmentManager.isStateSaved) {
            return
        }
        ItemDetailOverlayDialogFragment.newInstance(itemSchedule.id)
                .show(activity.supportFragmentManager, ItemDetailOverlayDialogFragment.TAG)
    }

    /**
     * A fresh helper is returned on each call. It keeps no state between calls.
     */
    override fun provideEpgScheduleItemsHelper() = TvEpgScheduleItemsHelper()

    override fun createEpgChannelSchedulePreLoader(compositeDisposable: CompositeDisposable) =
            EpgChannelSchedulePreLoader(linearActions, compositeDisposable)

    /**
     * Today is taken in the default time zone at the moment of the call. For example, a call at
     * 23:30 local time gives that day, not the next one.
     */
    override fun getPreselectedDate() = EpgDate(LocalDate(getCurrentTimeMillis()))

    override fun provideEpgChannelController(fragment: Fragment?, channelsRecyclerView: RecyclerView?,
                                             selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
                                             interactedListener: () -> Unit): TvEpgChannelController? {
        // Without a fragment or a channel list there is no channel row, and the page receives
        // null.
        fragment ?: return null
        channelsRecyclerView ?: return null
        return TvEpgChannelController(fragment, channelsRecyclerView, selectedListener, interactedListener)
    }

    override fun provideEpgDatePickerController(fragment: Fragment?, datePickerTextView: TextView?,
                                                datesRecyclerView: RecyclerView?,
                                                dateSelectedListener: (EpgDate) -> Unit,
                                                dateInteractedListener: () -> Unit): TvEpgDatePickerController? {
        // datesRecyclerView is not used, because the TV picker works from the text view alone, so
        // a null dates list still yields a controller.
        fragment ?: return null
        datePickerTextView ?: return null
        return TvEpgDatePickerController(fragment, datePickerTextView, dateSelectedListener, dateInteractedListener)
    }

    /**
     * The on-now row is marked by its activated background from bindItemBackground rather than by
     * a gradient.
     */
    override fun shouldShowGradientForOnNowItem() = false
}
