/*
 * Turns a show's seasons into per-season episode lists, building an EpisodeUiModel for each
 * episode summary and passing it through the caller's converter. Positions fed to loadSeasons set
 * the selected season, which is then either fetched with its children or served from cache,
 * depending on connectivity. Two maps keyed by season id hold the shared state: fetched season
 * details and converted episode lists. The constructor reads entry properties before it seeds the
 * cache from a preloaded episode list.
 */
package axis.android.sdk.client.page.episodes

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.listentry.ListModel
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class BaseEpisodeListHelper<EpisodeData> constructor(positionToSelect: Int,
                                                          episodes: ItemList?,
                                                          sortedSeasons: List<ItemSummary>,
                                                          private val pageEntryPropertiesKey: String?,
                                                          protected val contentActions: ContentActions,
                                                          private val modelConverter: (EpisodeUiModel) -> EpisodeData) {

    private val defaultEpisodeListId = episodes?.id

    /**
     * Filled only by extractEpisodes; a season counts as fetched once it has an entry here.
     */
    private val seasonDetails = HashMap<String, ItemDetail>()
    /**
     * Converted episodes per season id, also seeded by setupDefaultEpisodes, so a season can sit
     * here without being in seasonDetails.
     */
    private val viewModelsCache = HashMap<String, List<EpisodeData>>()
    private var itemIds: List<String> = sortedSeasons.map { it.id }

    /**
     * Any connectivity state other than DISCONNECTED counts as online.
     */
    val isOnline: Boolean
        get() = contentActions.connectivityModel.state != ConnectivityModel.State.DISCONNECTED

    var selectedSeasonPosition = 0
        private set

    /**
     * Replays the latest position to new subscribers; it starts with positionToSelect from init.
     */
    protected val positionsSubject = BehaviorSubject.create<Int>()
    val positionsObservable: Observable<Int>
        get() = positionsSubject

    var isEpisodeDescAvailable: Boolean = false
        private set
    var isImgThumbnailAvailable: Boolean = false
        private set
    var isSeasonDescAvailable: Boolean = false
        private set

    private val currentItemId: String
        get() = itemIds[selectedSeasonPosition]

    /**
     * Runs after the field initializers above, which it relies on. Properties are read first
     * because their flags feed EpisodeUiModel creation. Default episodes are seeded while the
     * position is still 0, so they are filed under the first season's id.
     */
    init {
        setupCustomProperties()
        setupDefaultEpisodes()
        selectedSeasonPosition = positionToSelect
        positionsSubject.onNext(positionToSelect)
    }

    private fun setupDefaultEpisodes() {
        val currentItemId = currentItemId
        val itemList = listModel.getItemList(defaultEpisodeListId)
        if (itemList != null &&
                itemList.id.contains(currentItemId)) {
            itemList.items?.let {
                viewModelsCache[currentItemId] = createEpisodeViewModels(it)
            }
        }
    }

    private fun createEpisodeViewModels(episodes: List<ItemSummary>): List<EpisodeData> {
        return createUiModels(episodes)
                .map { modelConverter(it) }
    }

    private fun createUiModels(episodes: List<ItemSummary>): List<EpisodeUiModel> {
        return episodes.map { EpisodeUiModel(it, isEpisodeDescAvailable, isImgThumbnailAvailable) }
    }

    protected open fun checkPosition(position: Int): Boolean {
        return true
    }

    private fun setupCustomProperties() {
        // With no properties for the key, all three flags stay false.
        listModel.getEntryProperties(pageEntryPropertiesKey)?.let {
            isSeasonDescAvailable = it.getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION)
            isEpisodeDescAvailable = it.getBooleanPropertyValue(PropertyKey.EPISODE_DESCRIPTION)
            isImgThumbnailAvailable = it.getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL)
        }
    }

    /**
     * distinctUntilChanged skips repeats of the same position, and switchMap drops the previous
     * season's stream when a new position arrives, so a slow fetch cannot emit after the selection
     * has moved on.
     */
    fun loadSeasons(positionsObservable: Observable<Int>): Observable<SeasonState<EpisodeData>> {
        return positionsObservable
                .distinctUntilChanged()
                .switchMap { updateSeason(it) }
    }

    private fun updateSeason(position: Int): Observable<SeasonState<EpisodeData>> {
        // Must be set before loadSeason, since currentItemId reads it.
        selectedSeasonPosition = position
        return loadSeason()
    }

    private fun loadSeason(): Observable<SeasonState<EpisodeData>> {
        // Captured so the fetched detail is filed under the season that was requested, not
        // whatever is selected when it returns.
        val currentItemId = currentItemId
        // Fetch the season only when it is not loaded yet and the device is online
        val observable: Observable<SeasonState<EpisodeData>> =
                if (!seasonDetails.containsKey(currentItemId) && isOnline) {
                    val request = contentActions.itemActions.getItem(createSeasonItemParams())
                            .map { itemDetail -> SeasonState.Season(extractEpisodes(currentItemId, itemDetail)) }
                            .toObservable()
                    Observable.just(SeasonState.Loading as SeasonState<EpisodeData>).mergeWith(request)
                } else if (isOnline) {
                    // extractEpisodes fills seasonDetails and viewModelsCache together, so a
                    // fetched season always has a cache entry here.
                    Observable.just(SeasonState.Season(viewModelsCache[currentItemId]!!))
                } else {
                    // Offline yields the cached episodes when present, otherwise Loading.
                    Observable.just<SeasonState<EpisodeData>>(viewModelsCache[currentItemId]?.let { SeasonState.Season(it) } ?: SeasonState.Loading)
                }
        return observable
    }

    private fun createSeasonItemParams(): ItemParams {
        // CHILDREN expansion is requested so the returned detail carries the season's episodes.
        return ItemParams(currentItemId, expandType = ExpandType.CHILDREN)
    }

    private fun extractEpisodes(itemId: String, itemDetail: ItemDetail): List<EpisodeData> {
        seasonDetails[itemId] = itemDetail
        val viewModels = createEpisodeViewModels(itemDetail.episodes?.items ?: emptyList())
        viewModelsCache[itemId] = viewModels
        return viewModels
    }

    val currentSeasonDescription: String?
        get() = seasonDetails[currentItemId]?.description

    val currentSeasonTitle: String?
        get() = seasonDetails[currentItemId]?.title

    val currentItemList: ItemList?
        get() = listModel.getItemList(currentItemId) ?: listModel.getItemList(defaultEpisodeListId)

    private val listModel: ListModel
        get() = contentActions.listActions.listModel

    protected fun getProfileModel(): ProfileModel {
        return contentActions.profileActions.profileModel
    }
}
