package axis.android.sdk.client.analytics

import axis.android.sdk.analytics.model.PayloadContext
import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.analytics.model.PayloadContextsItemItem
import axis.android.sdk.analytics.model.PayloadContextsItemPage
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.analytics.model.PayloadSession
import axis.android.sdk.analytics.model.PayloadSessionApp
import axis.android.sdk.analytics.model.PayloadUser
import axis.android.sdk.analytics.model.PayloadUserProfiles
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.util.ControlAssistance
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.navigation.api.PageModel
import java.util.ArrayDeque
import javax.inject.Singleton

/**
 * Model class providing access to data which is required to create the payload.
 *
 */

@Singleton
class AnalyticsModel(
        private val payloadSessionApp: PayloadSessionApp,
        private val accountContentHelper: AccountContentHelper,
        private val pageModel: PageModel,
        private val sessionManager: SessionManager) {

    private var sessionId: String
    private val payloadDeque: ArrayDeque<PayloadEvent> = ArrayDeque()
    private val searchDeque: ArrayDeque<PayloadContextsItemPageSearch> = ArrayDeque()
    /**
     * Starts at construction time, so the first session id lasts until five minutes pass without
     * an event.
     */
    private var timeLastPayloadSent: Long = TimeUtils.currentTimeMillis()

    // Last payload event from the payload deque
    val payLoadFromQueue: PayloadEvent
        get() = payloadDeque.last

    /**
     * The same clientId is sent as the user id in the user payload.
     */
    val partitionKey: String
        get() = sessionManager.clientId

    // Returns the latest search results, or null if there are none
    val searchResults: PayloadContextsItemPageSearch?
        get() = if (!searchDeque.isEmpty()) searchDeque.last else null

    // Checks whether an entry context is available in the stack
    val isEntryAvailable: Boolean
        get() = pageModel.entryContext != null

    /**
     * Always builds a new context without page, entry or item; it is never null despite the
     * nullable type.
     */
    val payloadContext: PayloadContext?
        get() = PayloadContext(session, user)

    init {
        // A fresh id for every instance; currentSessionId replaces it after a timeout.
        sessionId = ControlAssistance.generateUniqueId()
    }

    // Creates Payload session object enclosing sessionId and timestamp
    private val session: PayloadSession
        get() = PayloadSession(
                currentSessionId,
                TimeUtils.currentTimeMillis(),
                payloadSessionApp,
                ControlAssistance.getUserAgent())

    // Creates Payload user object enclosing user details
    private val user: PayloadUser
        get() {
            val userId = sessionManager.clientId
            val drUserId = accountContentHelper.userId
            val segmentationTags = accountContentHelper.segmentationTags
            val userGroup = userGroup
            val deviceLanguage = ControlAssistance.getDeviceLanguage()
            val profiles: List<PayloadUserProfiles>? = accountContentHelper.payloadUserProfiles

            // isTrialPeriod holds usedTrialPeriod and TrialPeriod holds isTrialPeriod. PayloadUser
            // takes its arguments by position, so this order must match its constructor.
            val isTrialPeriod = accountContentHelper.usedTrialPeriod
            val drPlanTitle = accountContentHelper.planTitle
            val drPlanId = accountContentHelper.planId
            val drPlanType = accountContentHelper.planType
            val TrialPeriod = accountContentHelper.isTrialPeriod

            return PayloadUser(userId, drUserId, segmentationTags, userGroup, deviceLanguage,
                    isTrialPeriod, drPlanId, drPlanTitle, drPlanType, TrialPeriod, profiles)
        }

    // Returns userGroup as Anonymous if Subscription package not found
    private val userGroup: String?
        get() {
            val userGroup = accountContentHelper.subscription
            // A null or empty subscription is reported as "Anonymous".
            return if (userGroup == null || userGroup.length == 0) ANONYMOUS_USER else userGroup
        }

    // Creates Payload context object enclosing current page
    fun getPayloadContext(page: PayloadContextsItemPage): PayloadContext {
        return PayloadContext(session, user, page)
    }

    // Creates Payload context object enclosing current page and entry
    fun getPayloadContext(page: PayloadContextsItemPage,
                          entry: PayloadContextsItemEntry): PayloadContext {
        return PayloadContext(session, user, page, entry)
    }

    // Creates Payload context object enclosing current page and item
    fun getPayloadContext(page: PayloadContextsItemPage, item: PayloadContextsItemItem): PayloadContext {
        // The entry is taken from the top of the pageModel entry stack and may be null.
        val pageEntry = entryFromCache
        return PayloadContext(session, user, page, pageEntry, item)
    }

    /**
     * Uses the given entry, which may be null, instead of the one on the pageModel stack.
     */
    fun getPayloadContext(
            page: PayloadContextsItemPage,
            entry: PayloadContextsItemEntry?,
            item: PayloadContextsItemItem): PayloadContext {
        return PayloadContext(session, user, page, entry, item)
    }

    // Adds event payload to payloadDeque
    fun sendEventPayload(payloadEvent: PayloadEvent) {
        synchronized(payloadDeque) {
            // Any timestamp set by the caller is overwritten, and timeLastPayloadSent follows it,
            // so each event pushes the session timeout forward.
            payloadEvent.timestamp = TimeUtils.currentTimeMillis()
            payloadDeque.add(payloadEvent)
            timeLastPayloadSent = payloadEvent.timestamp!!
        }
    }

    //Returns entry from page Model
    private val entryFromCache: PayloadContextsItemEntry?
        get() = pageModel.entryContext

    //Adds search results to searchDeque
    fun addSearchResultsToCache(search: PayloadContextsItemPageSearch) {
        // Results build up until clearSearchCache; searchResults returns only the latest one.
        searchDeque.add(search)
    }

    // Clears payloadDeque
    fun clearCache() {
        // Clears only the payloads; search results are kept.
        payloadDeque.clear()
    }

    fun clearSearchCache() {
        searchDeque.clear()
    }

    /**
     * Stored on the pageModel stack, which entryFromCache and isEntryAvailable read.
     */
    fun addToCache(entryContext: PayloadContextsItemEntry) {
        pageModel.pushEntryContextStack(entryContext)
    }

    private val currentSessionId: String
        // Returns sessionId, creates a new sessionId after session timeout.
        get() {
            // 300000 ms = 5 min since the last event. Only sendEventPayload moves
            // timeLastPayloadSent forward; reading the id does not.
            if (TimeUtils.currentTimeMillis() - timeLastPayloadSent >= SESSION_TIMEOUT) {
                sessionId = ControlAssistance.generateUniqueId()
            }
            return sessionId
        }

    companion object {
        const val IMPRESSION_TIME = 500
        /**
         * 5 * 60 * 1000 ms.
         */
        const val SESSION_TIMEOUT = 300000 //5min
        const val ANONYMOUS_USER = "Anonymous"
    }
}
