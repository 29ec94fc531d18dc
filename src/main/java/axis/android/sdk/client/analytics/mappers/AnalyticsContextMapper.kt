package axis.android.sdk.client.analytics.mappers

import android.net.Uri

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.analytics.model.PayloadContextsItemEntryUserList
import axis.android.sdk.analytics.model.PayloadContextsItemItem
import axis.android.sdk.analytics.model.PayloadContextsItemList
import axis.android.sdk.analytics.model.PayloadContextsItemListImage
import axis.android.sdk.analytics.model.PayloadContextsItemPage
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearchResultsByType
import axis.android.sdk.analytics.model.PayloadContextsItemPageTemplate
import axis.android.sdk.analytics.model.PayloadEntrySearch
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.android.sdk.service.model.SearchResults

import javax.inject.Inject

/**
 * The maximum number of text characters sent for a text entry.
 */
const val MAX_CHAR = 100
/**
 * Matched case-sensitively against the image URL's query.
 */
const val IMAGE_ID_PARAMETER = "ImageId"
/**
 * Sent when the image id cannot be read.
 */
const val IMAGE_ID_UNKNOWN = "unknown"

/**
 * Class that wraps service objects into analytics payload objects.
 */
class AnalyticsContextMapper @Inject constructor(private val analyticsModel: AnalyticsModel) {

    /**
     * Method that maps [Page] object to custom payload
     * [PayloadContextsItemPage] for [Page] and return it
     *
     * @param page of type [Page]
     * @return [PayloadContextsItemPage] for this [Page] object
     */
    fun mapToPageContext(page: Page) =
            PayloadContextsItemPage(
                    id = page.id,
                    path = page.path,
                    title = page.title,
                    template = mapToPageTemplate(page),
                    entries = page.entries.size,
                    pageKey = page.key,
                    keywords = page.metadata.keywords)

    /**
     * Method that maps [PageRoute] object to custom payload
     * [PayloadContextsItemPage] using its page summary and path
     *
     * @param pageRoute [PageRoute]
     * @return [PayloadContextsItemPage] for this [PageRoute] object
     */
    fun mapToPageContext(pageRoute: PageRoute) =
            PayloadContextsItemPage(
                    id = pageRoute.pageSummary.id,
                    title = pageRoute.pageSummary.title,
                    template = mapToPageTemplate(pageRoute.pageSummary),
                    path = pageRoute.path,
                    pageKey = pageRoute.pageSummary.key)

    /**
     * Method that maps [PageEntry] object to custom payload
     * [PayloadContextsItemEntry] for [PageEntry] and return it
     * @param page of type [Page] where this [PageEntry] is member
     * @param pageEntry of type [PageEntry]
     * @return [PayloadContextsItemEntry] object that represents this [PageEntry]
     */
    fun mapToEntryContext(page: Page, pageEntry: PageEntry) =
            PayloadContextsItemEntry(
                    page.path,
                    pageEntry.type.toString(),
                    pageEntry.title,
                    pageEntry.template,
                    pageEntry.template,
                    getEntryPosition(page, pageEntry),
                    search = getSearchForEntry(pageEntry)
            ).also { mapEntryObjects(pageEntry, it) }

    /**
     * Method that maps [PageEntry] object to custom payload
     * [PayloadContextsItemEntry] for [PageEntry] and if needed image object is provided
     * add it to [PayloadContextsItemEntry] object.
     * The image stays null if needed image type is not found in the entry's list
     *
     * @param page of type [Page] where this [PageEntry] is member
     * @param pageEntry of type [PageEntry]
     * @param imageType of type [ImageType] which represents desired image type
     * @return [PayloadContextsItemEntry] object that represents this [PageEntry]
     */
    fun mapToEntryContext(page: Page,
                          pageEntry: PageEntry,
                          imageType: ImageType) = mapToEntryContext(page, pageEntry)
            .apply { this.image = mapToImageObject(pageEntry.list, imageType) }

    /**
     * Method that maps [ItemSummary] object to custom payload
     * [PayloadContextsItemItem] for [ItemSummary] and return it.
     * All fields are null if [ItemSummary] object is null
     * @param itemSummary of type [ItemSummary] or null value
     * @return [PayloadContextsItemItem]
     */
    fun mapToItemContext(itemSummary: ItemSummary?) =
            PayloadContextsItemItem(
                    id = itemSummary?.id,
                    title = itemSummary?.title,
                    path = itemSummary?.path,
                    type = itemSummary?.type?.toString())

    /**
     * Method that maps [ItemSummary] object to custom payload
     * [PayloadContextsItemListImage] for [ItemSummary] and if provided image type
     * returns image object [PayloadContextsItemListImage] if provided image type exists.
     * This method will return null if needed image type is not found in [ItemSummary]
     * @param itemSummary of type [ItemSummary]
     * @param imageType of type [ImageType]
     * @return [PayloadContextsItemListImage] or null
     */
    fun mapToImageObject(itemSummary: ItemSummary, imageType: ImageType): PayloadContextsItemListImage? {
        // The first image key containing the type's string wins, so the match is by substring and
        // depends on the map's iteration order. For example, a type whose string is "wallpaper"
        // also matches a key such as "wallpaper_alt".
        for ((imageKey, imageUrl) in itemSummary.images) {
            if (imageKey.contains(imageType.toString())) {
                return PayloadContextsItemListImage(
                        url = imageUrl,
                        type = imageKey,
                        id = mapToImageId(imageUrl))
            }
        }
        // Reached when the map is empty or no key contains the type's string.
        return null
    }

    /**
     * Method that maps [ItemList] object to custom payload
     * [PayloadContextsItemListImage] for [ItemList] and if provided image type
     * returns image object [PayloadContextsItemListImage] if provided image type exists.
     * This method will return null if needed image type is not found in [ItemList]
     * @param itemList of type [ItemList]
     * @param imageType of type [ImageType]
     * @return [PayloadContextsItemListImage] or null
     */
    private fun mapToImageObject(itemList: ItemList, imageType: ImageType): PayloadContextsItemListImage? {
        // Same substring match as the ItemSummary overload: the first key in iteration order that
        // contains the type's string is used.
        for ((imageKey, imageUrl) in itemList.images) {
            if (imageKey.contains(imageType.toString())) {
                return PayloadContextsItemListImage(
                        url = imageUrl,
                        type = imageKey,
                        id = mapToImageId(imageUrl))
            }
        }
        // Reached when the list has no images or none match the type.
        return null
    }

    /**
     * Method that maps the first entry of an images map to custom payload
     * [PayloadContextsItemListImage] and return it
     * @param images map [String,String] that is taken from [PageEntry]
     * @return [PayloadContextsItemListImage] for this images map or null
     */
    private fun mapToImageObject(images: Map<String, String>?) =
            images?.entries?.firstOrNull()?.let {
                // Uses whichever entry the map yields first, with no filtering by purpose. A null
                // or empty map gives null instead of an image.
                PayloadContextsItemListImage(
                        url = it.value,
                        type = it.key,
                        id = mapToImageId(it.value)
                )
            }

    /**
     * Method that maps [SearchResults] object to custom payload
     * [PayloadContextsItemPageSearch] for [SearchResults] and return it
     * @param searchResults of type [SearchResults]
     * @return [PayloadContextsItemPageSearch] object that represents [SearchResults]
     */
    fun mapToPageSearch(searchResults: SearchResults) =
            PayloadContextsItemPageSearch(
                    term = searchResults.term,
                    resultsByType = mapToPageSearchResultsByType(searchResults),
                    results = searchResults.total)

    /**
     * Method that maps search results from the analytics model to custom payload
     * [PayloadEntrySearch] for [PageEntry] and return current search values.
     *
     * This method will return null if search results that are provided from the analytics model are null
     * i.e. there is not a query in progress
     * @param pageEntry of type [PageEntry]
     * @return [PayloadEntrySearch] object for this entry
     */
    private fun getSearchForEntry(pageEntry: PageEntry) =
            analyticsModel.searchResults?.let { searchResults ->
                when {
                    // The branches are checked in order and the first template containing the
                    // action string wins. A template holding both the MOVIES and TV strings is
                    // therefore reported as movies. A template matching none of them gets no
                    // search data.
                    pageEntry.template.contains(BrowseEvent.Action.MOVIES.toString()) -> PayloadEntrySearch(
                            term = searchResults.term,
                            size = searchResults.resultsByType?.movies)
                    // Reached only if the template does not contain the MOVIES string.
                    pageEntry.template.contains(BrowseEvent.Action.TV.toString()) -> PayloadEntrySearch(
                            term = searchResults.term,
                            size = searchResults.resultsByType?.tv)
                    // Reached only if neither the MOVIES nor the TV string matched.
                    pageEntry.template.contains(BrowseEvent.Action.PEOPLE.toString()) -> PayloadEntrySearch(
                            term = searchResults.term,
                            size = searchResults.resultsByType?.people)
                    else -> null
                }
            }


    /**
     * Maps [Page] object to custom payload [PayloadContextsItemPageTemplate] for <Page> and
     * return it
     *
     * @param page of type [Page]
     * @return [PayloadContextsItemPageTemplate] for this [Page]
     */
    private fun mapToPageTemplate(page: Page) =
            PayloadContextsItemPageTemplate(name = page.template,
                    isStatic = page.isStatic)

    /**
     * Maps [PageSummary] object to custom payload [PayloadContextsItemPageTemplate] and
     * return it
     *
     * @param pageSummary of type [PageSummary]
     * @return [PayloadContextsItemPageTemplate] for this [PageSummary]
     */
    private fun mapToPageTemplate(pageSummary: PageSummary) =
            PayloadContextsItemPageTemplate(name = pageSummary.template,
                    isStatic = pageSummary.isStatic)

    /**
     * Maps [SearchResults] object to custom payload [PayloadContextsItemPageSearchResultsByType]
     * and return it
     * @param searchResults of type [SearchResults]
     * @return [PayloadContextsItemPageSearchResultsByType] for this search
     */
    private fun mapToPageSearchResultsByType(searchResults: SearchResults) =
            PayloadContextsItemPageSearchResultsByType(
                    movies = searchResults.movies.size,
                    people = searchResults.people.size,
                    tv = searchResults.tv.size)

    /**
     * Method that returns position of entry within page's entry list.
     * This method will return -1 if entry is not located in provided entries
     * @param page of type [Page]
     * @param pageEntry of type [PageEntry]
     * @return [Int] of entry position that is member of provided entries
     */
    private fun getEntryPosition(page: Page, pageEntry: PageEntry) = page.entries?.indexOf(pageEntry) ?: -1

    /**
     * Method that maps appropriate [PageEntry] object fields to follow snowplow schema
     * @param pageEntry of type [PageEntry]
     * @param payloadContextsItemEntry of type [PayloadContextsItemEntry] which is receiver of mapping
     */
    private fun mapEntryObjects(pageEntry: PageEntry, payloadContextsItemEntry: PayloadContextsItemEntry) {
        // Read once for every entry type, but only IMAGEENTRY (as destination) and CUSTOMENTRY (as
        // custom) use it.
        val linkText = ListUtils.getCustomProperties(pageEntry.customFields)
                .getStringPropertyValue(PropertyKey.LINK)
        // Each branch fills only the payload fields that suit its type. Fields not set here keep
        // whatever the constructor gave them.
        when (pageEntry.type) {
            // User entries record the list's path plus a user list made of only the id and size.
            PageEntry.TypeEnum.USERENTRY -> {
                // Same list handling as LISTENTRY, except the result goes to userList rather than
                // list.
                pageEntry.list.also { itemList ->
                    payloadContextsItemEntry.apply {
                        destinationUrl = itemList.path
                        userList = mapToUserList(itemList)
                    }
                }
            }
            // Text longer than MAX_CHAR is cut to its first MAX_CHAR characters. With MAX_CHAR at
            // 100, a 150-character text keeps characters 0 to 99. A text of exactly 100 characters
            // is kept whole.
            PageEntry.TypeEnum.TEXTENTRY -> {
                if (pageEntry.text.length > MAX_CHAR) {
                    payloadContextsItemEntry.apply {
                        // The end index is exclusive, so exactly MAX_CHAR characters remain.
                        text = pageEntry.text.substring(0, MAX_CHAR)
                    }
                } else {
                    payloadContextsItemEntry.apply {
                        text = pageEntry.text
                    }
                }
            }
            // Image entries take their destination from the LINK custom property, not from a list
            // path. Their image is the first entry of the images map.
            PageEntry.TypeEnum.IMAGEENTRY -> {
                payloadContextsItemEntry.apply {
                    destinationUrl = linkText
                    image = mapToImageObject(pageEntry.images)
                }
            }
            // The LINK custom property is stored as the custom value.
            PageEntry.TypeEnum.CUSTOMENTRY -> {
                payloadContextsItemEntry.apply {
                    custom = linkText
                }
            }
            // Only the count of people is recorded; no person details are sent.
            PageEntry.TypeEnum.PEOPLEENTRY -> {
                payloadContextsItemEntry.apply {
                    size = pageEntry.people.size
                }
            }
            // The destination is the list's path, and the list context holds its id, title and
            // size.
            PageEntry.TypeEnum.LISTENTRY -> {
                pageEntry.list.also { itemList ->
                    payloadContextsItemEntry.apply {
                        destinationUrl = itemList.path
                        list = mapToItemList(itemList)
                    }
                }
            }
            // Detail entries carry the item context without an image, unlike ITEMENTRY.
            PageEntry.TypeEnum.ITEMDETAILENTRY -> {
                payloadContextsItemEntry.apply {
                    item = mapToItemContext(pageEntry.item)
                }
            }
            // Besides the item context, only an image whose key contains "hero7x1" is attached.
            // The image stays null if the item has no such key.
            PageEntry.TypeEnum.ITEMENTRY -> {
                payloadContextsItemEntry.apply {
                    item = mapToItemContext(pageEntry.item)
                    // Goes through the same substring key match as the other image lookups.
                    image = mapToImageObject(pageEntry.item, ImageType.fromString("hero7x1"))
                }
            }
            else -> AxisLogger.instance().e("Illegal pageEntry type ${pageEntry.type} could not " +
                    "map entry object")
        }
    }

    /**
     * Only the id and size are carried over; the title is not included in a user list.
     */
    private fun mapToUserList(itemList: ItemList) =
            PayloadContextsItemEntryUserList(id = itemList.id, size = itemList.size)

    /**
     * Method that creates [PayloadContextsItemList] object from provided [ItemList] model object
     * @param itemList [ItemList] model object which is source for mapping
     * @return [PayloadContextsItemList] model object
     */
    private fun mapToItemList(itemList: ItemList) =
            PayloadContextsItemList(id = itemList.id, name = itemList.title, size = itemList.size)

    /**
     * Parses imageUrl, takes the image id query parameter value and removes single quotes from it.
     * Returns [IMAGE_ID_UNKNOWN] if the parameter is missing or parsing fails.
     * @param imageUrl which is needed to parse and take id query parameter
     * @return [String] which represents image unique identifier
     */
    private fun mapToImageId(imageUrl: String) =
            try {
                // getQueryParameter matches the name case-sensitively and returns the decoded
                // value. Single quotes are then stripped, so "?ImageId='42'" gives "42". A missing
                // parameter falls back to IMAGE_ID_UNKNOWN.
                Uri.parse(imageUrl)?.getQueryParameter(IMAGE_ID_PARAMETER)
                        ?.replace("'", "") ?: IMAGE_ID_UNKNOWN
            } catch (exception: Exception) {
                // Uri.getQueryParameter throws for non-hierarchical URIs such as "mailto:". Any
                // exception here is logged rather than thrown, so the mapping still completes.
                AxisLogger.instance().e(exception.message, exception)
                // A failed parse yields the same value as a missing parameter, so the two cases
                // cannot be told apart.
                IMAGE_ID_UNKNOWN
            }
}
