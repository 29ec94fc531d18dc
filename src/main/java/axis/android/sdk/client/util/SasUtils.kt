/*
 * Builds the keyword-targeting string and reads the ad placement settings for an ad request (site
 * id, format id and page name). It also checks whether a returned ad item carries an image or
 * video URL. getKeywords joins key=value pairs with ';' from three sources: a free-form keyword
 * property on the page entry, custom fields of the page's item, and account, session and analytics
 * state. getItemId supplies the item ids, and isIDP decides whether content-universe tags are
 * added. The object holds no state; its members share only the prefixes and separators below.
 */
package axis.android.sdk.client.util

import android.text.TextUtils

import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.sas.model.SasItem
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page

import java.util.Locale

object SasUtils {

    private const val EMPTY = ""
    private const val SEPARATOR = ";"
    private const val COMMA_SEPARATOR = ","
    private const val EQUALS = "="

    /**
     * Keywords are key/value pairs where the key and value may contain only the following characters:
     * A-Z a-z 0-9 _ -
     * ";" is however used to tie multiple pairs together, and "=" is used to separate key from value, these separators should be included.
     */
    private const val KEYWORD_FORMAT = "[^a-zA-Z0-9-_]"

    /**
     * Each prefix already ends in '=', so the value is appended straight after it. A
     * comma-separated value becomes repeated pairs by reusing the same prefix.
     */
    private const val DISPLAY_CATEGORY = "drtv_displayCategory="
    private const val BRANDING_CHANNEL_SHORT = "drtv_brandingChannelShort="
    private const val PRIMARY_CONTENT_UNIVERSE = "drtv_primaryContentUniverse="
    private const val CONTENT_SEGMENTATION_TAGS = "drtv_contentSegmentationTags="
    private const val USER_SEGMENTATION_TAGS = "drtv_userSegmentationTags="
    private const val PROFILE_TYPE = "drtv_userUniverse="
    private const val DEVICE = "drtv_device="
    private const val LOGGED_IN = "loggedIn="
    private const val OPTED_OUT = "drtv_optedOut="
    private const val ITEM_ID = "drtv_itemID="
    private const val PAGE_ID = "drtv_pageID="
    private const val GEO_LOCATION = "drtv_geoLocation="
    private const val IS_VERIFIED_COUNTRY = "drtv_isVerifiedCountry="

    @JvmStatic
    fun getKeywords(page: Page, properties: PageEntryProperties, actions: ContentActions): String {
        // All lowercasing uses this one fixed locale, so the output does not depend on the
        // device's language setting.
        val locale: Locale = StringUtils.DANISH_LOCALE
        var displayCategory = EMPTY
        var brandingChannelShort = EMPTY
        var primaryContentUniverse = EMPTY
        var contentUniverses: Any? = null
        // With no item on the page, these values stay empty and the fixed pairs below are still
        // written with empty values, e.g. 'drtv_displayCategory=;'.
        page.item?.run {
            displayCategory = CustomFieldsUtils.getCustomFieldStringValue(customFields, "DisplayCategory").lowercase(locale)
            brandingChannelShort = CustomFieldsUtils.getCustomFieldStringValue(customFields, "BrandingChannelShort").lowercase(locale)
            primaryContentUniverse = CustomFieldsUtils.getCustomFieldStringValue(customFields, "PrimaryContentUniverse").lowercase(locale)
            contentUniverses = CustomFieldsUtils.getCustomFieldObject(customFields, "ContentUniverses")
        }

        // Add custom keyword targeting
        val keywordsBuilder = StringBuilder()
        val customKeywords = properties.getStringPropertyValue(PropertyKey.SAS_KEYWORD_TARGETING)
        // Splitting an empty property gives one empty entry, which has no '=' and is skipped, as
        // is any other entry without '='.
        for (it in customKeywords.split(SEPARATOR)) {
            if (it.contains(EQUALS)) {
                // Only the value is lowercased and filtered; the key is copied as written. The
                // value is cut from the first '=' onward, and the filter removes that '=' along
                // with every other disallowed character, e.g. 'Genre=Drama Series' becomes
                // 'Genre=dramaseries;'.
                val key = it.substring(0, it.indexOf(EQUALS))
                val value = it.substring(it.indexOf(EQUALS))
                keywordsBuilder.append(key)
                keywordsBuilder.append(EQUALS)
                keywordsBuilder.append(value
                    .lowercase(locale)
                    .replace(KEYWORD_FORMAT.toRegex(), EMPTY))
                // Every custom pair ends with ';', so the fixed pairs that follow start on a clean
                // boundary.
                keywordsBuilder.append(SEPARATOR)
            }
        }

        val userSegmentationTags = actions.accountActions.accountModel.segmentationTags
        // The string form of the tags object is lowercased here and later split on commas into
        // repeated drtv_userUniverse pairs.
        val segmentationTagsLower = userSegmentationTags.toString().lowercase(locale)

        // Add content segmentation tags
        val contentSegmentationTagsBuilder = StringBuilder(EMPTY)
        // Content-universe tags are added only on the detail pages accepted by isIDP that also
        // carry a ContentUniverses field. Each tag is written with a leading ';' because these
        // builders are appended after the last fixed pair, which has no trailing separator; an
        // empty builder adds nothing.
        if (isIDP(page) && contentUniverses != null) {
            CustomFieldsUtils.anyToListOfNonEmptyStrings(contentUniverses).forEach {
                contentSegmentationTagsBuilder.append(SEPARATOR)
                contentSegmentationTagsBuilder.append(CONTENT_SEGMENTATION_TAGS)
                contentSegmentationTagsBuilder.append(it.lowercase(locale))
            }
        }

        val userSegmentationTagsBuilder = StringBuilder(EMPTY)
        // Empty tags are skipped, so no pair is written with an empty value.
        userSegmentationTags.params.forEach {
            if (!TextUtils.isEmpty(it)) {
                userSegmentationTagsBuilder.append(SEPARATOR)
                userSegmentationTagsBuilder.append(USER_SEGMENTATION_TAGS)
                userSegmentationTagsBuilder.append(it.lowercase(locale))
            }
        }
        keywordsBuilder.append(DISPLAY_CATEGORY)
        // A comma list becomes repeated pairs, e.g. 'news,sport' gives
        // 'drtv_displayCategory=news;drtv_displayCategory=sport'. Text after a comma is kept as
        // is, so spaces are not trimmed.
        keywordsBuilder.append(displayCategory.replace(COMMA_SEPARATOR, SEPARATOR + DISPLAY_CATEGORY))
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(BRANDING_CHANNEL_SHORT)
        keywordsBuilder.append(brandingChannelShort.replace(COMMA_SEPARATOR, SEPARATOR + BRANDING_CHANNEL_SHORT))
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(PRIMARY_CONTENT_UNIVERSE)
        keywordsBuilder.append(primaryContentUniverse.replace(COMMA_SEPARATOR, SEPARATOR + PRIMARY_CONTENT_UNIVERSE))
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(DEVICE)
        keywordsBuilder.append(AxisApplication.getDevice())
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(PROFILE_TYPE)
        keywordsBuilder.append(segmentationTagsLower.replace(COMMA_SEPARATOR, SEPARATOR + PROFILE_TYPE))
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(LOGGED_IN)
        keywordsBuilder.append(actions.accountActions.isAuthorizedNotAnonymous)
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(OPTED_OUT)
        keywordsBuilder.append(actions.analyticsService.isOptedOut)
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(ITEM_ID)
        // getItemId may return several ids already joined with ';drtv_itemID=', so this one prefix
        // can open more than one pair.
        keywordsBuilder.append(getItemId(page))
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(PAGE_ID)
        keywordsBuilder.append(page.id)
        keywordsBuilder.append(SEPARATOR)
        keywordsBuilder.append(GEO_LOCATION)
        keywordsBuilder.append(actions.accountActions.sessionManager.geoLocation)
        keywordsBuilder.append(SEPARATOR)
        // This is the last fixed pair and gets no trailing ';'. The content and user tag builders
        // add their own leading separators.
        keywordsBuilder.append(IS_VERIFIED_COUNTRY)
        keywordsBuilder.append(actions.accountActions.sessionManager.isCountryVerified)
        keywordsBuilder.append(contentSegmentationTagsBuilder)
        keywordsBuilder.append(userSegmentationTagsBuilder)
        return keywordsBuilder.toString()
    }

    /**
     * True only for the six detail templates listed; every other template gives false.
     */
    private fun isIDP(page: Page): Boolean {
        return when (PageTemplate.fromString(page.template)) {
            PageTemplate.SHOW_DETAIL,
            PageTemplate.MOVIE_DETAIL,
            PageTemplate.EPISODE_DETAIL,
            PageTemplate.PROGRAM_DETAIL,
            PageTemplate.SCHEDULE_DETAIL,
            PageTemplate.CHANNEL_DETAIL -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns the value for the drtv_itemID pairs without the first prefix, which the caller adds.
     * An event uses its own id, and a page whose key maps to SHOW_DETAIL uses the show id alone.
     * Any other item gives its id followed by extra pairs for show and season when present, e.g.
     * id 'e1', show 's1', season 'x1' gives 'e1;drtv_itemID=s1;drtv_itemID=x1'. A page without an
     * item gives an empty string.
     */
    private fun getItemId(page: Page): String {
        val itemId = StringBuilder(EMPTY)
        page.item?.let {
            if (it.type == ItemSummary.TypeEnum.EVENT) {
                itemId.append(it.id)
            } else {
                // The detail type is taken from the page key, not from the item's own type.
                when (ItemDetailType.fromString(page.key)) {
                    ItemDetailType.SHOW_DETAIL -> itemId.append(it.showId)
                    else -> {
                        itemId.append(it.id)
                        itemId.append(if (StringUtils.isNull(it.showId)) EMPTY else SEPARATOR + ITEM_ID + it.showId)
                        itemId.append(if (StringUtils.isNull(it.seasonId)) EMPTY else SEPARATOR + ITEM_ID + it.seasonId)
                    }
                }
            }
        }
        return itemId.toString()
    }

    /**
     * Site id, format id and page name are read straight from the page entry's properties. Any
     * default for a missing property comes from PageEntryProperties.
     */
    @JvmStatic
    fun getSiteId(properties: PageEntryProperties): Long {
        return properties.getLongPropertyValue(PropertyKey.SAS_SITE_ID)
    }

    @JvmStatic
    fun getFormatId(properties: PageEntryProperties): Long {
        return properties.getLongPropertyValue(PropertyKey.SAS_FORMAT_ID)
    }

    @JvmStatic
    fun getPageName(properties: PageEntryProperties): String {
        return properties.getStringPropertyValue(PropertyKey.SAS_PAGE_NAME)
    }

    /**
     * False for a null item or an empty URL; the URL's format is not checked.
     */
    @JvmStatic
    fun hasImageUrl(item: SasItem?): Boolean {
        return item != null && !TextUtils.isEmpty(item.imageUrl)
    }

    /**
     * Same check as hasImageUrl, applied to the video URL.
     */
    @JvmStatic
    fun hasVideoUrl(item: SasItem?): Boolean {
        return item != null && !TextUtils.isEmpty(item.videoUrl)
    }
}
