package axis.android.sdk.client.util.image

import android.content.Context

import axis.android.sdk.uicomponents.UiUtils

/**
 * Values include the single quotes, so LEFT's value is the quoted text 'left', not the bare word.
 */
enum class HorizontalAlignment(val value: String) {
    LEFT("'left'"),
    CENTER("'center'"),
    RIGHT("'right'");

    companion object {

        /**
         * @param context context
         * @return the end horizontal alignment based on text direction
         */
        @JvmStatic
        fun getEndAlignment(context: Context): HorizontalAlignment {
            // In right-to-left layouts the end edge is on the left, so end maps to LEFT and start
            // maps to RIGHT.
            return if (UiUtils.isRtl(context)) LEFT else RIGHT
        }

        /**
         * @param context context
         * @return the start horizontal alignment  based on text direction
         */
        @JvmStatic
        fun getStartAlignment(context: Context): HorizontalAlignment {
            return if (UiUtils.isRtl(context)) RIGHT else LEFT
        }
    }
}
