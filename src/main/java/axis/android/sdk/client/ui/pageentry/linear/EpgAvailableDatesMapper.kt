package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.service.model.AppConfig
import io.reactivex.functions.Function
import org.joda.time.LocalDate

/**
 * Lists the days of the EPG viewing window set in the app config (days before and after today).
 * With [withUpcomingToday], today is followed by an "upcoming today" entry.
 */
class EpgAvailableDatesMapper(private val withUpcomingToday: Boolean) : Function<AppConfig, List<EpgDate>> {

    override fun apply(appConfig: AppConfig): List<EpgDate> {
        val daysBefore = appConfig.linear?.viewingWindowDaysBefore ?: 0
        val daysAfter = appConfig.linear?.viewingWindowDaysAfter ?: 0
        val today = LocalDate(getCurrentTimeMillis())
        val dates = mutableListOf<EpgDate>()
        for (offset in -daysBefore..daysAfter) {
            dates.add(EpgDate(today.plusDays(offset)))
            if (offset == 0 && withUpcomingToday) {
                dates.add(EpgDate(today, upcomingToday = true))
            }
        }
        return dates
    }
}
