/*
 * Builds PayloadEvent objects for item events such as focus, click, rating, bookmarking,
 * following, offers and ownership. Each overload names the event with mapItemEvent and takes its
 * context from a page or route together with the item summary. It then hands its detail arguments
 * to a private mapDetail. Since the type-based mapDetail takes a single Any, callers pack several
 * values into a Tuple4 or Tuple2, and that method unpacks them with casts whose positions must
 * match the packing order. The class declares no fields of its own.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil.mapItemEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Mapper for analytics event item.
 */
class ItemsEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper)
    : BaseEventMapper<ItemEvent>(analyticsModel, analyticsDataMapper) {

    /**
     * The tuple holds list, summary, image type and cache flag in that order; mapDetail reads only
     * the first three, so shouldCacheEntry never reaches the detail.
     */
    fun mapToPayloadEvent(type: ItemEvent.Type, page: Page, pageEntry: PageEntry, itemList: ItemList?, itemSummary: ItemSummary,
                          imageType: ImageType?, shouldCacheEntry: Boolean): PayloadEvent {
        return PayloadEvent(
                mapItemEvent(type),
                context = getContext(page, pageEntry, itemSummary),
                detail = mapDetail(type, Tuple4.create(itemList, itemSummary, imageType, shouldCacheEntry)))
    }

    /**
     * The caller supplies the position directly, so no list lookup takes place.
     */
    fun mapToPayloadEvent(type: ItemEvent.Type, page: Page, pageEntry: PageEntry,
                          itemSummary: ItemSummary, imageType: ImageType, position: Int): PayloadEvent {
        return PayloadEvent(mapItemEvent(type), context = getContext(page, pageEntry, itemSummary), detail = mapDetail(itemSummary, imageType, position))
    }

    /**
     * With a route instead of a page, the cache flag in the tuple is fixed to false.
     */
    fun mapToPayloadEvent(type: ItemEvent.Type, pageRoute: PageRoute, itemList: ItemList?,
                          itemSummary: ItemSummary, imageType: ImageType?): PayloadEvent {
        return PayloadEvent(mapItemEvent(type), context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, Tuple4.create(itemList, itemSummary, imageType, false)))
    }

    /**
     * A null detail skips mapDetail entirely and leaves the payload without detail.
     */
    fun mapToPayloadEvent(type: ItemEvent.Type, page: Page, itemSummary: ItemSummary, detail: Any?): PayloadEvent {
        return PayloadEvent(mapItemEvent(type), context = getContext(page, itemSummary),
                detail = detail?.let { mapDetail(type, detail) })
    }

    /**
     * Action and offer are packed in that order because the ITEM_OFFERED branch reads the action
     * from item1 and the offer from item2.
     */
    fun mapToPayloadEvent(type: ItemEvent.Type, page: Page, itemSummary: ItemSummary,
                          action: String, offer: Offer): PayloadEvent {
        return PayloadEvent(mapItemEvent(type), context = getContext(page, itemSummary),
                detail = mapDetail(type, Tuple2.create(action, offer)))
    }

    fun mapToPayloadEvent(type: ItemEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          detail: Any): PayloadEvent {
        return PayloadEvent(mapItemEvent(type), context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, detail))
    }

    /**
     * Returns a two-key map holding the caller's position and the image object built by
     * mapToImageObject for this summary and image type.
     */
    private fun mapDetail(itemSummary: ItemSummary, imageType: ImageType, position: Int): Any {
        val detailsItemMap = HashMap<String, Any>()
        detailsItemMap[ItemEvent.Action.POSITION.toString()] = position
        detailsItemMap[ItemEvent.Action.IMAGE.toString()] = mapToImageObject(itemSummary, imageType)
        return detailsItemMap
    }

    private fun mapDetail(type: ItemEvent.Type, detail: Any?): Any? {
        val detailsItemMap = HashMap<String, Any?>()
        when (type) {
            ItemEvent.Type.ITEM_FOCUSED,
            ItemEvent.Type.ITEM_CLICKED -> {
                // A detail that is not a Tuple4 leaves the map empty, so an empty map is returned
                // rather than null.
                if (detail is Tuple4<*, *, *, *>) {
                    if (detail.item1 != null) {
                        // The position is the summary's index among the list's items, found by
                        // equality; a summary third in the list gives 2, and one not in the list
                        // gives -1.
                        detailsItemMap[ItemEvent.Action.POSITION.toString()] = (detail.item1 as ItemList).items.indexOf(detail.item2)
                    }
                    // Without an image type, no IMAGE key is added.
                    if (detail.item3 != null) {
                        detailsItemMap[ItemEvent.Action.IMAGE.toString()] = mapToImageObject(detail.item2 as ItemSummary, detail.item3 as ImageType)
                    }
                }
            }
            // Rating, bookmark and follow values are stored exactly as passed, null included,
            // because the map allows null values.
            ItemEvent.Type.ITEM_RATED -> detailsItemMap[ItemEvent.Action.RATING.toString()] = detail
            ItemEvent.Type.ITEM_BOOKMARKED -> detailsItemMap[ItemEvent.Action.IS_BOOKMARKED.toString()] = detail
            ItemEvent.Type.ITEM_FOLLOWED -> detailsItemMap[ItemEvent.Action.IS_FOLLOWED.toString()] = detail
            // A detail that is not a Tuple2 leaves the map empty.
            ItemEvent.Type.ITEM_OFFERED -> if (detail is Tuple2<*, *>) {
                detailsItemMap[ItemEvent.Action.ACTION.toString()] = detail.item1
                detailsItemMap[ItemEvent.Action.OFFER.toString()] = mapOfferDetail(detail.item2 as Offer)
            }
            ItemEvent.Type.ITEM_RENTED,
            ItemEvent.Type.ITEM_OWNED -> detailsItemMap[ItemEvent.Action.OFFER.toString()] = mapOfferDetail(detail as Offer)
            // These two types, and every type not listed, return null, so the payload carries no
            // detail.
            ItemEvent.Type.ITEM_DETAIL_VIEWED,
            ItemEvent.Type.ITEM_WATCHED -> return null
            else -> return null
        }
        return detailsItemMap
    }
}
