package axis.android.sdk.uicomponents.extension

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Shows the view when isShown is true, hides it (gone) otherwise.
 */
fun View.show(isShown: Boolean) {
    if (isShown) show() else hide()
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Fades the view out, then hides it (gone) and restores its opacity for the next show.
 */
fun View.fadeOut(duration: Long = FADE_OUT_DURATION_MS) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        hide()
        alpha = 1f
    }.start()
}

fun View.updatePaddingRelative(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) = setPaddingRelative(start, top, end, bottom)

private const val FADE_OUT_DURATION_MS = 300L
