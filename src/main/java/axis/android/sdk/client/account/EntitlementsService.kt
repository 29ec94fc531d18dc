package axis.android.sdk.client.account

import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.service.model.Entitlement
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Offer.OwnershipEnum
import axis.android.sdk.service.model.OfferRights.DeliveryTypeEnum
import axis.android.sdk.service.model.ScheduleItemSummary

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class EntitlementsService @Inject constructor(
    private val accountModel: AccountModel,
    private val configModel: ConfigModel
) {

    /**
     * Check to see if an item can be streamed.
     *
     * @param itemSummary the ItemSummary to check
     * @return true if allowed, otherwise false
     */
    fun isItemEntitledToStream(itemSummary: ItemSummary): Boolean {
        // STREAMORDOWNLOAD also counts here, so one offer of that type grants both streaming and
        // download.
        return isItemEntitled(itemSummary, DeliveryTypeEnum.STREAM) || isItemEntitled(itemSummary, DeliveryTypeEnum.STREAMORDOWNLOAD)
    }

    /**
     * Check to see if an item can be downloaded.
     *
     * @param itemSummary the ItemSummary to check
     * @return true if allowed, otherwise false
     */
    fun isItemEntitledToDownload(itemSummary: ItemSummary): Boolean {
        return isItemEntitled(itemSummary, DeliveryTypeEnum.STREAMORDOWNLOAD) ||
                isItemEntitled(itemSummary, DeliveryTypeEnum.PROGRESSIVEDOWNLOAD) ||
                isItemEntitled(itemSummary, DeliveryTypeEnum.DOWNLOAD)
    }

    /**
     * Check to see if an item can be streamed or downloaded.
     *
     * @param itemSummary the ItemSummary to check
     * @param deliveryType enum of delivery type i.e. STREAM or a type of download
     * @return true if allowed, otherwise false
     */
    fun isItemEntitled(itemSummary: ItemSummary, deliveryType: DeliveryTypeEnum): Boolean {
        val isItemEntitledToFreeDelivery = checkForValidFreeOffers(itemSummary, deliveryType)
        // An active free offer grants access without looking at the account's entitlements at all.
        return isItemEntitledToFreeDelivery || checkItemAgainstEntitlements(itemSummary, deliveryType)
    }

    private fun checkForValidFreeOffers(itemSummary: ItemSummary, deliveryType: DeliveryTypeEnum): Boolean {
        for (offer in itemSummary.offers) {
            // Compared by string form, so the offer's delivery type and the requested enum only
            // need the same text, not the same type.
            if (offer.deliveryType.toString() == deliveryType.toString()) {
                if (isOfferActive(offer) && isOfferConsideredFree(offer)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isOfferActive(offer: Offer): Boolean {
        return isActive(offer.startDate, offer.endDate)
    }

    private fun isOfferConsideredFree(offer: Offer): Boolean {
        // OWN or RENT counts as free only at a price of exactly 0.0f. Any other ownership is never
        // free.
        val ownershipFree = offer.ownership == OwnershipEnum.FREE
        val ownershipOwnOrRentPriceless =
                (offer.ownership == OwnershipEnum.OWN || offer.ownership == OwnershipEnum.RENT) && offer.price == 0.0f

        return ownershipFree || ownershipOwnOrRentPriceless
    }

    private fun checkItemAgainstEntitlements(itemSummary: ItemSummary, deliveryType: DeliveryTypeEnum): Boolean {
        for (entitlement in accountModel.entitlements) {
            if (entitlement.deliveryType.toString() == deliveryType.toString() &&
                isEntitlementActive(entitlement)) {
                if (hasCommonScope(itemSummary, entitlement)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isEntitlementActive(entitlement: Entitlement): Boolean {
        return isActive(entitlement.activationDate, entitlement.expirationDate)
    }

    private fun hasCommonScope(itemSummary: ItemSummary, entitlement: Entitlement): Boolean {
        // One shared scope is enough. An empty scope list on either side always gives false.
        return itemSummary.scopes.intersect(entitlement.scopes).isNotEmpty()
    }

    /**
     * A missing start or end date counts as always active. With both dates set, now must fall
     * strictly between them.
     */
    private fun isActive(start: DateTime?, end: DateTime?): Boolean {
        return if (start != null && end != null) {
            if (start.isBeforeNow && end.isAfterNow) {
                return true
            } else {
                return false
            }
        } else true
    }

    /**
     * Check whether an item can be play/browsed when parental lock is on.
     *
     * @param item the ScheduleItemSummary model to check
     * @return true if parental lock is disabled or item classification allows playback/browsing
     */
    fun isItemAllowedByParentControl(item: ScheduleItemSummary): Boolean {
        // Playback is refused only when both levels resolve and the account level is not strictly
        // above the item's. For example, account level 3 with item level 3 gives false. No
        // account, PIN off, or an unmapped rating all give true.
        return getAccountLevel()?.let { accountLevel ->
            getLevel(item.classificationRating)?.let { classificationLevel ->
                accountLevel > classificationLevel
            } ?: true
        } ?: true
    }

    private fun getAccountLevel(): Int? {
        return accountModel.account?.let {
            // A disabled PIN yields null, which lets every item through.
            if (it.pinEnabled) getLevel(it.minRatingPlaybackGuard) else null
        }
    }

    private fun getLevel(code: String?): Int? {
        return code?.let { nonNullCode ->
            configModel.classificationMap?.entries?.firstOrNull {
                it.key.equals(nonNullCode, ignoreCase = true)
            }?.value?.level
        }
    }
}
