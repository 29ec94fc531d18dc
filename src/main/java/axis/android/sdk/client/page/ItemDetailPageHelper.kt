/*
 * Wraps an item-detail page, fills its item-detail entries with the item held by the base helper,
 * and answers questions about its hero area. The companion adjusts request params by page key
 * before the page is fetched. Once a page arrives, construction pairs its entries with the item,
 * getHeroImages picks the item's or the show's images, and isHeroComponentAvailable checks those
 * images against the first entry's template.
 */
package axis.android.sdk.client.page

import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.content.itementry.SelectSeason
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class ItemDetailPageHelper(private val itemDetailPage: Page) :
    ItemDetailHelper(itemDetailPage) {

    companion object {

        @JvmStatic
        val heroImageType = ImageType.fromString(ImageType.WALLPAPER)
        private const val HERO_PAGE_ENTRY_POSITION = 0

        /**
         * Mutates and returns the same params. Show pages expand all and select the first season.
         * Episode pages, season pages and keys that fromString maps to null only expand all. Any
         * other type is returned as passed.
         */
        @JvmStatic
        fun getItemDetailPageParams(itemDetailPageParams: PageParams, pageKey: String?): PageParams {
            when (ItemDetailType.fromString(pageKey)) {
                ItemDetailType.SHOW_DETAIL, ItemDetailType.SHOW_DETAIL_FEATURED -> {
                    itemDetailPageParams.itemDetailExpand = ExpandType.ALL.toString()
                    itemDetailPageParams.itemDetailSelectSeason = SelectSeason.FIRST.toString()
                }
                null, ItemDetailType.EPISODE_DETAIL, ItemDetailType.EPISODE_DETAIL_FEATURED,
                ItemDetailType.SEASON_DETAIL, ItemDetailType.SEASON_DETAIL_FEATURED -> itemDetailPageParams.itemDetailExpand =
                    ExpandType.ALL.toString()
                else -> {
                    // no additional params needed.
                }
            }
            return itemDetailPageParams
        }
    }

    private val pageEntries = itemDetailPage.entries ?: listOf()

    /**
     * Runs after the base class is constructed, so itemDetail is already set. Entries must be
     * non-null here, even though pageEntries above falls back to an empty list.
     */
    init {
        feedItemDetailEntries(itemDetailPage.entries!!)
    }

    /**
     * Declared after init, so it is read after the entries are fed; a page with no entries fails
     * here with an index error.
     */
    private val heroPageEntry = pageEntries[HERO_PAGE_ENTRY_POSITION]

    val isSeasonDetailPage: Boolean = ItemDetailType.isSeasonDetail(itemDetailPage.key)
    private val isEpisodeDetailPage = ItemDetailType.isEpisodeDetail(itemDetailPage.key)
    val isFocusDataValid = isSeasonDetailPage || isEpisodeDetailPage

    private fun feedItemDetailEntries(pageEntries: List<PageEntry>) {
        for (itemDetailEntry in pageEntries.filter { item -> item.type == PageEntry.TypeEnum.ITEMDETAILENTRY }) {
            // The cast throws if the base helper's itemDetail is not an ItemSummary.
            itemDetailEntry.item = itemDetail as ItemSummary
        }
    }

    fun getHeroImages(): Map<String, String> {
        val images: Map<String, String>
        // Movie, program and episode pages show the item's own images; any other key, for example
        // a season detail page, shows the parent show's images.
        if (StringUtils.isEqual(
                itemDetailPage.key,
                ItemDetailType.MOVIE_DETAIL.toString()
            ) ||
            StringUtils.isEqual(
                itemDetailPage.key,
                ItemDetailType.PROGRAM_DETAIL.toString()
            ) ||
            StringUtils.isEqual(
                itemDetailPage.key,
                ItemDetailType.EPISODE_DETAIL.toString()
            )
        ) {
            images = itemDetail.images
        } else {
            images = show.images
        }
        return images
    }

    fun isHeroComponentAvailable(): Boolean {
        // Needs a wallpaper image among getHeroImages and a DH_1 or DH_2 template on the first
        // entry; if either is missing, this returns false.
        return heroPageEntry != null && PageUiUtils.isImageAvailable(
            heroImageType,
            getHeroImages()
        )
                && (PageEntryTemplate.fromString(heroPageEntry.template) === PageEntryTemplate.DH_1
                || PageEntryTemplate.fromString(heroPageEntry.template) === PageEntryTemplate.DH_2)
    }
}
