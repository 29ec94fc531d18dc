/*
 * Turns SDK models, service errors and playback state into the objects and string-keyed maps that
 * analytics events carry. Context mapping for pages, entries, items, images and search goes
 * straight to the injected AnalyticsContextMapper, while this class builds the user, error, offer
 * and playback payloads itself. Errors take two steps: a mapErrorDetail overload first builds an
 * Error, and getErrorDetail then flattens it into a map. Playback works the same way, with
 * getPlayBackDetail choosing which Playback fields go into the map for each event type. The config
 * model is read only for the offer currency.
 */
package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.PlaybackEvent.Action
import axis.android.sdk.analytics.event.PlaybackEvent.Type
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.analytics.model.Error
import axis.android.sdk.analytics.model.NextPlaybackItem
import axis.android.sdk.analytics.model.PayloadEvent.TypeEnum
import axis.android.sdk.analytics.model.Playback
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.SearchResults

import java.text.MessageFormat

import javax.inject.Singleton

/**
 * Code that the throwable-based mapErrorDetail overload reports whenever NetworkUtils classes the
 * throwable as a server error, in place of the caller's code.
 */
const val PLAYBACK_SERVER_ERROR_CODE = 3

@Singleton
class AnalyticsDataMapper(
        private val analyticsContextMapper: AnalyticsContextMapper,
        private val configModel: ConfigModel) {

    /**
     * The seven mapTo* methods below add nothing of their own; each returns whatever
     * AnalyticsContextMapper gives for the same arguments.
     */
    fun mapToPageContext(pageRoute: PageRoute) = analyticsContextMapper.mapToPageContext(pageRoute)

    fun mapToPageContext(page: Page) = analyticsContextMapper.mapToPageContext(page)

    fun mapToEntryContext(page: Page, pageEntry: PageEntry) = analyticsContextMapper.mapToEntryContext(page, pageEntry)

    fun mapToEntryContext(page: Page, pageEntry: PageEntry, imageType: ImageType) = analyticsContextMapper.mapToEntryContext(page, pageEntry, imageType)

    fun mapToItemContext(item: ItemSummary) = analyticsContextMapper.mapToItemContext(item)

    fun mapToImageObject(item: ItemSummary, imageType: ImageType) = analyticsContextMapper.mapToImageObject(item, imageType)

    fun mapToPageSearch(searchResults: SearchResults) = analyticsContextMapper.mapToPageSearch(searchResults)

    /**
     * Two-entry payload keyed by the UserEvent ACTION and VALUE names, with both strings stored as
     * given.
     */
    fun mapUserDetail(action: String, value: String): Map<String, Any> =
            HashMap<String, Any>().apply {
                put(UserEvent.Action.ACTION.toString(), action)
                put(UserEvent.Action.VALUE.toString(), value)
            }

    /**
     * Resource errors get the type "page" when the request path contains "/page/" and "unknown"
     * otherwise, with no fatal flag and no data. Every other type leaves the type at its default,
     * sets the fatal flag from isFatal and stores as data the text of the throwable that
     * NetworkUtils builds from the service error.
     */
    fun mapErrorDetail(typeEnum: TypeEnum, axisServiceError: AxisServiceError) =
            if (typeEnum == TypeEnum.RESOURCE_ERROR) {
                Error(axisServiceError.requestPath, axisServiceError.serviceError.message, axisServiceError.responseCode.toString(), null, if (isPage(axisServiceError.requestPath)) "page" else "unknown", data = null)
            } else {
                Error(axisServiceError.requestPath, axisServiceError.serviceError.message, axisServiceError.responseCode.toString(), isFatal(typeEnum), data = NetworkUtils.getThrowableFromServiceError(axisServiceError).toString())
            }

    /**
     * The type is the VIDEO action name only for VIDEO_ERROR and null otherwise; the caller's code
     * is stored unchanged, unlike in the throwable overload that also takes a code.
     */
    fun mapErrorDetail(typeEnum: TypeEnum, axisServiceError: AxisServiceError, errorCode: Int) =
            Error(axisServiceError.requestPath, axisServiceError.serviceError?.message,
                    axisServiceError.responseCode.toString(), isFatal(typeEnum), if (isVideoError(typeEnum)) PlaybackEvent.Action.VIDEO.toString() else null, errorCode,
                    NetworkUtils.getThrowableFromServiceError(axisServiceError).toString())

    /**
     * Status comes from NetworkUtils.getErrorResponseCode and data is the cause's text; when there
     * is no cause, Kotlin's nullable toString stores the string "null".
     */
    fun mapErrorDetail(typeEnum: TypeEnum, throwable: Throwable) =
            Error(message = throwable.message, status = NetworkUtils.getErrorResponseCode(throwable).toString(),
                    isFatal = isFatal(typeEnum), data = throwable.cause.toString())

    /**
     * Example: errorCode 7 with a throwable that NetworkUtils types as SERVER_ERROR gives code 3
     * through getErrorCode, while any other error type keeps 7.
     */
    fun mapErrorDetail(typeEnum: TypeEnum, throwable: Throwable, errorCode: Int) =
            Error(message = throwable.message, status = NetworkUtils.getErrorResponseCode(throwable).toString(), isFatal = isFatal(typeEnum),
                    type = if (isVideoError(typeEnum)) PlaybackEvent.Action.VIDEO.toString() else null, code = getErrorCode(NetworkUtils.getErrorType(throwable), errorCode), data = throwable.cause.toString())

    fun mapPlaybackDetail(path: String, duration: Int) = Playback(path = path, duration = duration)

    /**
     * Copies the listed ItemSummary fields one to one, except that the item type is stored as its
     * string form.
     */
    fun mapNextPlaybackItem(item: ItemSummary) = item.let { NextPlaybackItem(it.id, it.type.toString(), it.title, it.contextualTitle,
            it.shortDescription, it.tagline, it.path, it.watchPath, it.scopes, it.releaseYear, it.episodeCount) }

    /**
     * The SKU joins ownership and resolution with no separator. Currency comes from the general
     * config and is null when that section is absent, so the map allows null values.
     */
    fun mapOfferDetail(offer: Offer): Any =
            HashMap<String, Any?>().apply {
                put(ItemEvent.Action.TITLE.toString(), offer.name)
                put(ItemEvent.Action.TYPE.toString(), offer.ownership.toString())
                put(ItemEvent.Action.SKU.toString(), MessageFormat.format("{0}{1}", offer.ownership, offer.resolution))
                put(ItemEvent.Action.PRICE.toString(), offer.price)
                put(ItemEvent.Action.CURRENCY.toString(), configModel.general?.currencyCode)
            }

    @Suppress("ComplexMethod")
    fun getPlayBackDetail(type: Type, playback: Playback): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        // Each event type gets its own set of keys, and any type not listed below leaves the map
        // empty.
        when (type) {
            // Start-of-playback events carry only the video path and how long the viewer waited.
            Type.VIDEO_INITIALIZED, Type.VIDEO_REQUESTED -> {
                map[Action.PATH.toString()] = playback.path
                map[Action.WAIT_TIME.toString()] = playback.waitTime
            }
            Type.VIDEO_PLAYING -> {
                map[Action.PATH.toString()] = playback.path
                map[Action.WAIT_TIME.toString()] = playback.waitTime
                map[Action.DURATION.toString()] = playback.duration
                // Minutes are derived from seconds through TimeUtils.convertSecToMin; when seconds
                // is null the minutes value is null too, but the key is still present.
                map[Action.MINUTES.toString()] = playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }
                map[Action.SECONDS.toString()] = playback.seconds
                map[Action.PERCENT.toString()] = playback.percent
            }
            // Same keys as VIDEO_PLAYING except the wait time.
            Type.VIDEO_PROGRESSED, Type.VIDEO_COMPLETED, Type.VIDEO_ACTIONED, Type.VIDEO_PAUSED,
            Type.VIDEO_RESUMED, Type.VIDEO_SEEKED, Type.VIDEO_BUFFERING -> {
                map[Action.PATH.toString()] = playback.path
                map[Action.DURATION.toString()] = playback.duration
                map[Action.MINUTES.toString()] = playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }
                map[Action.SECONDS.toString()] = playback.seconds
                map[Action.PERCENT.toString()] = playback.percent
            }
            // Chain play reports the countdown and the upcoming item, not the current path.
            Type.VIDEO_CHAINPLAYED -> {
                map[Action.COUNTDOWN.toString()] = playback.countDown
                map[Action.NEXT_ITEM.toString()] = playback.item
            }
            // Same keys as the progress group above.
            Type.VIDEO_ERROR -> {
                map[Action.PATH.toString()] = playback.path
                map[Action.DURATION.toString()] = playback.duration
                map[Action.MINUTES.toString()] = playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }
                map[Action.SECONDS.toString()] = playback.seconds
                map[Action.PERCENT.toString()] = playback.percent
            }
            else -> emptyMap<String, Any>()
        }
        return map
    }

    /**
     * Copies every Error field into a map under ErrorEvent action names; null fields are kept as
     * null entries rather than left out.
     */
    fun getErrorDetail(analyticError: Error): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        analyticError.run {
            map[ErrorEvent.Action.TYPE.toString()] = type
            map[ErrorEvent.Action.CODE.toString()] = code
            map[ErrorEvent.Action.STATUS.toString()] = status
            map[ErrorEvent.Action.MESSAGE.toString()] = message
            map[ErrorEvent.Action.PATH.toString()] = path
            map[ErrorEvent.Action.DATA.toString()] = data
            map[ErrorEvent.Action.IS_FATAL.toString()] = isFatal
        }
        return map
    }

    /**
     * Only server and system errors count as fatal, so VIDEO_ERROR and RESOURCE_ERROR, for
     * example, are not.
     */
    private fun isFatal(typeEnum: TypeEnum) = typeEnum == TypeEnum.SERVER_ERROR || typeEnum == TypeEnum.SYSTEM_ERROR
    private fun isVideoError(typeEnum: TypeEnum) = (typeEnum == TypeEnum.VIDEO_ERROR)
    /**
     * A null path counts as not a page.
     */
    private fun isPage(requestPath: String?) = requestPath?.contains("/page/") == true
    private fun getErrorCode(errorType: ErrorEvent.Type, errorCode: Int) = if (errorType == ErrorEvent.Type.SERVER_ERROR) PLAYBACK_SERVER_ERROR_CODE else errorCode

}
