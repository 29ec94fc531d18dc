/*
 * Builds a BadgeInfo for an item only when its page entry template is in a fixed set, taking the
 * text and hex colours from the item's custom fields.
 */
package axis.android.sdk.dr.shared.ui.badge

import android.graphics.Color
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemSummary

object BadgeInfoProvider {
    private const val LINK_BADGE_LIMIT = 20
    private val ALLOWED_PAGE_TEMPLATES = setOf(
        "T1",
        "T2",
        "T1 (TA)",
        "DRH6",
        "DRTB4",
        "results-playable",
        "results-series"
    )

    @JvmStatic
    fun getBadgeInfo(item: ItemSummary, pageEntryTemplate: String?): BadgeInfo? {
        // A null template is never in the set, so it yields null, and so does empty text.
        return if (!ALLOWED_PAGE_TEMPLATES.contains(pageEntryTemplate)) null
        else getText(item)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                BadgeInfo(
                    it,
                    getColor(item, "BadgeTextColour_HexCode", Color.WHITE),
                    getColor(item, "BadgeBackgroundColour_HexCode", Color.BLACK)
                )
            }
    }

    private fun getText(item: ItemSummary): String? {
        // Link items take their text from a custom field cut to 20 characters, so a 25-character
        // value shows only its first 20; other types use the item's badge.
        return if (item.type == ItemSummary.TypeEnum.LINK) CustomFieldsUtils.getCustomFieldStringValue(
            item.customFields,
            "LinkTextBadge_Max_20_Characters"
        ).take(LINK_BADGE_LIMIT) else item.badge
    }

    private fun getColor(item: ItemSummary, key: String, default: Int): Int {
        val colorHexValue = CustomFieldsUtils.getCustomFieldStringValue(item.customFields, key)
        // An empty field, or one that Color.parseColor rejects, falls back to the default of white
        // text on black; rejected values are logged.
        return if (colorHexValue.isEmpty()) default
        else {
            try {
                Color.parseColor(colorHexValue)
            } catch (ex: Exception) {
                AxisLogger.instance().e("Cannot parse color: $colorHexValue", ex)
                default
            }
        }
    }
}
