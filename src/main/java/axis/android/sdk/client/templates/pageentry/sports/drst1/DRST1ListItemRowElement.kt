/*
 * Pairs an optional ItemSummary, handed to ListItemRowElement, with the event state provider and
 * extra text that DRST1 rows carry.
 */
package axis.android.sdk.client.templates.pageentry.sports.drst1

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.service.model.ItemSummary

class DRST1ListItemRowElement(itemSummary: ItemSummary?,
                              val sportsEventStateProvider: EventStateProvider,
                              val additionalInfo: String?) : ListItemRowElement(itemSummary)
