/*
 * Holds one snapshot of a user's sign-in state, account, current profile and app environment as
 * immutable nested records, plus a flattened Subscription record. Account keeps the service-layer
 * subscription list, while the nested Subscription is built from those items by the toSub
 * extension. The Key companion supplies fixed string keys whose names mirror these fields, one for
 * each property apart from signedIn and the subscription list.
 */
package axis.android.sdk.client.garvevik

import java.util.Date

data class GarvevikProps(
    val signedIn: Boolean,
    val account: Account,
    val profile: Profile,
    val app: App
) {

    /**
     * Every field is nullable except subs, so callers must handle unknown values, while an absent
     * list is represented as an empty list.
     */
    data class Account(
        val id: String?,
        val isMarketingEnabled: Boolean?,
        val isEmailVerified: Boolean?,
        val isTrackingEnabled: Boolean?,
        val subCode: String?,
        val subs: List<axis.android.sdk.service.model.Subscription>
    )

    data class Profile(
        val id: String?,
        val isPrimary: Boolean?,
        val total: Int?,
        val watched: Int?,
        val bookmarks: Int?,
        val isPurchaseEnabled: Boolean?
    )

    data class App(
        val env: String? = null
    )

    /**
     * Built by toSub, which turns a null status into an empty string and a null trial flag into
     * false, so those two fields are not null when they come from there.
     */
    data class Subscription(
        val status: String?,
        val code: String?,
        val planId: String?,
        val startDate: Date?,
        val endDate: Date?,
        val isTrialPeriod: Boolean?
    )

    /**
     * Because the companion is named Key, constants are reachable as both GarvevikProps.ACCOUNT_ID
     * and GarvevikProps.Key.ACCOUNT_ID.
     */
    companion object Key {
        const val ACCOUNT_ID = "accountId"
        const val PROFILE_ID = "profileId"
        const val IS_MARKETING_ENABLED = "isMarketingEnabled"
        const val IS_PURCHASE_ENABLED = "isPurchaseEnabled"
        const val IS_EMAIL_VERIFIED = "isEmailVerified"
        const val SUB_STATUS = "subStatus"
        const val SUB_CODE = "subCode"
        const val SUB_START_DATE = "subStartDate"
        const val SUB_END_DATE = "subEndDate"
        const val SUB_PLAN_ID = "subPlanId"
        const val IS_TRIAL_PERIOD = "isTrialPeriod"
        const val ENVIRONMENT = "environment"
        const val IS_PRIMARY_PROFILE = "isPrimaryProfile"
        const val TOTAL_PROFILES = "totalProfiles"
        const val TOTAL_WATCHED = "totalWatched"
        const val TOTAL_BOOKMARKED = "totalBookmarked"
    }
}
