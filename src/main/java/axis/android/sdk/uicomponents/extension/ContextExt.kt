package axis.android.sdk.uicomponents.extension

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import axis.android.sdk.uicomponents.UiUtils

/**
 * Whether the layout direction of this context is right to left.
 */
val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

@JvmName("isRtlLayout")
fun Context.isRtl(): Boolean = isRtl

/**
 * The dimension in whole pixels, rounded as for a size.
 */
fun Context.getDimensionPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

@JvmName("getDimensionPxOf")
fun getDimensionPx(context: Context, @DimenRes dimenRes: Int): Int = context.getDimensionPx(dimenRes)

@ColorInt
fun getColorFromRes(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * Whether the app runs on a TV: television UI mode or a leanback device.
 */
fun Context.isTv(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

fun Context.isTablet(): Boolean = UiUtils.isTablet(this)
