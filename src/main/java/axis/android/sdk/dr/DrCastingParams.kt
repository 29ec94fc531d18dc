/*
 * Bundles accessibility type, resume point and chainplay countdown for loading a cast item;
 * @JvmOverloads lets Java callers omit the two trailing flags, which default to false.
 */
package axis.android.sdk.dr

import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

data class DrCastingParams @JvmOverloads constructor(
    val accessibility: AccessibilityTypeEnum,
    val resumePoint: Long,
    val chainplayCountdown: Int,
    val isVodSubtitlesEnabled: Boolean = false,
    val isDebugOverlayVisible: Boolean = false
)
