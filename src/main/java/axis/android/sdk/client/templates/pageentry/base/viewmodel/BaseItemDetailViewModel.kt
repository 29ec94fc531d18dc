/*
 * Base view model for item detail page entries. It exposes values about a show, season, episode or
 * movie, derived from the entry's item detail. Most values come from an ItemDetailHelper built
 * once in the init block, or from services reached through ContentActions. treatAsMovie checks the
 * page key and decides whether title, images, description, classification and duration are read
 * from the item itself or from its parent show. The class also caches sorted seasons, forwards
 * profile update actions into a relay once bind is called, and sends analytics item events.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import android.view.View
import android.widget.TextView
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.R
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.page.ItemDetailHelper
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Classification
import axis.android.sdk.service.model.ClassificationSummary
import axis.android.sdk.service.model.Credit
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale

abstract class BaseItemDetailViewModel(page: Page, pageEntry: PageEntry, val contentActions: ContentActions) : BaseItemEntryViewModel(page, pageEntry) {

    /**
     * Receives profile model update actions only after bind subscribes it to the profile model's
     * update action; earlier actions are not replayed.
     */
    val populateProfileAction: PublishRelay<ProfileModel.Action> = PublishRelay.create<ProfileModel.Action>()
    protected val itemDetailHelper: ItemDetailHelper
    protected val analyticsActions: AnalyticsActions
    /**
     * Filled lazily by sortedSeasons and never cleared, so later changes to the seasons list are
     * not reflected.
     */
    private val sortedSeasonItems = mutableListOf<ItemSummary>()

    private val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    protected val configModel: ConfigModel
        get() = contentActions.configActions.configModel

    protected val entitlementsService: EntitlementsService
        get() = contentActions.accountActions.entitlementsService

    protected val profileActions: ProfileActions
        get() = contentActions.profileActions

    val profileModel: ProfileModel?
        get() = profileActions.profileModel

    val listActions: ListActions
        get() = contentActions.listActions

    val resumePointService: ResumePointService
        get() = contentActions.accountActions.resumePointService

    val accountActions: AccountActions
        get() = contentActions.accountActions

    fun getPublicPagePath(): String {
        return pageNavigator.publicPagePath
    }

    override fun isRowEntryValid(): Boolean {
        return true
    }

    override fun init() {}

    val episodeNumber: Int
        get() {
            // Only episodes carry an episode number; every other type yields -1. A null item
            // detail throws here.
            if (ItemSummary.TypeEnum.EPISODE == itemDetail!!.type) {
                return itemDetail!!.episodeNumber
            }
            return -1
        }

    val seasonNumber: Int
        get() {
            // A season gives its own number, an episode gives the number of its parent season, and
            // any other type yields -1.
            when (itemDetail!!.type) {
                ItemSummary.TypeEnum.SEASON -> return itemDetail!!.seasonNumber
                ItemSummary.TypeEnum.EPISODE -> return itemDetail!!.season.seasonNumber
                else -> return -1
            }
        }

    val seasons: ItemList
        get() = itemDetailHelper.seasons

    val episodes: ItemList
        get() = itemDetailHelper.episodes

    val orderedCredits: Map<Credit.RoleEnum, List<Credit>>
        get() = itemDetailHelper.orderedCredits

    /**
     * A missing release year is reported as 0 rather than null.
     */
    val releaseYear: Int
        get() = itemDetailHelper.getReleaseYear() ?: 0

    val copyright: String
        get() = itemDetailHelper.getCopyright()

    val episodeCount: Int?
        get() = itemDetailHelper.getEpisodeCount()

    val seasonCount: Int?
        get() = itemDetailHelper.getSeasonCount()

    /**
     * Falls back to ascending when the entry defines no season order property.
     */
    protected val seasonOrder: PropertyValue?
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.SEASON_ORDER, PropertyValue.ASCENDING)

    protected val offers: List<Offer>
        get() = itemDetailHelper.getOffers()

    /**
     * The first offer in the helper's list is taken as the highest; this is null when there are no
     * offers.
     */
    private val highestOffer: Offer?
        get() = if (offers.isEmpty()) null else offers[0]

    val sortedSeasons: List<ItemSummary>
        get() {
            // Sorting happens on the first access that finds items; if the seasons list is empty,
            // the copy and sort are retried on every call.
            if (sortedSeasonItems.isEmpty()) {
                sortedSeasonItems.addAll(seasons.items)
                sortSeasons(sortedSeasonItems)
            }
            return sortedSeasonItems
        }

    /**
     * Is false without consulting the entitlements service when there is no item detail.
     */
    protected val isItemEntitledToStream: Boolean
        get() = itemDetail != null && entitlementsService.isItemEntitledToStream(itemDetail!!)

    val show: ItemDetail?
        get() {
            // A show returns itself, a season returns its show, and an episode returns its
            // season's show. An episode with no season logs a warning and falls through to the
            // null return below.
            when (itemDetail!!.type) {
                ItemSummary.TypeEnum.SHOW -> return itemDetail
                ItemSummary.TypeEnum.SEASON -> return itemDetail!!.show
                ItemSummary.TypeEnum.EPISODE -> {
                    if (itemDetail!!.season != null) {
                        return itemDetail!!.season.show
                    } else {
                        AxisLogger.instance().w(TAG, "Could not retrieve Show Details from Season")
                    }
                }
                else -> return null
            }

            return null

        }

    fun getGenresWithTitleCase(): List<String> {
        // take keeps at most six genres before title casing, so an item with eight genres yields
        // only the first six.
        return StringUtils.toTitleCase(itemDetail!!.genres.take(MAX_GENRES))
    }

    protected val pageRoute: PageRoute
        get() = contentActions.pageNavigator.pageModel.pageRoute

    protected val imageTypeList: Map<String, String>?
        get() {
            val general = contentActions.configActions.configModel.general
            // Is null when the config has no general section.
            return if (general == null) null else general.itemImageTypes
        }

    val totalUserRating: Int
        get() = itemDetailHelper.getTotalUserRating()

    val seasonDeepLinkItem: Int
        get() = itemDetailHelper.getSeasonDeepLinkItem()

    protected val genresList: List<String>
        get() = itemDetail?.genres ?: emptyList()

    protected val genrePaths: List<String>
        get() = itemDetail?.genrePaths ?: emptyList()

    val images: Map<String, String>?
        get() {
            // Movie pages read images from the item itself; other pages read them from the parent
            // show, giving null when no show can be resolved.
            return (if (treatAsMovie()) itemDetail else show)?.images
        }

    val title: String?
        get() {
            return (if (treatAsMovie()) itemDetail else show)?.title
        }

    val classificationSummary: ClassificationSummary?
        get() {
            return (if (treatAsMovie()) itemDetail else show)?.classification
        }

    open val description: String?
        get() {
            val itemSummary = if (treatAsMovie()) itemDetail else show
            return itemSummary?.description
        }

    /**
     * returns movie duration in minutes
     */
    val duration: Int
        get() {
            // Converts seconds to whole minutes by integer division, so 5430 becomes 90. Non-movie
            // pages and a missing duration give 0.
            return if (treatAsMovie() && itemDetail != null && itemDetail!!.duration != null) {
                itemDetail!!.duration / 60
            } else 0

        }


    init {
        // Helper-backed properties reflect the item detail present at construction; a null item
        // detail throws here.
        itemDetailHelper = ItemDetailHelper(itemDetail!!)
        analyticsActions = contentActions.analyticsActions
    }

    private fun sortSeasons(seasons: MutableList<ItemSummary>) {
        if (seasonOrder != null) {
            // Only DESCENDING reverses the order; any other value sorts ascending by season
            // number. A null order leaves the list in its source order.
            val descending = seasonOrder == PropertyValue.DESCENDING
            seasons.sortWith(Comparator { o1, o2 -> if (descending) o2.seasonNumber.compareTo(o1.seasonNumber) else o1.seasonNumber.compareTo(o2.seasonNumber) })
        }
    }

    fun isTemplateAvailable(entryTemplate: PageEntryTemplate): Boolean {
        return StringUtils.isEqual(template, entryTemplate.toString())
    }

    fun getClassification(code: String?): Classification {
        return configModel.getClassification(code)
    }

    fun setupSeasonsCount(txtNumOfSeasons: TextView) {
        val textResource: String
        txtNumOfSeasons.visibility = View.VISIBLE
        // Prefers the parent show's available season count and falls back to the item itself;
        // throws if both are null.
        val seasonDetail = if (show != null) show else itemDetail
        val seasonCount = seasonDetail!!.availableSeasonCount
        if (seasonCount != null) {
            // Counts above 1 use the plural resource and exactly 1 uses the singular resource.
            // Zero or a negative count logs an error, blanks the text and hides the view.
            if (seasonCount > 1) {
                textResource = UiUtils.formatWithInt(txtNumOfSeasons.context, seasonCount, R.string.txt_seasons_count_suffix)
            } else if (seasonCount == 1) {
                textResource = UiUtils.formatWithInt(txtNumOfSeasons.context, seasonCount, R.string.txt_season_count_suffix)
            } else {
                AxisLogger.instance().e("Seasons count returned zero")
                txtNumOfSeasons.visibility = View.GONE
                textResource = ""
            }
            txtNumOfSeasons.text = textResource
            txtNumOfSeasons.contentDescription = textResource
        } else {
            // An unknown count hides the view but leaves its previous text and content description
            // untouched.
            txtNumOfSeasons.visibility = View.GONE
        }
    }

    fun bind(disposable: CompositeDisposable) {

        // Nothing is subscribed when there is no profile model or no update action. Otherwise the
        // subscription joins the caller's CompositeDisposable and is disposed with it.
        val profileActions = profileModel?.updateAction
                ?.subscribe(populateProfileAction)

        profileActions?.addTo(disposable)
    }

    fun openPage(path: String?) {
        pageNavigator.changePage(Screen.forPath(path))
    }

    fun areTrailersAvailable(): Boolean {
        return itemDetailHelper.areTrailersAvailable()
    }

    fun treatAsMovie(): Boolean {
        val itemDetailType = page.key
        // Matches the page key as a substring of the movie types collection's string form, so a
        // key found anywhere in that text counts as a movie.
        return ItemDetailType.movieTypes.toString().contains(itemDetailType)
    }

    fun treatAsShow(): Boolean {
        val itemDetailType = page.key
        // Same substring check as treatAsMovie, against the show types.
        return ItemDetailType.showTypes.toString().contains(itemDetailType)
    }

    fun triggerItemOfferedEvent(watchState: String) {
        // The watch state is lowercased with the root locale so the action does not vary with
        // device language. This event uses the entry's item, while the other events use the
        // helper's summary for the page key.
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_OFFERED,
                createAnalyticsUiModel()
                        .itemSummary(pageEntry.item)
                        .action(watchState.lowercase(Locale.ROOT))
                        .offer(highestOffer))

    }

    /**
     * Sends nothing when the event type is null.
     */
    open fun triggerAnalyticsEvent(itemEvent: ItemEvent.Type?) {
        itemEvent?.let {
            analyticsActions.createItemEvent(it,
                    createAnalyticsUiModel()
                            .itemSummary(itemDetailHelper.getItemSummary(page.key)))
        }
    }

    /**
     * Same as the single-argument version, but also attaches the given detail to the analytics
     * model.
     */
    fun triggerAnalyticsEvent(eventType: ItemEvent.Type?, detail: Any?) {
        eventType?.let {
            analyticsActions.createItemEvent(it,
                    createAnalyticsUiModel()
                            .itemSummary(itemDetailHelper.getItemSummary(page.key))
                            .detail(detail))
        }
    }

    open fun getItem(): ItemSummary? {
        return pageEntry.item
    }


    companion object {
        /**
         * Used as the tag for the warning logged by show.
         */
        private val TAG = "BaseItemDetailViewModel"
        private const val MAX_GENRES = 6
    }

}
