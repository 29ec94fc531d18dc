package axis.android.sdk.uicomponents.branded

import android.view.View

/**
 * A null field turns its animation off. Alpha needs both minAlpha and maxAlpha, and translation
 * needs both ratios.
 */
class AnimationSpec(val view: View,
                    val minAlpha: Float?,
                    val maxAlpha: Float?,
                    val translationSpeedRatio: Float?,
                    val maxScrollOffsetToContentOffsetRatio: Float?) {

    /**
     * As a data class, equals and hashCode use only targetView, not the configured values.
     */
    data class Builder(val targetView: View) {

        private var minAlpha: Float? = null
        private var maxAlpha: Float? = null
        private var translationSpeedRatio: Float? = null
        private var maxScrollOffsetToContentOffsetRatio: Float? = null

        /**
         * Applies alpha change relative to default scroll.
         * Minimum alpha value is used at start.
         * Maximum alpha value is used at end.
         */
        fun withAlphaAnimation(minAlpha: Float, maxAlpha: Float): Builder {
            this.minAlpha = minAlpha
            this.maxAlpha = maxAlpha
            return this
        }

        /**
         * Applies translation change relative to default scroll.
         *
         * [translationSpeedRatio] > 1 -> faster translation than scroll.
         * [translationSpeedRatio] = 1 -> same speed as scroll.
         * [translationSpeedRatio] < 1 -> slower translation than scroll.
         *
         * Once it gets to [maxScrollOffsetToContentOffsetRatio] it stops animating until it reaches start again.
         * Animation value is based on ratio between scrolled pixels and not scrolled pixels from start.
         *
         * @param translationSpeedRatio   speed change compared to default scroll
         * @param maxScrollOffsetToContentOffsetRatio max scroll to be able to apply animation
         */
        @JvmOverloads
        fun withTranslationAnimation(translationSpeedRatio: Float,
                                     maxScrollOffsetToContentOffsetRatio: Float = MAX_SCROLL_OFFSET_TO_CONTENT_OFFSET_RATIO): Builder {
            // Translation updates only while the scroll-to-content ratio stays below
            // maxScrollOffsetToContentOffsetRatio.
            this.translationSpeedRatio = translationSpeedRatio
            this.maxScrollOffsetToContentOffsetRatio = maxScrollOffsetToContentOffsetRatio
            return this
        }

        /**
         * Animations never configured are passed on as null.
         */
        fun build() =
                AnimationSpec(targetView, minAlpha, maxAlpha, translationSpeedRatio,
                        maxScrollOffsetToContentOffsetRatio)

    }

    companion object {
        /**
         * With 1.0, translation stops once the scroll offset reaches the content offset.
         */
        const val MAX_SCROLL_OFFSET_TO_CONTENT_OFFSET_RATIO = 1.0f
    }

}
