/*
 * Each constant pairs with the exact string key used to look up a property. toString returns that
 * key rather than the constant name. fromString reverses the mapping by scanning every constant
 * and comparing keys.
 */
package axis.android.sdk.client.ui.pageentry

enum class PropertyKey constructor(val propertyKey: String) {

    TEXT_HORIZONTAL_ALIGNMENT("textHorizontalAlignment"),
    TEXT_VERTICAL_ALIGNMENT("textVerticalAlignment"),
    CUSTOM_TAG_LINE("customTagline"),
    ASSET_TITLE_POSITION("assetTitlePosition"),
    MORE_LINK_URL("moreLinkUrl"),
    TEXT_COLOR("textColor"),
    IMAGE_HORIZONTAL_ALIGNMENT("imageHorizontalAlignment"),
    GRADIENT_OVERLAY_COLOR ("gradientOverlayColor"),
    BACKGROUND_COLOR("backgroundColor"),
    SUB_TITLE("subtitle"),
    EPISODE_DESCRIPTION("episodeDescription"),
    SEASON_DESCRIPTION("seasonDescription"),
    SEASON_ORDER("seasonOrder"),
    AUTO_CYCLE("autoCycle"),
    EPISODE_THUMBNAIL("episodeThumbnail"),
    DISPLAY_FILTER("displayFilter"),
    IMAGE_TEXT("imageText"),
    IMAGE_WIDTH("imageWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    CAPTION("caption"),
    IMAGE_VERTICAL_SPACING("imageVerticalSpacing"),
    LINK("link"),
    SUB_HEADING("subheading"),

    //Text Spacing Property Keys
    BREAKOUT_TOP("breakoutTop"),
    BREAKOUT_BOTTOM("breakoutBottom"),
    BREAKOUT_LEFT("breakoutLeft"),
    TITLE("title"),
    DESCRIPTION("description"),

    //Video Property Keys
    ASPECT_RATIO("aspectRatio"),
    /**
     * The key differs from the constant name here, so fromString("height") returns null and only
     * "pixelHeight" yields HEIGHT.
     */
    HEIGHT("pixelHeight"),
    COLOR("color"),

    OPACITY("opacity"),

    //Channel ListCard Property Keys
    CHANNEL_COLOR("channelHexColour"),

    /**
     * View Resource names
     */
    IMAGE_POSITION_WIDE_SCREENS("ImagePositionWideScreens"),
    IMAGE_POSITION_NARROW_SCREENS("ImagePositionNarrowScreens"),

    /**
     * List card specific Property Keys
     */
    ENABLE_LIST_DETAIL("enableListDetail"),
    ALT_TEXT("altText"),

    /**
     * SAS Property Keys
     */
    TITLE_ANONYMOUS("title_anonymous"),
    TITLE_AUTHENTICATED("title_authenticated"),
    AUTH0_URL("auth0Url"),
    SAS_SITE_ID("sas_siteId"),
    SAS_PAGE_NAME("sas_pageName"),
    SAS_FORMAT_ID("sas_formatId"),
    SAS_KEYWORD_TARGETING("sas_keywordTargeting"),

    /**
     * Channel logo img property key
     */
    SHOW_CHANNEL_LOGO("showChannelLogo"),

    MAX_INITIAL_ITEMS("maxInitialNumberOfItems")

    ;

    /**
     * fromString depends on this override. Without it, comparisons would be made against names
     * such as TEXT_COLOR instead of "textColor".
     */
    override fun toString(): String {
        return propertyKey
    }

    companion object{
        @JvmStatic
        fun fromString(key: String?): PropertyKey? {
            // The comparison is case-sensitive and exact, so "TextColor" finds nothing. All keys
            // are distinct, so at most one constant can match.
            PropertyKey.values().forEach {
                if (it.toString() == key)
                    return it
            }
            // A null key or an unknown key ends up here, so callers must handle a null result.
            return null
        }
    }
}
