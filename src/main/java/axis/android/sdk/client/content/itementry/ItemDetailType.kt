/*
 * Maps item detail template names to constants and groups them into movie-like and show-like sets.
 * The lookups compare the given string against each constant's value exactly and case-sensitively.
 * Most featured names contain spaces, but CHANNEL_DETAIL_FEATURED does not, so callers must pass
 * the exact string.
 */
package axis.android.sdk.client.content.itementry

import java.util.EnumSet

enum class ItemDetailType private constructor(val value: String) {
    MOVIE_DETAIL("MovieDetail"),
    MOVIE_DETAIL_FEATURED("Movie Detail Featured"),
    EPISODE_DETAIL("EpisodeDetail"),
    EPISODE_DETAIL_FEATURED("Episode Detail Featured"),
    PROGRAM_DETAIL("ProgramDetail"),
    PROGRAM_DETAIL_FEATURED("Program Detail Featured"),
    SEASON_DETAIL("SeasonDetail"),
    SEASON_DETAIL_FEATURED("Season Detail Featured"),
    SHOW_DETAIL("ShowDetail"),
    SHOW_DETAIL_FEATURED("Show Detail Featured"),
    CHANNEL_DETAIL("ChannelDetail"),
    CHANNEL_DETAIL_FEATURED("ChannelDetailFeatured"),
    CUSTOM_ASSET_DETAIL("CustomAssetDetail"),
    SCHEDULE_DETAIL("ScheduleDetail");

    override fun toString(): String = value

    companion object {
        /**
         * movieTypes also covers program, channel and custom-asset details. SCHEDULE_DETAIL
         * belongs to neither set.
         */
        @JvmStatic
        val movieTypes: EnumSet<ItemDetailType> = EnumSet.of(MOVIE_DETAIL, MOVIE_DETAIL_FEATURED, PROGRAM_DETAIL, PROGRAM_DETAIL_FEATURED, CHANNEL_DETAIL, CHANNEL_DETAIL_FEATURED, CUSTOM_ASSET_DETAIL)
        @JvmStatic
        val showTypes: EnumSet<ItemDetailType> = EnumSet.of(SEASON_DETAIL, SEASON_DETAIL_FEATURED, SHOW_DETAIL, SHOW_DETAIL_FEATURED, EPISODE_DETAIL, EPISODE_DETAIL_FEATURED)

        /**
         * Returns null for null or unknown input. For example, "Movie Detail Featured" gives
         * MOVIE_DETAIL_FEATURED, while "MovieDetailFeatured" gives null.
         */
        @JvmStatic
        fun fromString(value: String?): ItemDetailType? =
            values().firstOrNull { it.value == value }

        /**
         * These helpers accept null and return false for it. Each one matches both the plain and
         * the featured variant.
         */
        @JvmStatic
        fun isSeasonDetail(value: String?): Boolean {
            return SEASON_DETAIL.toString() == value || SEASON_DETAIL_FEATURED.toString() == value
        }

        @JvmStatic
        fun isEpisodeDetail(value: String?): Boolean {
            return EPISODE_DETAIL.toString() == value || EPISODE_DETAIL_FEATURED.toString() == value
        }

        @JvmStatic
        fun isShowDetail(value: String?): Boolean {
            return SHOW_DETAIL.toString() == value || SHOW_DETAIL_FEATURED.toString() == value
        }
    }
}
