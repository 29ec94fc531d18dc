/*
 * Turns a Page's entries into one flat, ordered list of LargeListEntry rows. Each entry's template
 * picks a converter. STV3, STV2 and ST3 load their first page of items through paging helpers, and
 * STV3 and ST3 may put title or stage-selector rows in front. Sports header and card templates
 * build one row from the page item or custom fields, listed legacy templates are wrapped as they
 * are, and other templates add nothing. convert gathers the per-entry results in entry order, and
 * any entry whose Single fails adds an empty list.
 */
package axis.android.sdk.client.base.largelist.entrymapping

import android.content.Context

import axis.android.sdk.client.R
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListPageEntry
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.BasePagingHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.PagingResult
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry
import axis.android.sdk.client.ui.pageentry.sports.DRX11Entry
import axis.android.sdk.client.ui.pageentry.sports.SHC1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.StageEntry
import axis.android.sdk.client.util.listStages
import axis.android.sdk.client.util.stages
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.util.nullableToList
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class LargeListMapper @Inject constructor(
        @ForApplication context: Context,
        private val profileModel: ProfileModel,
        private val stv2PagingHelperFactory: STV2PagingHelperFactory,
        private val sT3PagingHelperFactory: ST3PagingHelperFactory,
        private val sportsUiHelper: SportsUiHelper,
        private val sportsEventMapper: SportsEventMapper) {

    companion object {
        /**
         * Templates that count as header rows. An ST3/STV3 title directly below one of these does
         * not get the bolder top margin.
         */
        val HEADER_ROW_TYPES = setOf(
                PageEntryTemplate.SHC1,
                PageEntryTemplate.SHCF1,
                PageEntryTemplate.SHE1,
                PageEntryTemplate.SHT1,
                PageEntryTemplate.SHP1,
                PageEntryTemplate.DRSHE1)
    }

    /**
     * Holds the context returned by LocaleHelper.attachContext, and getST3StageSelector reads its
     * string resources from it.
     */
    private val context: Context

    init {
        this.context = LocaleHelper.attachContext(context)
    }

    /**
     * A null page gives an empty list at once, so callers never get an error for a page that is
     * missing.
     */
    fun convert(page: Page?, uiContext: UiContext): Single<List<LargeListEntry>> {
        if (page == null) return Single.just(emptyList<LargeListEntry>())

        // withIndex supplies each entry's position for the title-margin check. concatMapEager
        // subscribes to every entry's Single up front but emits results in entry order. toList and
        // flatten then merge them, so [[title, a, b], [], [c]] becomes [title, a, b, c].
        return Flowable.fromIterable(page.entries.withIndex())
                .concatMapEager { entry -> convertEntry(entry.index, entry.value, page, uiContext).toFlowable() }
                .toList()
                .map<List<LargeListEntry>> { input -> input.flatten() }
    }

    private fun convertEntry(position: Int, entry: PageEntry, page: Page, uiContext: UiContext): Single<List<LargeListEntry>> {
        val templateRef = PageEntryTemplate.fromString(entry.template)
        // onErrorReturnItem applies to whichever branch is chosen, so a failing converter drops
        // only this entry's rows and does not fail the whole page.
        return when (templateRef) {
            PageEntryTemplate.STV3 -> convertSTV3(position, entry, page)
            PageEntryTemplate.STV2 -> convertSTV2(entry, page)
            PageEntryTemplate.ST3 -> convertST3(position, entry, page, uiContext)
            PageEntryTemplate.ST1 -> convertST1(entry, page)
            PageEntryTemplate.DRST1 -> convertDRST1(entry, page)
            PageEntryTemplate.C1 -> convertC1(entry, page)
            PageEntryTemplate.SHC1, PageEntryTemplate.SHCF1 -> convertSHC1(entry, page)
            PageEntryTemplate.SHE1 -> sportsEventMapper.convertSHE1(entry, page)
            PageEntryTemplate.SHT1, PageEntryTemplate.SHP1 -> convertSHP1(entry, page)
            PageEntryTemplate.DRSHE1 -> sportsEventMapper.convertSHE1(entry, page)
            // These templates are not converted here. Each becomes a single LEGACY_LIST row that
            // still holds its raw entry.
            PageEntryTemplate.T_1, PageEntryTemplate.T_2, PageEntryTemplate.S_2, PageEntryTemplate.P_1, PageEntryTemplate.TB_4, PageEntryTemplate.PB_4, PageEntryTemplate.T_1_TA -> wrapPageEntry(entry, page, LargeListEntryType.LEGACY_LIST)
            PageEntryTemplate.DRX11 -> convertDRX11(entry, page)
            else -> Single.just(emptyList<LargeListEntry>())
        }.onErrorReturnItem(emptyList<LargeListEntry>())
    }

    /**
     * Loads items with the STV2 paging helper, like convertSTV2, but also puts an optional title
     * row in front of them.
     */
    private fun convertSTV3(position: Int, entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return handlePaging(stv2PagingHelperFactory.create(entry, page), "primary")
                .map { large_lists ->
                    nullableToList(getST3Title(position, entry, page)) + large_lists
                }
    }

    private fun convertSTV2(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return handlePaging(stv2PagingHelperFactory.create(entry, page), "primary")
    }

    /**
     * Row order is title, then stage selector, then the first page of items. Either of the first
     * two is left out when its getter returns null.
     */
    private fun convertST3(position: Int, entry: PageEntry, page: Page, uiContext: UiContext): Single<List<LargeListEntry>> {
        val pagingHelper = sT3PagingHelperFactory.create(entry, page, uiContext)
        return handlePaging(pagingHelper, "primary")
                .map { large_lists ->
                    val title = getST3Title(position, entry, page)
                    // The selector gets the same paging helper that loaded the first page.
                    val stageSelectorLiveEvent = getST3StageSelector(entry, page, pagingHelper)
                    nullableToList(title) + nullableToList(stageSelectorLiveEvent) + large_lists
                }
    }

    /**
     * Returns null only when both the tagline custom field and the entry title are null or empty.
     * If just one of them is present, the title row is still built.
     */
    private fun getST3Title(position: Int, entry: PageEntry, page: Page): LargeListEntry? {
        val customProperties = ListUtils.getCustomProperties(entry.customFields)
        var tagline = customProperties.getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE)
        var displayTitle = entry.title
        if (tagline.isNullOrEmpty() && displayTitle.isNullOrEmpty()) return null
        val moreLink = customProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL)
        val hasBolderTopMargin = isST3HasTopMargin(position, page)
        return ST3TitleEntry(displayTitle, tagline, moreLink, hasBolderTopMargin, entry, page)
    }

    /**
     * Position 0 never gets the margin. Otherwise it depends on the entry just above. For example,
     * SHC1 above gives false and T_1 above gives true. position must be a valid index into
     * page.entries.
     */
    private fun isST3HasTopMargin(position: Int, page: Page): Boolean {
        if (position > 0) {
            val previousEntry = page.entries[position - 1]
            val previousEntryTemplate = PageEntryTemplate.fromString(previousEntry.template)
            if (!HEADER_ROW_TYPES.contains(previousEntryTemplate)) return true
        }
        return false
    }

    /**
     * Returns null when the custom fields turn the selector off or when no stages are found.
     */
    private fun getST3StageSelector(entry: PageEntry, page: Page, pagingHelper: ST3PagingHelper): LargeListEntry? {
        if (!CustomFieldsHelper.displayStageSelector(entry.customFields)) return null
        // Stages come from the page item first, and the entry's listStages are used only when that
        // list is empty.
        var stages = page.getItem()?.stages ?: emptyList()
        if (stages.isEmpty())
            stages = entry.listStages

        // A leading option with a null id, labelled all_stages, is added before the real stages,
        // so 2 stages give 3 options. selectedStage = 0 selects that leading option. Each stage
        // label uses contextualTitle and falls back to title.
        return if (stages.isEmpty()) null
        else ST3StageSelectorEntry(listOf(StageEntry(null, context.getString(R.string.all_stages))) + stages.map { stage ->
            StageEntry(stage.id, stage.contextualTitle ?: stage.title)
        }, pagingHelper, selectedStage = 0, pageEntry = entry, page = page)
    }

    /**
     * Asks the helper for its next page with the given distributor and keeps only result.items.
     * Every caller in this class passes "primary".
     */
    private fun handlePaging(pagingHelper: BasePagingHelper, distributor: String): Single<List<LargeListEntry>> {
        return pagingHelper.nextPage(true, distributor).map<List<LargeListEntry>> { result: PagingResult -> result.items }
    }

    /**
     * Emits one row at once, and nothing is fetched.
     */
    private fun wrapPageEntry(entry: PageEntry, page: Page, type: LargeListEntryType): Single<List<LargeListEntry>> {
        return Single.just(listOf(LargeListPageEntry(entry, page, type)))
    }

    /**
     * Used for SHC1 and SHCF1. Tags are built from the page item, and a page without an item gives
     * no rows.
     */
    private fun convertSHC1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return page.getItem()?.let { item ->
            Single.just(listOf(SHC1Entry(sportsUiHelper.getTags(item, entry.customFields), pageEntry = entry, page = page)))
        } ?: Single.just(emptyList<LargeListEntry>())
    }

    private fun convertDRX11(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return Single.just(listOf(DRX11Entry(entry, page)))
    }

    private fun convertC1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return Single.just(listOf(createC1(entry, page)))
    }

    /**
     * Public so that callers can build a C1 row directly. Year/season display, title display,
     * circle size and image bounding box are all read from the entry's custom fields.
     */
    fun createC1(entry: PageEntry, page: Page): C1Entry {
        val displayYearSeason = CustomFieldsHelper.displayYearSeason(entry.customFields)
        val displayTitle = CustomFieldsHelper.displayC1Title(entry.customFields)
        val size = CustomFieldsHelper.circleSize(entry.customFields)
        val imageBoundingBox = CustomFieldsHelper.imageBoundingBox(entry.customFields)
        return C1Entry(displayYearSeason, displayTitle, size, imageBoundingBox, sportsUiHelper, entry, page)
    }

    /**
     * Used for SHT1 and SHP1. Inside run, id and this refer to the page item, so the follow flag
     * is the profile state when mapping runs. A page without an item gives no rows.
     */
    private fun convertSHP1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return page.getItem()?.run {
            val followed = profileModel.isFollowed(id)
            val tags = sportsUiHelper.getTags(this, entry.customFields)
            val imageBoundingBox = CustomFieldsHelper.imageBoundingBox(entry.customFields)
            Single.just(listOf(SHP1Entry(tags, followed, id, imageBoundingBox, entry, page)))
        } ?: Single.just(emptyList<LargeListEntry>())
    }

    /**
     * ST1 and DRST1 rows are built by sportsEventMapper, and the results are wrapped in single-row
     * lists.
     */
    private fun convertST1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return Single.just(listOf(sportsEventMapper.createST1(entry, page)))
    }

    private fun convertDRST1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        return Single.just(listOf(sportsEventMapper.createDRST1(entry, page)))
    }

    /**
     * Public pass-throughs that return the concrete row types from sportsEventMapper to callers
     * outside the list conversion.
     */
    fun createST1(entry: PageEntry, page: Page): ST1Entry {
        return sportsEventMapper.createST1(entry, page)
    }

    fun createDRST1(entry: PageEntry, page: Page): DRST1Entry {
        return sportsEventMapper.createDRST1(entry, page)
    }
}
