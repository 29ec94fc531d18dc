package axis.android.sdk.uicomponents.extension

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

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
