/*
 * Builds analytics payloads for navigation, item clicks, ratings, search, player and login/logout
 * events and passes each one to the EnsightenDataLayer. Each public tracker creates a fresh
 * JSONObject and fills it through the private setCommonData and setUserData/setUserExtendedData
 * helpers, plus item- or search-specific fields. If filling stops with a JSONException, the error
 * is logged and the partly filled object is still sent. Device type, app version and distributor
 * are read once at construction, environment is set later through setEnvironment, and the session
 * id is cached on first use; account and session values are read again for every event.
 */
package axis.android.sdk.client.analytics

import android.content.Context
import android.os.Parcelable

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickedItemDataHelper
import axis.android.sdk.dr.analytics.helper.ClickedItemUiDataHelper
import axis.android.sdk.dr.analytics.model.AnalyticsItemModel
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.dr.util.DrPageCacheManager
import axis.android.sdk.service.model.DrtvSearchResults
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import org.json.JSONException
import org.json.JSONObject

class AnalyticsService(private val accountModel: AccountModel,
                       @ForApplication private val context: Context,
                       private val sessionManager: SessionManager,
                       private val ensightenDataLayer: EnsightenDataLayer) {

    /**
     * Filled by the init block from the application context, or set to empty strings when that
     * context is not an AxisApplication.
     */
    private var deviceType: String? = null
    private var appVersion: String? = null
    private var distributor: String? = null
    /**
     * Stays null until setEnvironment is called, so events sent before then get the
     * getDefaultIfEmpty value for "environment".
     */
    private var environment: String? = null
    private var sessionId: String? = null

    // Falls back to the device id when no session id has been set yet
    private fun getSessionId(): String? {
        // A null or empty id is replaced by the device id and cached, so the device id is read
        // again only while the cached value is still null or empty.
        if (sessionId.isNullOrEmpty()) {
            sessionId = DeviceUtils.getDeviceID(context)
        }
        return sessionId
    }

    /**
     * A missing profile id becomes an empty string; callers pass it through getDefaultIfEmpty
     * before writing it.
     */
    private fun getUserId(): String {
        val currentProfileId: String? = accountModel.currentProfileId
        return currentProfileId ?: ""
    }

    /**
     * A null opted-out flag on the account counts as not opted out.
     */
    val isOptedOut: Boolean
        get() = accountModel.isOptedOut ?: false

    fun isAnonymous(): Boolean {
        return accountModel.isAnonymous
    }

    /**
     * Lets Java callers use a form without the list argument, which then passes null.
     */
    @JvmOverloads
    fun trackNavigation(page: AnalyticsPageModel, item: ItemDetail?, list: ItemList? = null) {
        trackNavigation(page.title, page.path, item, list)
    }

    /**
     * Same as the AnalyticsPageModel form, for callers that hold only the page's title and path.
     */
    fun trackNavigation(pageTitle: String?, pagePath: String?, item: ItemDetail?, list: ItemList?) {
        // Navigation is the only event here sent through trackPageView; every other tracker uses
        // trackEvent.
        val eventAction = AnalyticsEventAction.NAVIGATION.eventAction
        val customData = JSONObject()
        try {
            AnalyticsDataHelper.addPrimaryContentUniverse(customData, item, list)
            setCommonData(customData,
                    eventAction,
                    pageTitle,
                    pagePath,
                    AnalyticsDataHelper.getCustomId(item, pagePath)
            )
            setUserExtendedData(customData)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }
        ensightenDataLayer.trackPageView(eventAction, customData)
    }

    /**
     * Takes a Parcelable because AnalyticsItemModel wraps it to supply the custom id.
     */
    @JvmOverloads
    fun trackItemClickedEvent(clickedItemUiHelper: BaseClickedItemUiHelper? = null,
                              page: AnalyticsPageModel,
                              pageEntry: PageEntry?,
                              itemSummary: Parcelable?,
                              containerItem: ItemList?,
                              actionType: ActionType? = null
    ) {
        // toMutableMap returns a new map, so adding the UI data and actionType does not change the
        // map returned by the helper.
        val customData = ClickedItemDataHelper.collectData(pageEntry, containerItem, itemSummary).toMutableMap()
        if (clickedItemUiHelper != null) {
            val uiData = ClickedItemUiDataHelper.collectUiData(clickedItemUiHelper, page.page, pageEntry)
            AnalyticsDataHelper.addExtraData(customData, uiData)
            // actionType is recorded only when a UI helper is given; with a null helper, a
            // non-null actionType is dropped.
            if (actionType != null) {
                customData["actionType"] = actionType.value
            }
        }

        val itemModel = AnalyticsItemModel(itemSummary)
        trackItemEvent(AnalyticsEventAction.ITEM_CLICK, page, customData, itemModel.customId)
    }

    /**
     * Used for a click on a whole row: no container or item is passed, the row position is looked
     * up in the page cache by page path and entry id, and the item position is fixed at 0.
     */
    fun trackItemClickedEvent(page: AnalyticsPageModel, pageEntry: PageEntry) {
        val customData = ClickedItemDataHelper.collectData(pageEntry, null, null).toMutableMap()
        customData["rowPosition"] =
                DrPageCacheManager.getPageEntryRowPosition(page.path, pageEntry.id)
        customData["itemPosition"] = 0
        trackItemEvent(AnalyticsEventAction.ITEM_CLICK, page, customData, null)
    }

    /**
     * Passes null for actionType, so no actionType or actionTitle keys are added.
     */
    fun trackItemEvent(action: AnalyticsEventAction, page: AnalyticsPageModel, itemSummary: AnalyticsItemModel) {
        trackItemEvent(action, page, itemSummary, null)
    }

    fun trackItemEvent(action: AnalyticsEventAction,
                       page: AnalyticsPageModel,
                       itemSummary: AnalyticsItemModel,
                       actionType: ActionType? = null
    ) {
        // LinkedHashMap keeps insertion order, so actionType comes before actionTitle when both
        // are set.
        val customData = LinkedHashMap<String, Any?>()
        if (actionType != null) {
            customData["actionType"] = actionType.value
            val actionTitle = actionType.title
            // A null title is left out rather than written as null.
            if (actionTitle != null) {
                customData["actionTitle"] = actionTitle
            }
        }
        trackItemEvent(action, page, customData, itemSummary.customId)
    }

    /**
     * The caller's custom data is merged before the common and user fields; because JSONObject.put
     * replaces existing values, a common field written later wins over a custom key with the same
     * name.
     */
    private fun trackItemEvent(action: AnalyticsEventAction, page: AnalyticsPageModel, customData: Map<String, Any?>, customId: String?) {
        val eventName = action.eventAction
        val customDataEvent = JSONObject()
        try {
            AnalyticsDataHelper.setCustomizeData(customDataEvent, customData)
            setCommonData(customDataEvent, eventName, page.title, page.path, customId)
            setUserExtendedData(customDataEvent)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }
        ensightenDataLayer.trackEvent(eventName, customDataEvent)
    }

    /**
     * Writes "source" into the caller's own map, so the caller sees that change after the call.
     * Custom data is applied last here, so its keys override the common and item fields, which is
     * the reverse of the order in trackItemEvent.
     */
    fun trackBingeMarkersItemEvent(eventName: String, customData: MutableMap<String, Any?>, itemSummary: ItemSummary) {
        val jsonObject = JSONObject()
        try {
            customData["source"] = "VOD"
            setCommonData(jsonObject, eventName, itemSummary.title, itemSummary.path, itemSummary.customId)
            setUserExtendedData(jsonObject)
            setItemData(jsonObject, itemSummary)
            AnalyticsDataHelper.setCustomFields(jsonObject, itemSummary)
            AnalyticsDataHelper.setCustomizeData(jsonObject, customData)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }
        ensightenDataLayer.trackEvent(eventName, jsonObject)
    }

    /**
     * The rating is written exactly as given; no range is checked here.
     */
    fun trackItemRate(itemSummary: ItemSummary, rating: Int) {
        val eventName = AnalyticsEventAction.ITEM_RATE.eventAction
        val jsonObject = JSONObject()
        try {
            setCommonData(jsonObject, eventName, itemSummary.title, itemSummary.path, itemSummary.customId)
            setUserExtendedData(jsonObject)
            setItemData(jsonObject, itemSummary)
            jsonObject.put("rating", rating)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }
        ensightenDataLayer.trackEvent(eventName, jsonObject)
    }

    fun trackSearch(page: Page, searchResults: DrtvSearchResults) {
        val eventAction = AnalyticsEventAction.SEARCH.eventAction
        val jsonObject = JSONObject()
        try {
            // A search event is not about a single item, so itemContentItemId is written as an
            // empty string.
            setCommonData(jsonObject, eventAction, page.title, page.path, "")
            setUserExtendedData(jsonObject)
            setSearchData(searchResults, jsonObject)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }
        ensightenDataLayer.trackEvent(eventAction, jsonObject)
    }

    /**
     * Uses setUserData rather than setUserExtendedData, so player events carry no
     * userSegmentationTags. setItemData is not called, so contentType and productionNumber are
     * also left out; isLive goes straight to setItemDetailData.
     */
    fun trackPlayerEvent(action: AnalyticsEventAction,
                         page: AnalyticsPageModel,
                         itemSummary: ItemSummary?,
                         customizeData: Map<String, Any?>?,
                         itemContentItemId: String?,
                         videoSrc: String?,
                         isLive: Boolean
    ) {
        val eventName = action.eventAction
        val jsonObject = JSONObject()
        try {
            // videoSrc is written first, so the custom data set on the next lines can replace it
            // if it uses the same key.
            jsonObject.put("videoSrc", AnalyticsDataHelper.getDefaultIfEmpty(videoSrc))

            AnalyticsDataHelper.setCustomizeData(jsonObject, customizeData)
            AnalyticsDataHelper.setCustomFields(jsonObject, itemSummary)

            setCommonData(jsonObject, eventName, page.title, page.path, itemContentItemId)

            setUserData(jsonObject)

            AnalyticsDataHelper.setItemDetailData(jsonObject, itemSummary, isLive)
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }

        ensightenDataLayer.trackEvent(eventName, jsonObject)
    }

    /**
     * The event name comes from the caller, unlike most trackers here, which take it from
     * AnalyticsEventAction.
     */
    fun trackLoginLogoutEvent(eventName: String, pageTitle: String?, path: String?,
                              itemDetail: ItemDetail?,
                              containerItem: ItemList?) {
        val jsonObject = JSONObject()
        try {
            AnalyticsDataHelper.addPrimaryContentUniverse(jsonObject, itemDetail, containerItem)
            setCommonData(jsonObject, eventName, pageTitle, path, AnalyticsDataHelper.getCustomId(itemDetail, path))
            setUserExtendedData(jsonObject)

            // The login user id and account id are sent only for signed-in users; anonymous events
            // carry neither key.
            if (!isAnonymous()) {
                jsonObject.put("drLoginUserId", AnalyticsDataHelper.getDefaultIfEmpty(sessionManager.getSid("sid")))
                jsonObject.put("drtvAccountId", AnalyticsDataHelper.getDefaultIfEmpty(getUserId()))
            }
        } catch (jsonExp: JSONException) {
            AxisLogger.instance().e(TAG, jsonExp)
        }

        ensightenDataLayer.trackEvent(eventName, jsonObject)
    }

    /**
     * userId is read for every event, but it is written only when the user is not anonymous.
     */
    private fun setUserData(data: JSONObject) {
        val userId = getUserId()

        data.put("isVerifiedCountry", sessionManager.isCountryVerified())
        // distributor is written as stored, without getDefaultIfEmpty, so outside AxisApplication
        // it is an empty string.
        data.put("distributor", distributor)
        data.put("sessionId", AnalyticsDataHelper.getDefaultIfEmpty(getSessionId()))
        data.put("geoLocation", sessionManager.getGeoLocation())

        if (!isAnonymous()) {
            data.put("userId", AnalyticsDataHelper.getDefaultIfEmpty(userId))
        }
    }

    /**
     * The base user fields plus the account's segmentation tags; every tracker except
     * trackPlayerEvent uses this form.
     */
    private fun setUserExtendedData(data: JSONObject) {
        setUserData(data)
        data.put("userSegmentationTags",
                AnalyticsDataHelper.getSegmentationTags(accountModel.segmentationTags))
    }

    /**
     * isLive is always false here, so any caller of setItemData treats the item as on-demand.
     */
    private fun setItemData(data: JSONObject, itemSummary: ItemSummary) {
        val productionNumber = AnalyticsDataHelper.getProductionNumber(itemSummary)
        data.put("contentType", AnalyticsDataHelper.getContentType(itemSummary))
        data.put("productionNumber", AnalyticsDataHelper.getDefaultIfEmpty(productionNumber))

        AnalyticsDataHelper.setItemDetailData(data, itemSummary, false)
    }

    /**
     * Called by every tracker. Title, url and environment fall back to getDefaultIfEmpty, but a
     * null itemContentItemId becomes an empty string instead. Device and app version are written
     * raw.
     */
    private fun setCommonData(data: JSONObject, eventName: String, pageTitle: String?, url: String?, itemContentItemId: String?) {
        data.put("eventName", eventName)
        data.put("title", AnalyticsDataHelper.getDefaultIfEmpty(pageTitle))
        data.put("url", AnalyticsDataHelper.getDefaultIfEmpty(url))
        data.put("itemContentItemId", itemContentItemId ?: "")
        data.put("environment", AnalyticsDataHelper.getDefaultIfEmpty(environment))
        data.put("optedOut", isOptedOut)
        data.put("device", deviceType)
        data.put("appVersion", appVersion)
        // consent is converted to a JSONArray by the helper on every event, so changes to the
        // account's consent show up in the next event.
        data.put("consent", AnalyticsDataHelper.toJSONArray(accountModel.consent))
    }

    private fun setSearchData(searchResults: DrtvSearchResults, data: JSONObject) {
        val term = searchResults.term
        val total = AnalyticsDataHelper.getTotal(searchResults)
        data.put("term", AnalyticsDataHelper.getDefaultIfEmpty(term))
        // nbResults holds the helper's total count, not the number of results passed in on this
        // page.
        data.put("nbResults", total)
    }

    /**
     * Affects only events built after this call; events already sent keep the earlier value.
     */
    fun setEnvironment(environment: String?) {
        this.environment = environment
    }

    /**
     * Kotlin runs property initializers and init blocks in source order; because the null
     * initializers above come first, the values set here are not overwritten afterwards.
     */
    init {
        retrieveApplicationData(context)
    }

    private fun retrieveApplicationData(context: Context) {
        // Only an AxisApplication context supplies device type, version and distributor; any other
        // context gives all three empty strings.
        if (context is AxisApplication) {
            deviceType = context.deviceType
            appVersion = context.appVersionName
            distributor = context.distributor
        } else {
            deviceType = ""
            appVersion = ""
            distributor = ""
        }
    }

    companion object {
        @JvmField
        val TAG: String = AnalyticsService::class.java.simpleName
    }
}
