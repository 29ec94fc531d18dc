/*
 * An ST1 row element that holds the event state provider and extra text beside the item, and works
 * out a date label from one or the other.
 */
package axis.android.sdk.client.templates.pageentry.sports.st1

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.service.model.ItemSummary

class ST1ListItemRowElement(itemSummary: ItemSummary?,
                            val sportsEventStateProvider: EventStateProvider,
                            val additionalInfo: String?) : ListItemRowElement(itemSummary) {
    /**
     * Recomputed on every read. A non-null firstBroadcastDate is printed with DEFAULT_DATE_FORMAT.
     * If the item or its date is null, the label falls back to the state provider's datetimeLabel.
     */
    val datetime: String?
        get() =
            itemSummary?.firstBroadcastDate?.let { SportsUiHelper.DEFAULT_DATE_FORMAT.print(it) } ?: sportsEventStateProvider.eventState.datetimeLabel

}
