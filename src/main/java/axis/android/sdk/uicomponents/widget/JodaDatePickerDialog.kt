/*
 * Date picker dialog that takes and returns Joda LocalDate values. It converts between Joda's
 * 1-based months and the platform's 0-based months in both directions.
 */
package axis.android.sdk.uicomponents.widget

import android.app.DatePickerDialog
import android.content.Context
import org.joda.time.LocalDate

class JodaDatePickerDialog(context: Context, themeResId: Int, selectedDate: LocalDate, dateSelectedListener: (LocalDate) -> Unit) : DatePickerDialog(context, themeResId, adaptListener(dateSelectedListener), selectedDate.year, selectedDate.monthOfYear - 1, selectedDate.dayOfMonth) {

    companion object {
        private fun adaptListener(listener: (LocalDate) -> Unit): OnDateSetListener {
            // Adds one to the month coming back from the picker. For example, picking March yields
            // month 2, which becomes LocalDate month 3.
            return OnDateSetListener { _, year, month, dayOfMonth -> listener(LocalDate(year, month + 1, dayOfMonth)) }
        }
    }
}
