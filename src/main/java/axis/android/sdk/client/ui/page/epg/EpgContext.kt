/*
 * Declares the hooks an EPG screen uses to get its channel and date-picker controllers, its
 * schedule helper and its preloader. It also declares hooks to style and wire up schedule item
 * views. Results come back through the listener lambdas passed in. The channel controller reports
 * an ItemSummary with an Int and a ScheduleBehavior, and the date picker reports an EpgDate. Every
 * provider and factory method returns a nullable type.
 */
package axis.android.sdk.client.ui.page.epg

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.page.epg.controller.channel.EpgChannelController
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.page.epg.helper.EpgScheduleItemsHelper
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.disposables.CompositeDisposable

interface EpgContext {

    fun shouldShowUpcomingToday(): Boolean

    /**
     * Both the view and the status may be null.
     */
    fun bindItemBackground(itemView: View?, itemStatus: ScheduleStatus?)

    /**
     * listener receives the item's focus state as a Boolean.
     */
    fun setupScheduleItemView(itemView: View?, listener: (Boolean) -> Unit)

    /**
     * This listener takes no arguments, unlike the focus listener of setupScheduleItemView.
     */
    fun setupBottomSectionItemView(itemView: View?, listener: () -> Unit)

    /**
     * Both arguments are nullable.
     */
    fun showDetailsDialog(itemSchedule: ItemSchedule?, activity: FragmentActivity?)

    fun provideEpgScheduleItemsHelper(): EpgScheduleItemsHelper?

    fun createEpgChannelSchedulePreLoader(compositeDisposable: CompositeDisposable): EpgChannelSchedulePreLoader?

    fun getPreselectedDate(): EpgDate?

    fun provideEpgChannelController(fragment: Fragment?, channelsRecyclerView: RecyclerView?,
                                    selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
                                    interactedListener: () -> Unit): EpgChannelController?

    fun provideEpgDatePickerController(fragment: Fragment?, datePickerTextView: TextView?, datesRecyclerView: RecyclerView?,
                                       dateSelectedListener: (EpgDate) -> Unit,
                                       dateInteractedListener: () -> Unit): EpgDatePickerController?

    fun shouldShowGradientForOnNowItem(): Boolean
}
