package axis.android.sdk.client.ui.page.epg.controller.datepicker

import axis.android.sdk.client.ui.page.epg.EpgDate

/**
 * Drives the date picker of the EPG page.
 */
interface EpgDatePickerController {

    /**
     * Shows [availableDates] with [selectedDate] selected.
     */
    fun init(availableDates: List<EpgDate>, selectedDate: EpgDate)
}
