/*
 * Reads display options from a page entry's customFields, which arrives untyped and is used only
 * when it is a Map. Each public method looks up one fixed key through getBoolean or getString. The
 * result is returned as a Boolean or mapped onto an enum value. A missing map, a missing key or a
 * value of the wrong type falls back to a default. Flags default to false, except the stage
 * selector, which defaults to true. Strings default to null, which then lands in each mapping's
 * fallback branch.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.ui.pageentry.sports.C1Entry

/**
 * A helper class to help extract information from [PageEntry].
 */
object CustomFieldsHelper {

    private const val KEY_DISPLAY_SPORTS =
        "displaySportInformation"
    private const val KEY_DISPLAY_COUNTRY =
        "displayCountry"
    private const val KEY_DISPLAY_COMPETITION =
        "displayCompetitionInformation"
    private const val KEY_DISPLAY_CONFEDERATION =
        "displayConfederationInformation"
    private const val KEY_DISPLAY_STAGE =
        "displayStageInformation"
    private const val KEY_DISPLAY_ROUND =
        "displayRoundInformation"
    private const val KEY_DISPLAY_SEASON =
        "displaySeasonInformation"
    private const val KEY_DISPLAY_YEAR_SEASON =
        "displayYearSeasonInformation"
    private const val KEY_DISPLAY_STAGE_SELECTOR =
        "displayStageSelector"
    private const val KEY_ASSET_CIRCLE_SIZE = "assetCircleSize"
    private const val KEY_DISPLAY_ASSET_TITLE = "displayAssetTitle"
    private const val VALUE_DISPLAY_ASSET_TITLE = "below"
    private const val KEY_IMAGE_BOUNDING_BOX = "imageBoundingBox"
    private const val VALUE_IMAGE_BOUNDING_BOX_OUTSET = "outset"
    private const val VALUE_ASSET_CIRCLE_SIZE_SMALL = "small"

    private const val KEY_EVENT_ADDITIONAL_METADATA = "eventAdditionalMetadata"
    private const val VALUE_DISPLAY_STAGE_ROUND = "stageRound"
    private const val VALUE_DISPLAY_COMPETITION_STAGE = "competitionStage"

    /**
     * Result of imageBoundingBox. INSET is returned whenever the stored value is not exactly
     * "outset".
     */
    enum class ImageBounding {
        INSET,
        OUTSET
    }

    fun displaySports(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_SPORTS)
    }

    fun displayCountry(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_COUNTRY)
    }

    fun displayCompetition(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_COMPETITION)
    }

    fun displayConfederation(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_CONFEDERATION)
    }

    fun displayStage(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_STAGE)
    }

    fun displayRound(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_ROUND)
    }

    fun displaySeason(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_SEASON)
    }

    fun displayYearSeason(customFields: Any?): Boolean {
        return getBoolean(customFields, KEY_DISPLAY_YEAR_SEASON)
    }

    fun displayStageSelector(customFields: Any?): Boolean {
        // This is the only flag that defaults to true. The stage selector shows unless
        // customFields holds false under its key.
        return getBoolean(customFields, KEY_DISPLAY_STAGE_SELECTOR, true)
    }

    fun displayC1Title(customFields: Any?): Boolean {
        // True only when the stored string equals "below". An absent key, a non-string value or
        // any other text gives false.
        return getString(customFields, KEY_DISPLAY_ASSET_TITLE) == VALUE_DISPLAY_ASSET_TITLE
    }

    fun imageBoundingBox(customFields: Any?): ImageBounding {
        // The comparison is exact and case-sensitive. For example, "Outset" or a missing key both
        // yield INSET.
        return if (getString(customFields, KEY_IMAGE_BOUNDING_BOX) == VALUE_IMAGE_BOUNDING_BOX_OUTSET) {
            ImageBounding.OUTSET
        } else {
            ImageBounding.INSET
        }
    }

    fun circleSize(customFields: Any?): C1Entry.Size {
        // Only "small" gives SMALL. Any other value, such as "medium", a missing key or a
        // non-string value, gives LARGE.
        return if (getString(customFields, KEY_ASSET_CIRCLE_SIZE) == VALUE_ASSET_CIRCLE_SIZE_SMALL) {
            C1Entry.Size.SMALL
        } else {
            C1Entry.Size.LARGE
        }
    }

    fun getAdditionalInfoType(customFields: Any?): LargeListItemSummary.AdditionalInfoType {
        val stageRoundValue: String? =
            getString(customFields, KEY_EVENT_ADDITIONAL_METADATA)

        // Maps "stageRound" to STAGE_ROUND and "competitionStage" to COMPETITION_STAGE. Anything
        // else, including null, maps to NONE.
        return when {
            (stageRoundValue == VALUE_DISPLAY_STAGE_ROUND) -> {
                LargeListItemSummary.AdditionalInfoType.STAGE_ROUND
            }
            (stageRoundValue == VALUE_DISPLAY_COMPETITION_STAGE) -> {
                LargeListItemSummary.AdditionalInfoType.COMPETITION_STAGE
            }
            else -> {
                LargeListItemSummary.AdditionalInfoType.NONE
            }
        }
    }

    /**
     * If customFields is not a Map, the default is returned. Inside the map, only a real Boolean
     * counts. For example, the string "true" fails the as? cast and also yields the default.
     */
    private fun getBoolean(customFields: Any?, key: String, defaultValue: Boolean = false): Boolean {
        // check is pageEntry contain information how to display sportEntry.
        val value = (customFields as? Map<*, *>)
            ?: return defaultValue

        return value[key] as? Boolean
            ?: defaultValue
    }

    /**
     * Works like getBoolean but keeps only String values. A Boolean stored under the key yields
     * defaultValue, which is null unless the caller passes one.
     */
    private fun getString(customFields: Any?, key: String, defaultValue: String? = null): String? {
        // check is pageEntry contain information how to display sportEntry.
        val value = (customFields as? Map<*, *>)
            ?: return defaultValue

        return value[key] as? String
            ?: defaultValue
    }
}
