package axis.android.sdk.common.util

import android.view.View

/**
 * An implementation of [View.OnAttachStateChangeListener] with no-op
 * implementations of its callback methods.
 */
abstract class ViewOnAttachStateChangeAdapter : View.OnAttachStateChangeListener {
    /**
     * Subclasses override only the callback they need, and the other stays a no-op.
     */
    override fun onViewDetachedFromWindow(v: View) = Unit

    override fun onViewAttachedToWindow(v: View) = Unit
}
