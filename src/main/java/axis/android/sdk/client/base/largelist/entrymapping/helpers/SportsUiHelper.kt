/*
 * Builds display text for sports items: a filtered list of tag strings and a year-range label. The
 * custom fields passed in decide which tags are included.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.util.competitionTitle
import axis.android.sdk.client.util.confederationTitle
import axis.android.sdk.client.util.stageTitle
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class SportsUiHelper @Inject constructor() {

    /**
     * Tags are added in a fixed order: sports, country, competition, confederation, stage, round,
     * season. Null and blank values are dropped, but duplicates are kept. Nullable values are
     * gathered first so that a single filter at the end removes them.
     */
    fun getTags(item: ItemDetail, customFields: Any?): List<String> {
        val tags = mutableListOf<String?>()
        if (CustomFieldsHelper.displaySports(customFields)) {
            item.sports?.let {
                tags.addAll(it)
            }
        }
        if (CustomFieldsHelper.displayCountry(customFields)) {
            tags.add(item.country)
        }
        if (CustomFieldsHelper.displayCompetition(customFields)) {
            tags.add(item.competitionTitle)
        }
        if (CustomFieldsHelper.displayConfederation(customFields)) {
            tags.add(item.confederationTitle)
        }
        if (CustomFieldsHelper.displayStage(customFields)) {
            tags.add(item.stageTitle)
        }
        if (CustomFieldsHelper.displayRound(customFields)) {
            tags.add(item.round)
        }
        if (CustomFieldsHelper.displaySeason(customFields)) {
            tags.add(formatDates(item))
        }

        return tags.filterNotNull().filter { !it.isBlank() }
    }

    fun formatDates(item: ItemSummary): String? {
        // Checks run top to bottom, so a single known year is returned alone. Equal start and end
        // years also give a single year rather than a range. Only two different years are joined
        // with an en dash.
        return when {
            item.yearStart == null && item.yearEnd == null -> null
            item.yearStart == null -> item.yearEnd.toString()
            item.yearEnd == null -> item.yearStart.toString()
            item.yearStart == item.yearEnd -> item.yearStart.toString()
            else -> "${item.yearStart} – ${item.yearEnd}"
        }
    }

    companion object {
        val DEFAULT_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d yyyy")
    }
}
