package axis.androidtv.sdk.app.template.page.epg.datepicker

import android.content.Context
import android.widget.TextView

import androidx.fragment.app.Fragment

import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.androidtv.sdk.app.R

import org.joda.time.LocalDate

/**
 * The TV guide's date button: it shows the selected day ("I dag", "I morgen", "fredag 9.
 * februar") and ENTER on it reports an interaction; the guide then opens the day list with
 * [showDateSelector]. Days marked "upcoming today" are left out, as the TV guide has none.
 */
class TvEpgDatePickerController(
        private val fragment: Fragment,
        private val datePickerTextView: TextView,
        private val dateSelectedListener: (EpgDate) -> Unit,
        private val dateInteractedListener: () -> Unit
) : EpgDatePickerController {

    private var availableDates: List<EpgDate> = emptyList()
    private var selectedDate: EpgDate? = null

    init {
        datePickerTextView.isFocusable = true
        datePickerTextView.isClickable = true
        datePickerTextView.setBackgroundResource(R.drawable.tv_dialog_item_background)
        datePickerTextView.setTextColor(
                datePickerTextView.context.getColorStateList(R.color.tv_dialog_item_text))
        datePickerTextView.setOnClickListener { dateInteractedListener() }
    }

    override fun init(availableDates: List<EpgDate>, selectedDate: EpgDate) {
        this.availableDates = availableDates.filter { !it.upcomingToday }
        this.selectedDate = selectedDate
        datePickerTextView.text = getDateLabel(datePickerTextView.context, selectedDate.date)
    }

    /**
     * Opens the day list with the selected day focused; picking a day reports it unless it is the
     * one already selected.
     */
    fun showDateSelector() {
        if (availableDates.isEmpty() || !fragment.isAdded || fragment.parentFragmentManager.isStateSaved) {
            return
        }
        val dialog = DateSelectorDialogFragment.newInstance(availableDates, selectedDate)
        dialog.setListener { date ->
            selectedDate = date
            datePickerTextView.text = getDateLabel(datePickerTextView.context, date.date)
            dateSelectedListener(date)
        }
        dialog.show(fragment.parentFragmentManager, DateSelectorDialogFragment.TAG)
    }

    companion object {

        private const val DATE_PATTERN = "EEEE d. MMMM"

        /**
         * "I dag", "I går" or "I morgen" next to today, otherwise the weekday and date.
         */
        @JvmStatic
        fun getDateLabel(context: Context, date: LocalDate): String {
            val dateText = date.toString(DATE_PATTERN, StringUtils.DANISH_LOCALE)
                    .replaceFirstChar { it.titlecase(StringUtils.DANISH_LOCALE) }
            val dayText = date.dayOfMonth().getAsText(StringUtils.DANISH_LOCALE)
            return DateFormatUtils.getDaysText(context, LocalDate(getCurrentTimeMillis()), dateText, dayText)
        }
    }
}
