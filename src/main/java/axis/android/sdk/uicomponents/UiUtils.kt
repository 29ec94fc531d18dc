package axis.android.sdk.uicomponents

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Context.WINDOW_SERVICE
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.StringUtils
import java.text.MessageFormat
import java.util.Locale

object UiUtils {
    /**
     * No-break spaces, so the gap before the icon is neither collapsed nor split across lines.
     */
    private const val CLICKABLE_MARKER_EMPTY_SPACE = "\u00A0\u00A0"
    private const val TAG = "UiUtils"
    private const val ANIMATION_HALF_DURATION_MS = 100L
    private const val ANIMATION_SCALE = 1.15f
    private const val DENSITY_DEFAULT = 160.0f

    const val LANGUAGE_CODE_DEFAULT = "da"
    fun pixelsFromDp(context: Context, dp: Float): Float {
        // The scale is densityDpi / 160. For example, 16dp at 480dpi is 16 * 3.0 = 48 pixels.
        return dp * (context.resources.displayMetrics.densityDpi / DENSITY_DEFAULT)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Determines the height of the segment of UI that the application has to draw. This accounts
     * for the navigation bar and the display cutout.
     *
     * @param context the current [Context].
     * @return an `int` representing the pixel height that can be drawn to.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout()
                )
            // Only the top and bottom insets are subtracted, because side insets do not reduce
            // height. Hidden bars still count, since visibility is ignored.
            windowMetrics.bounds.height() - (insets.top + insets.bottom)
        } else {
            val screenDimensions = Point()
            val display = windowManager.defaultDisplay
            // If the display is null, the point stays at 0 and the method returns 0.
            display?.getSize(screenDimensions)
            screenDimensions.y
        }
    }

    @JvmStatic
    fun getDimensionRes(context: Context, dimenRes: Int): Float {
        return context.resources.getDimension(dimenRes)
    }

    @JvmStatic
    fun getPixelDimensionRes(context: Context, dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    @JvmStatic
    fun getIntegerRes(context: Context, integerRes: Int): Int = context.resources.getInteger(integerRes)

    @JvmStatic
    fun getStringRes(context: Context, stringRes: Int): String = context.resources.getString(stringRes)

    @JvmStatic
    fun getStringRes(context: Context, string: Int, vararg formatArgs: Any): String = context.resources.getString(string, *formatArgs)

    fun getQuantityStringRes(context: Context, pluralsRes: Int,
                             quantity: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(pluralsRes, quantity, *formatArgs)
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean {
        // Smallest width of 600dp or more counts as a tablet, in either orientation.
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    fun getHexFromColorResource(context: Context, colorRes: Int): String {
        // Integer.toHexString writes no leading zeros, so an opaque colour gives eight digits
        // after "#".
        return MessageFormat.format("#{0}",
                Integer.toHexString(ContextCompat.getColor(context, colorRes)))
    }

    fun getColorResource(context: Context, colorRes: Int): String {
        val hexColor = getHexFromColorResource(context, colorRes)

        // Drops "#" and the two alpha digits. For example, "#ff112233" becomes "#112233".
        return MessageFormat.format("#{0}", hexColor.substring(3))
    }

    fun setRelativeLayoutRule(rule: Int, view: View, isClear: Boolean) {
        try {
            val params = view.layoutParams as RelativeLayout.LayoutParams
            if (isClear) {
                // A subject of 0 removes the rule. The one-argument addRule sets it to TRUE.
                params.addRule(rule, 0)
            } else {
                params.addRule(rule)
            }
        } catch (ex: ClassCastException) {
            AxisLogger.instance().e("Provided layout params are not of RelativeLayout ")
        }
    }

    /**
     * This method is used to get line count of textView after it is rendered.
     * It checks the number of lines and notifies the listener with `true` if the number of lines
     * is more than `maxLineCount`.
     *
     * @param textView is the target view.
     * @param maxLineCount is the number of lines the line count is compared against.
     * @param listener Action1 listener which receives `true` when lineCount > maxLineCount.
     */
    fun checkTextViewLineCount(textView: TextView, maxLineCount: Int, listener: Action1<Boolean>?) {
        // Runs after the pending layout pass, when lineCount is known. The listener is only ever
        // called with true, never with false.
        textView.post {
            if (textView.lineCount > maxLineCount && listener != null) {
                listener.call(true)
            }
        }
    }

    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        view?.let { it.visibility = visibility }
    }

    @JvmStatic
    fun setTextWithVisibility(txtView: TextView, text: String?) {
        if (!StringUtils.isNull(text)) {
            txtView.text = text
            txtView.visibility = android.view.View.VISIBLE
        } else {
            txtView.visibility = android.view.View.GONE
        }
    }

    fun setTextVisibility(txtView: TextView, text: String?) {
        if (!StringUtils.isNull(text)) {
            txtView.text = text
            txtView.visibility = android.view.View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE in the overloads above.
            txtView.visibility = android.view.View.INVISIBLE
        }
    }

    fun setTextWithVisibilityAndClickableMarker(txtView: TextView, text: String?, @DrawableRes iconResId: Int) {
        if (!TextUtils.isEmpty(text)) {
            val spannableStringBuilder = SpannableStringBuilder(text)
            spannableStringBuilder.append(CLICKABLE_MARKER_EMPTY_SPACE)

            // The image span covers only the last character, the second no-break space. The first
            // one stays as a gap between the text and the icon.
            spannableStringBuilder.setSpan(ImageSpan(txtView.context, iconResId, ImageSpan.ALIGN_BASELINE),
                    spannableStringBuilder.length - 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            txtView.text = spannableStringBuilder
            txtView.visibility = android.view.View.VISIBLE
        } else {
            txtView.visibility = android.view.View.GONE
        }
    }

    @JvmStatic
    fun setTextWithVisibility(txtView: TextView, text: String?, isAnimate: Boolean) {
        if (isAnimate) {
            if (!TextUtils.isEmpty(text)) {
                txtView.text = text
                txtView.visibility = android.view.View.VISIBLE
                // Alpha is reset to 0 first so the 200ms fade always starts from transparent.
                // setListener(null) drops any listener left on this view's animator.
                txtView.alpha = 0f
                txtView.animate().alpha(1.0f).setDuration(200L).setListener(null)
            } else {
                txtView.visibility = android.view.View.GONE
            }
        } else {
            setTextWithVisibility(txtView, text)
        }
    }

    fun setTextWithVisibility(txtView: TextView, text: String?, color: Int) {
        if (!TextUtils.isEmpty(text)) {
            txtView.text = text
            txtView.visibility = android.view.View.VISIBLE
            txtView.setTextColor(ContextCompat.getColor(txtView.context, color))
        } else {
            txtView.visibility = android.view.View.GONE
        }
    }

    fun setMenuItemTitle(menuItem: MenuItem?, title: Int) {
        if (menuItem != null) {
            menuItem.setTitle(title)
        }
    }

    /**
     * Closes virtual keyboard softKeyboard if it is open.
     *
     * @param activity the current [Activity].
     */
    fun hideSoftKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            // Hiding needs the focused view's window token, so nothing happens without focus.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Sets or clears the [WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS] flag on the
     * activity window.
     *
     * @param isTranslucent the status bar property
     * @param activity the current [Activity].
     */
    fun setTranslucentStatusBar(isTranslucent: Boolean, activity: Activity) {
        if (isTranslucent) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Opens virtual keyboard softKeyboard if a view in the activity has focus.
     *
     * @param activity the current [Activity].
     */
    fun showSoftKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun showSoftKeyboard(context: Context) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Closes virtual keyboard softKeyboard if it is open.
     * This method can be called from fragments as well.
     *
     * @param context the current [Context].
     */
    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setStatusBarTransparent(activity: Activity) {
        // The translucent flag is cleared before the colour is set, because statusBarColor has no
        // effect while that flag is on.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setWindowFlag(activity: Activity, bits: Int, isOn: Boolean) {
        val window = activity.window
        val params = window.attributes
        if (isOn) {
            params.flags = params.flags or bits
        } else {
            // Clears only the given bits and keeps all other flags.
            params.flags = params.flags and bits.inv()
        }
        // Params must be assigned back for the window to apply the changed flags.
        window.attributes = params
    }

    fun setContentDescription(isReverse: Boolean, view: View, stringRes: Int, text: String?) {
        view.contentDescription =
                if (isReverse) MessageFormat.format("{0} {1}", text, getStringRes(view.context, stringRes))
                else MessageFormat.format("{0} {1}", getStringRes(view.context, stringRes), text)
    }

    fun formatWithInt(context: Context, integerVal: Int, stringResVal: Int): String {
        // The integer is formatted with the Danish locale, whatever the device locale is.
        return String.format(StringUtils.DANISH_LOCALE, "%d %s",
                integerVal, getStringRes(context, stringResVal))
    }

    fun updateTextViewWithDrawable(context: Context, drawableResId: Int, titleResId: Int, txtView: TextView, color: Int) {
        txtView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawableResId),
                null, null)
        txtView.text = getStringRes(context, titleResId)
        txtView.setTextColor(ContextCompat.getColor(txtView.context, color))
    }

    @JvmStatic
    fun getLanguageTag(locale: Locale): String {
        return locale.toLanguageTag()
    }

    fun wasTouchInView(view: View, x: Int, y: Int): Boolean {
        val offsetViewBounds = Rect()
        val location = IntArray(2)
        // returns the visible bounds
        view.getDrawingRect(offsetViewBounds)
        // moves the bounds to screen coordinates
        view.getLocationOnScreen(location)
        // getDrawingRect includes the view's scroll offset, and this moves it into screen
        // coordinates. So x and y must be screen coordinates, such as MotionEvent raw values.
        offsetViewBounds.offset(location[0], location[1])
        return offsetViewBounds.contains(x, y)
    }

    fun hideSystemUi(v: View) {
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun isValidEmail(email: String): Boolean {
        return !StringUtils.isNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Set the dialog box to the percentage of screen width
     *
     * @param dialog the [Dialog] to change dimensions.
     * @param percentage value from 0 to 1.
     */
    @JvmStatic
    fun setDialogWidthPercentage(dialog: Dialog?, percentage: Double) {
        // A percentage of 0 or less does nothing.
        if (dialog != null && percentage > 0) {
            val window = dialog.window
            val size = Point()
            if (window != null) {
                val display = window.windowManager.defaultDisplay
                display.getSize(size)
                // Values above 1 are capped, so the dialog is never wider than the display. For
                // example, 0.8 of 1080 gives 864 pixels.
                val percentageInDecimals = if (percentage > 1) 1.0 else percentage
                window.setLayout((size.x * percentageInDecimals).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            } else {
                AxisLogger.instance().e(TAG, "window returned null from Dialog instance")
            }
        }
    }

    /**
     * Sets the dialog window width and height.
     *
     */
    fun setDialogSize(dialog: Dialog, width: Int, height: Int) {
        // The dialog must already have a window, or this throws.
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = width
        layoutParams.height = height
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Creates a single colour color state list for the case of enabled and disabled.
     *
     * @return The color state list.
     */
    fun getSingleTintedColorStateList(context: Context?, @ColorRes color: Int): ColorStateList {
        // The first matching state set wins. Enabled views get white, disabled views get the
        // resource colour, and context must not be null.
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)),
                intArrayOf(Color.WHITE, ContextCompat.getColor(context!!, color),
                        ContextCompat.getColor(context, color), ContextCompat.getColor(context, color)))
    }

    fun smoothScroll(context: Context, recyclerView: RecyclerView, position: Int) {
        // This is null when the position has no bound view, and then nothing scrolls.
        val currentItem = recyclerView.findViewHolderForAdapterPosition(position)
        // check if item is visible before scrolling
        if (currentItem != null) {
            val location = IntArray(2)
            currentItem.itemView.getLocationOnScreen(location)
            // scrolling so that the item starts 150 pixels from the left edge
            if (location[0] + currentItem.itemView.width >= UiUtils.getScreenWidth(context)) {
                // The item runs past the right edge, so this scrolls until its left edge sits 150
                // pixels from the left. Items fully on screen are not scrolled.
                recyclerView.smoothScrollBy(location[0] - 150, 0)
            } else if (location[0] <= 0) {
                // The item is clipped at the left edge, so this scrolls back until its right edge
                // meets the right screen edge. For example, a 1080 screen, a 300 wide item and x =
                // -100 give a scroll of -880, which moves the item to x = 780.
                recyclerView.smoothScrollBy(-UiUtils.getScreenWidth(context) + currentItem.itemView.width + location[0], 0)
            }
        }
    }

    /**
     * Checks if the device has a software navigation bar.
     *
     * @param resources Used to get system resource values.
     * @return Returns a boolean that represents the availability of the software navigation bar.
     */
    fun hasSoftwareNavigationBar(context: Context?, resources: Resources): Boolean {
        // getIdentifier returns 0 when the platform has no such resource, and then the answer is
        // false. A bar is also only reported when there is no permanent menu key and no hardware
        // back key.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return (id > 0 && resources.getBoolean(id)
                && !ViewConfiguration.get(context!!).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK))
    }

    /**
     * Gets the height of the system status bar.
     *
     * @return The height of the status bar (in system resource dimensions).
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Stays 0 when the platform defines no status bar height.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Updates the progress color of a {@link ProgressBar}
     *
     * @param pbProgress   {@link ProgressBar} to be updated.
     * @param channelColor progress color.
     */
    @JvmStatic
    fun setChannelProgressColor(pbProgress: ProgressBar, channelColor: String) {
        try {
            val progressDrawable = pbProgress.progressDrawable as LayerDrawable
            // Layer 1 of the progress drawable is the one tinted. A drawable that is not a
            // LayerDrawable, a missing layer or an unparsable colour string is logged instead of
            // thrown.
            setColorFilter(progressDrawable.getDrawable(1), Color.parseColor(channelColor))
            pbProgress.progressDrawable = progressDrawable
        } catch (e: Exception) {
            AxisLogger.instance().e(TAG, "Color property update not successful", e)
        }
    }

    @JvmStatic
    fun setColorFilter(drawable: Drawable, color: Int) {
        // Set custom colour before API 29 as setColorFilter is marked deprecated from this API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC_ATOP keeps the drawable's own alpha and replaces only its colour, the same as
            // the PorterDuff branch.
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Calculates item spacing from list parameters
     *
     * @param itemSizeResId resource id for item size
     * @param sideMarginResId resource id for the margin of the side items
     * @param numberItemsResId resource id for the number items shown on the device screen
     * @return spacing value to set LayoutParams on adapter items
     */
    fun getItemSpacingPixels(context: Context, itemSizeResId: Int, sideMarginResId: Int, numberItemsResId: Int): Int {
        val itemSize = getPixelDimensionRes(context, itemSizeResId)
        val sideMargin = getPixelDimensionRes(context, sideMarginResId)
        val numberItems = getIntegerRes(context, numberItemsResId)

        // Needs at least two items: with one, numberItems - 1 is 0 and the integer division
        // throws. The result is the gap between neighbouring items after the items and both side
        // margins are taken out of the screen width; for example (1080 - 3 * 300 - 2 * 15) / (3 -
        // 1) = 75 pixels.
        return (context.resources.displayMetrics.widthPixels -
                (itemSize * numberItems) -
                (sideMargin * 2)) / (numberItems - 1)
    }

    @JvmStatic
    fun animatePulse(view: View) {
        // clearAnimation stops only view Animations, not property animators already running on the
        // view.
        view.clearAnimation()
        if (view.animation != null) {
            view.animation.cancel()
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", ANIMATION_SCALE),
                PropertyValuesHolder.ofFloat("scaleY", ANIMATION_SCALE))
        animator.duration = ANIMATION_HALF_DURATION_MS
        // With one reverse repeat, the view grows to 1.15 over 100ms and returns over another
        // 100ms. A single-value holder starts from the view's current scale.
        animator.repeatCount = 1
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = FastOutSlowInInterpolator()
        animator.start()
    }

    /**
     * Applies the given alpha to a colour
     *
     * @param color the colour value the alpha is applied to
     * @param opacity the alpha value to be set as a decimal i.e. 20% alpha would be 0.2
     *
     * return An integer value representing the new colour with the set alpha.
     */
    fun setOpacityComponentToColor(color: Int, opacity: Float): Int {
        // For example, 0.2 gives 51. toInt truncates, so 0.5 gives 127.
        val alphaToBeApplied = (opacity * 255).toInt()
        // Opacity outside 0..1 is clamped instead of wrapping into the colour's other bytes.
        val validOpacity = MathUtils.clamp(alphaToBeApplied, 0, 255)

        return ColorUtils.setAlphaComponent(color, validOpacity)
    }

    @JvmStatic
    fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun getBottomPositionRelativeToWindow(view: View): Int {
        val positions = IntArray(2)
        view.getLocationInWindow(positions)
        // This is the view's bottom edge in window coordinates, not screen coordinates.
        return positions[1] + view.height
    }

}
