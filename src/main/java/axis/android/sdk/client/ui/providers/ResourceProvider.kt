/*
 * Gives injected callers integer, dimension, string and plural resources plus a tablet check, each
 * forwarded to UiUtils with the application context captured at construction.
 */
package axis.android.sdk.client.ui.providers

import android.content.Context

import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.uicomponents.UiUtils

import javax.inject.Inject

class ResourceProvider @Inject constructor(@ForApplication context: Context) {
    val applicationContext: Context

    init {
        // Storing context.applicationContext means every lookup uses the application-wide context,
        // whatever context was injected.
        applicationContext = context.applicationContext
    }

    val isTablet: Boolean
        get() = UiUtils.isTablet(applicationContext)

    fun getInteger(@IntegerRes resId: Int): Int {
        return UiUtils.getIntegerRes(applicationContext, resId)
    }

    fun getDimen(@DimenRes resId: Int): Float {
        return UiUtils.getDimensionRes(applicationContext, resId)
    }

    fun getString(@StringRes resId: Int): String {
        return UiUtils.getStringRes(applicationContext, resId)
    }

    /**
     * The spread operator passes each format argument to UiUtils separately rather than as one
     * array.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return UiUtils.getStringRes(applicationContext, resId, *formatArgs)
    }

    fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any): String {
        return UiUtils.getQuantityStringRes(applicationContext, pluralsRes, quantity, *formatArgs)
    }
}
