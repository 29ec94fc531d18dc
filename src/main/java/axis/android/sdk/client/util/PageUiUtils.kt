package axis.android.sdk.client.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import axis.android.sdk.client.R
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.extension.isNotNull
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.UiUtils

import kotlin.math.roundToInt

/**
 * Page ui utils class
 */
object PageUiUtils {

    private val TAG = PageUiUtils::class.java.simpleName
    private val COLOR_PROPERTY_UPDATE_FAIL = "Color property update not successful"

    /**
     * Returns width of aspect ratio
     */
    fun getAspectWidth(context: Context, imageType: ImageType): Int {
        // scaling preference 1 scales by the screen height
        return if (imageType.scalingPreference == 1) {
            (UiUtils.getScreenHeight(context) * imageType.aspectRatio).toInt()
        } else {
            (UiUtils.getScreenHeight(context) / imageType.aspectRatio).toInt()
        }
    }

    /**
     * Returns height of aspect ratio
     */
    fun getAspectHeight(context: Context, imageType: ImageType): Int {
        // Sized from screen width. Preference 1 multiplies by the ratio, anything else divides.
        // For example, width 1080 and ratio 1.5 give 720 when dividing. toInt truncates.
        return if (imageType.scalingPreference == 1) {
            (UiUtils.getScreenWidth(context) * imageType.aspectRatio).toInt()
        } else {
            (UiUtils.getScreenWidth(context) / imageType.aspectRatio).toInt()
        }
    }

    /**
     * Returns width of a column within a grid
     */
    @JvmStatic
    fun getColumnSize(context: Context, offset: Int, numOfGridColumns: Int, gutterSize: Int): Int {
        // Guards the division below so a zero column count fails with a message instead of a bare
        // divide error.
        if (numOfGridColumns == 0) {
            throw ArithmeticException("$TAG numOfGridColumns can not be 0")
        }
        // Integer division truncates. For example, screen 1080, offset 40, 4 columns and gutter 10
        // give (1040 / 4) - 10 = 250.
        return (UiUtils.getScreenWidth(context) - offset) / numOfGridColumns - gutterSize
    }

    /**
     * Calculates width of ComplexItem
     * @param offset - left and right padding of a Grid,
     * @param numOfGridColumns - number of columns in Grid,
     * @param gutterSize - padding between ComplexItems,
     * @param numOfItemColumns - required number of columns for the ComplexItem
     */
    @JvmStatic
    fun getCalculatedItemWidth(context: Context, offset: Int, numOfGridColumns: Int,
                               gutterSize: Int, numOfItemColumns: Int): Int {
        // offset, numOfGridColumns and gutterSize are resource ids here, resolved to pixels or an
        // integer. Dimensions are truncated.
        val horizontalGridPaddingInPx = UiUtils.getDimensionRes(context, offset).toInt()
        val numberOfGridColumns = UiUtils.getIntegerRes(context, numOfGridColumns)
        val paddingInPx = UiUtils.getDimensionRes(context, gutterSize).toInt()

        // The same gutter is subtracted per column and then added back between item columns.
        return getItemWidth(numOfItemColumns,
                getColumnSize(context, horizontalGridPaddingInPx, numberOfGridColumns, paddingInPx), paddingInPx)
    }

    /**
     * Calculates width of ComplexItem
     *
     * @param offset - left and right padding of a screen,
     * @param itemPadding - padding between grid items,
     * @param gridItems - number of columns in Grid,
     */
    @JvmStatic
    fun getCalculatedItemWidth(context: Context, offset: Int, itemPadding: Int, gridItems: Int): Int {
        val totalWidth = UiUtils.getScreenWidth(context)

        // Doubled for left and right screen edges.
        val horizontalScreenPaddingInPx = UiUtils.getDimensionRes(context, offset).toInt() * 2 //number from resources
        // Each item has padding on both sides. For example, padding 8 with 3 items gives 48.
        val horizontalPagePaddingInPx = UiUtils.getDimensionRes(context, itemPadding).toInt() * 2 * gridItems //number from resources

        // Checked after the paddings are resolved; only the division below needs it.
        if (gridItems == 0) {
            throw ArithmeticException("gridItems should not be 0")
        }

        // For example, 1080 - 32 - 48 = 1000, and 1000 / 3 = 333 after truncation.
        return (totalWidth - horizontalScreenPaddingInPx - horizontalPagePaddingInPx) / gridItems
    }

    /**
     * Returns height in pixels Based on image type and required width
     */
    @JvmStatic
    fun getAspectHeight(imageType: ImageType, width: Int): Int {
        // Rounded, not truncated. For example, width 1600 with ratio 16/9 gives 900. A NaN result
        // makes roundToInt throw.
        return (width / imageType.aspectRatio).roundToInt()
    }

    /**
     * Returns width in pixels Based on image type and required height
     */
    @JvmStatic
    fun getAspectWidth(imageType: ImageType, height: Int): Int {
        // For example, height 900 with ratio 16/9 gives 1600.
        return (height * imageType.aspectRatio).roundToInt()
    }

    /**
     * Set text alignment of the text view
     * @param alignmentProperty pageEntry alignmentProperty
     * @param textView textView
     */
    fun setTextAlignment(alignmentProperty: PropertyValue, textView: TextView) {
        // VIEW_START and VIEW_END follow layout direction, so RTL layouts mirror. Vertical values
        // and unknown values fall back to start.
        when (alignmentProperty) {
            PropertyValue.LEFT -> textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            PropertyValue.CENTER -> textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            PropertyValue.RIGHT -> textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            else -> {
                textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }
    }

    /**
     * Set gravity of the linear layout
     * @param alignmentProperty pageEntry alignmentProperty
     * @param layout linearLayout
     */
    fun setLinearLayoutGravity(alignmentProperty: PropertyValue, layout: LinearLayout) {
        // Gravity is replaced, not combined, so a horizontal and a vertical value cannot both be
        // kept.
        when (alignmentProperty) {
            PropertyValue.LEFT -> layout.gravity = Gravity.START
            PropertyValue.CENTER -> layout.gravity = Gravity.CENTER_HORIZONTAL
            PropertyValue.RIGHT -> layout.gravity = Gravity.END
            PropertyValue.TOP -> layout.gravity = Gravity.TOP
            PropertyValue.MIDDLE -> layout.gravity = Gravity.CENTER_VERTICAL
            PropertyValue.BOTTOM -> layout.gravity = Gravity.BOTTOM
            else -> {
                layout.gravity = Gravity.START
            }
        }
    }

    /**
     * Set relative layout rules of the view
     *
     * @param alignmentProperty pageEntry alignmentProperty
     * @param view view
     */
    fun setRelativeLayoutRules(alignmentProperty: PropertyValue, view: View) {
        try {
            // The cast fails when the parent is not a RelativeLayout. The failure is logged and no
            // rule is added.
            val lp = view.layoutParams as RelativeLayout.LayoutParams

            // addRule only adds, so rules from an earlier call stay on the params. Any unlisted
            // value falls back to ALIGN_PARENT_BOTTOM.
            when (alignmentProperty) {
                PropertyValue.LEFT -> lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                PropertyValue.CENTER -> lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                PropertyValue.RIGHT -> lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                PropertyValue.TOP -> lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                PropertyValue.MIDDLE -> lp.addRule(RelativeLayout.CENTER_VERTICAL)
                PropertyValue.BOTTOM -> lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                else -> lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, e.message, e)
        }
    }

    /**
     * Set linear layout rules
     *
     * @param alignmentProperty pageEntry alignmentProperty
     * @param view view
     */
    fun setLinearLayoutRules(alignmentProperty: PropertyValue, view: View) {
        try {
            // These are the child's layout_gravity within a LinearLayout parent. A different
            // parent type is logged and skipped.
            val lp = view.layoutParams as LinearLayout.LayoutParams

            when (alignmentProperty) {
                PropertyValue.LEFT -> lp.gravity = Gravity.START
                PropertyValue.CENTER -> lp.gravity = Gravity.CENTER_HORIZONTAL
                PropertyValue.RIGHT -> lp.gravity = Gravity.END
                PropertyValue.TOP -> lp.gravity = Gravity.TOP
                PropertyValue.MIDDLE -> lp.gravity = Gravity.CENTER_VERTICAL
                PropertyValue.BOTTOM -> lp.gravity = Gravity.BOTTOM
                else -> lp.gravity = Gravity.BOTTOM
            }
        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, e.message, e)
        }
    }

    /**
     * Set text color and opacity
     * @param textView
     * @param colorProperty pageEntry colorProperty
     */
    fun setTextColorProperty(textView: TextView, colorProperty: ColorProperty) {

        // A blank color keeps the current text color. A malformed string is logged, not thrown.
        if (!StringUtils.isNull(colorProperty.color)) {
            try {
                textView.setTextColor(Color.parseColor(colorProperty.color))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }

        // Opacity is applied even when the color is absent or fails to parse.
        setOpacity(textView, colorProperty)
    }

    /**
     * Set button text color and opacity
     *
     * @param button
     * @param colorProperty pageEntry colorProperty
     */
    @JvmStatic
    fun setTextColorProperty(button: Button, colorProperty: ColorProperty) {

        if (!StringUtils.isNull(colorProperty.color)) {
            try {
                button.setTextColor(Color.parseColor(colorProperty.color))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
        setOpacity(button, colorProperty)
    }

    /**
     * Set text color and opacity only when a color is provided
     *
     * @param textView
     * @param colorProperty pageEntry colorProperty
     */
    fun setTextColorPropertySafe(textView: TextView, colorProperty: ColorProperty) {

        // Unlike setTextColorProperty, no color means opacity is left untouched too.
        if (!StringUtils.isNull(colorProperty.color)) {
            setTextColorProperty(textView, colorProperty)
        }
    }

    /**
     * Set background color and opacity
     *
     * @param view
     * @param colorProperty pageEntry colorProperty
     */
    fun setBackgroundColorProperty(view: View, colorProperty: ColorProperty) {

        if (!StringUtils.isNull(colorProperty.color)) {
            try {
                view.setBackgroundColor(Color.parseColor(colorProperty.color))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
        setOpacity(view, colorProperty)
    }

    /**
     * Will not set the drawable if no color is provided
     *
     * @param colorProperty
     */
    fun setBackgroundColorProperty(drawable: GradientDrawable, colorProperty: ColorProperty) {
        // No opacity is handled here; the caller sets the view alpha.
        if (colorProperty.color.isNotNull()) {
            try {
                drawable.setColor(Color.parseColor(colorProperty.color))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
    }

    /**
     * Set opacity to view
     *
     * @param view
     * @param colorProperty pageEntry colorProperty
     */
    fun setOpacity(view: View, colorProperty: ColorProperty) {
        // ColorProperty opacity is a percentage. For example, 50 gives alpha 0.5 on the whole
        // view, content included.
        view.alpha = (colorProperty.opacity / 100.0).toFloat()
    }

    /**
     * Set text theme color
     *
     * @param textView textView object
     * @param themeColor theme color object
     */
    @JvmStatic
    fun setTextThemeColor(textView: TextView, themeColor: ThemeColor) {
        if (!StringUtils.isNull(themeColor.value)) {
            try {
                textView.setTextColor(Color.parseColor(themeColor.value))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
        // ThemeColor opacity is already a 0–1 fraction and is used as the alpha directly. Null
        // leaves the current alpha.
        themeColor.opacity?.let {
            textView.alpha = it
        }
    }

    /**
     * Set background theme color
     *
     * @param view component object
     * @param themeColor theme color object
     * @param isOpacityEnabled true - for considering the opacity
     */
    @JvmStatic
    @JvmOverloads
    fun setBackgroundThemeColor(view: View, themeColor: ThemeColor, isOpacityEnabled: Boolean = true) {
        if (!StringUtils.isNull(themeColor.value)) {
            try {
                view.setBackgroundColor(Color.parseColor(themeColor.value))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
        // When opacity is disabled or null, the view keeps whatever alpha it already had.
        if (isOpacityEnabled && themeColor.opacity != null) {
            themeColor.opacity?.let {
                view.alpha = it
            }
        }
    }

    /**
     * Set background theme color for the progress bar tint
     *
     * @param progressBar component object
     * @param themeColor theme color object
     */
    @JvmStatic
    fun setBackgroundThemeColor(progressBar: ProgressBar, themeColor: ThemeColor) {
        // Because the receiver is typed as ProgressBar, this resolves to the three-argument
        // ProgressBar overload below, not the View one. It tints the progress instead of replacing
        // the background.
        setBackgroundThemeColor(progressBar, themeColor, true)
    }

    /**
     * Set background theme color for the progress bar tint
     *
     * @param progressBar component object
     * @param themeColor theme color object
     * @param isOpacityEnabled true - for considering the opacity
     */
    fun setBackgroundThemeColor(progressBar: ProgressBar, themeColor: ThemeColor, isOpacityEnabled: Boolean) {
        if (themeColor.value.isNotNull()) {
            try {
                var color = Color.parseColor(themeColor.value)
                if (isOpacityEnabled && themeColor.opacity != null) {
                    themeColor.opacity?.let {
                        // Opacity is folded into the tint color's alpha rather than into the
                        // view's alpha, so only the progress fill is faded.
                        color = UiUtils.setOpacityComponentToColor(color, it)
                    }
                }
                progressBar.progressTintList = ColorStateList.valueOf(color)
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
    }

    /**
     * Set theme color with background component opacity
     *
     * @param view component object
     * @param themeColor theme color object
     */
    @JvmStatic
    fun setThemeColorWithBackgroundAlpha(view: View, themeColor: ThemeColor) {
        if (!StringUtils.isNull(themeColor.value)) {
            try {
                // If parsing fails, the previous background stays and only its alpha changes
                // below.
                view.setBackgroundColor(Color.parseColor(themeColor.value))
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
        // Fades only the background drawable, so text and children stay fully opaque. For example,
        // opacity 0.5 gives 127, because 127.5 is truncated.
        if (themeColor.opacity != null && view.background != null) {
            view.background.alpha = (themeColor.opacity!! * 255).toInt()
        }
    }

    /**
     * Set gradient drawable
     *
     * @param view component object
     * @param themeColor theme color object
     * @param orientation drawable orientation
     */
    @JvmStatic
    fun setGradientDrawable(view: View, themeColor: ThemeColor, orientation: GradientDrawable.Orientation?) {
        if (!StringUtils.isNull(themeColor.value)) {
            try {
                // The gradient runs from the theme color to fully transparent along the given
                // orientation.
                val colors = intArrayOf(Color.parseColor(themeColor.value), Color.TRANSPARENT)
                val gradientDrawable = GradientDrawable(orientation, colors)
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                // Replaces any existing background. If parsing fails, the old background is left,
                // because nothing is assigned before the drawable is built.
                view.background = gradientDrawable
            } catch (e: IllegalArgumentException) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
            }
        }
    }

    /**
     * Open links in an external app
     *
     * @param context
     * @param path url link
     */
    fun openExternalUrl(context: Context, path: String) {
        val url = if (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)) {
            path
        } else {
            "http://$path"
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AxisLogger.instance().e(TAG, "URL path is not valid", e)
        }
    }

    /**
     * Checking for availability of an image based on the tag
     * @param imageType image tag
     * @param images Map with imageTags as key and urls as value
     * @return true - if image is available
     */
    @JvmStatic
    fun isImageAvailable(imageType: ImageType, images: Map<String, String>?): Boolean = images != null && images.containsKey(imageType.toString())

    /**
     * Sets up button background
     * @param view button
     * @param backgroundColorProperty background color Property
     */
    @SuppressLint("PrivateResource")
    fun setButtonBackground(
            view: View, backgroundColorProperty: ColorProperty) {

        try {
            val gradientDrawable = view.background as GradientDrawable

            // mutate() gives this view its own drawable state, so recoloring does not leak into
            // other views sharing the same resource drawable.
            gradientDrawable.mutate()

            // Opacity is applied only together with a color, unlike
            // setBackgroundColorProperty(View, ...).
            if (!StringUtils.isNull(backgroundColorProperty.color)) {
                setBackgroundColorProperty(gradientDrawable, backgroundColorProperty)
                setOpacity(view, backgroundColorProperty)
            }

        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", e)
        }
    }

    /**
     * Sets a drawable at the start position of the text view and its text
     *
     * @param context
     * @param drawableResId drawable which needs to be displayed at the start position of the text view
     * @param titleResId text resource Id which needs to be displayed.
     * @param txtView TextView object
     */
    @JvmStatic
    fun updateTextViewWithDrawableStart(context: Context, @DrawableRes drawableResId: Int,
                                        @StringRes titleResId: Int, txtView: TextView) {

        // Intrinsic bounds take the drawable's own size. The other three compound positions are
        // cleared.
        txtView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableResId),
                null, null, null)
        txtView.text = UiUtils.getStringRes(context, titleResId)
    }

    /**
     * Sets up stroke color
     * @param strokeColorProperty color Property
     * @param defaultColor default icons stroke color
     * @param dimenRes icons dimension from resources
     */
    @JvmStatic
    fun setStrokeColorProperty(view: View,
                               strokeColorProperty: ColorProperty,
                               @ColorRes defaultColor: Int,
                               @DimenRes dimenRes: Int) {

        try {
            val gradientDrawable = view.background as GradientDrawable

            gradientDrawable.mutate()

            if (StringUtils.isNull(strokeColorProperty.color)) {
                // Writes the default back into the caller's ColorProperty, so later reads of that
                // object see the default as if it had been configured.
                strokeColorProperty.color = UiUtils.getHexFromColorResource(view.context, defaultColor)
            }

            // Stroke width is the dimension in pixels, truncated to an Int.
            gradientDrawable.setStroke(view.context.resources.getDimension(dimenRes).toInt(),
                    Color.parseColor(strokeColorProperty.color))

        } catch (e: ClassCastException) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", e)
        } catch (e: IllegalArgumentException) {
            AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e)
        }
    }

    /**
     * Uses Image object to build an uri with required aspect ratio
     * @param imageType
     * @param url
     */
    @JvmStatic
    fun buildImageTypeUrl(imageType: ImageType?, url: String?): String = Image(imageType!!, url).buildUri().toString()

    /**
     * Maps PropertyValue to a text alignment value
     *
     * @param alignment page entry alignment property
     * @return the corresponding text alignment
     */
    fun convertTextAlignment(alignment: PropertyValue?): Int {
        // Null and vertical values map to start.
        return when (alignment) {
            PropertyValue.CENTER -> View.TEXT_ALIGNMENT_CENTER
            PropertyValue.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    /**
     * Depending on the page type, set the text colour for the background to be white/light or
     * black/dark
     *
     * @param page page
     * @param pageEntry page entry
     * @return the colour selected
     */
    fun getTextColor(page: Page, pageEntry: PageEntry): Int {
        // Returns a color resource id, not a color int. Black applies only to entries on an
        // account page whose template is none of AH_1, AH_2 or AH_3; everything else gets
        // white_one.
        return if (PageTemplate.ACCOUNT == PageTemplate.fromString(page.template)
                && PageEntryTemplate.fromString(pageEntry.template) != PageEntryTemplate.AH_1
                && PageEntryTemplate.fromString(pageEntry.template) != PageEntryTemplate.AH_2
                && PageEntryTemplate.fromString(pageEntry.template) != PageEntryTemplate.AH_3) {
            R.color.black
        } else R.color.white_one
    }

    /**
     * Get item width depending on the number of columns, column size and gutter size
     *
     * @param numOfItemColumns number of item columns
     * @param columnSize column size
     * @param gutterSize gutter size in px
     * @return the item width
     */
    @JvmStatic
    fun getItemWidth(numOfItemColumns: Int, columnSize: Int, gutterSize: Int): Int {
        // n item columns span n - 1 gutters. For example, 3 columns of 250 with gutter 10 give
        // 770. Zero columns give minus the gutter.
        return (columnSize * numOfItemColumns) + (gutterSize * (numOfItemColumns - 1))
    }

}
