/*
 * NestedScrollView that reports scroll state to one optional listener: 1 whenever a nested scroll
 * is dispatched, and 0 once neither a fling nor a drag is active. Idleness is read by reflection
 * from the parent's private scroller and dragging flag, both captured in init. The listener hears
 * only changes of state.
 */
package axis.android.sdk.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import axis.android.sdk.common.log.AxisLogger
import java.lang.reflect.Field

/**
 * A {@link NestedScrollView} with callbacks for scroll state.
 */
class ScrollStateNestedScrollView : NestedScrollView {
    private var listener: ((state: Int) -> Unit)? = null

    /**
     * Last state delivered to a listener. Because it starts at 0, no idle report is sent until a
     * dragging report has been sent.
     */
    private var scrollState: Int = 0
    private lateinit var overScroller: OverScroller
    private lateinit var draggedField: Field

    /**
     * This runs after the NestedScrollView constructor, so mScroller already exists when read. A
     * lookup failure is only logged and leaves the lateinit fields unset, and isIdle depends on
     * both being set.
     */
    init {
        try {
            val scrollerField = NestedScrollView::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            overScroller = scrollerField.get(this) as OverScroller

            draggedField = NestedScrollView::class.java.getDeclaredField("mIsBeingDragged")
            draggedField.isAccessible = true
        } catch (e: Exception) {
            AxisLogger.instance().d(e.message)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnScrollStateChangeListener(listener: ((state: Int) -> Unit)?) {
        this.listener = listener
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        // 1 = dragging
        dispatchScrollState(1)
        // The state is reported before delegating. Repeated reports of the same state are dropped
        // in dispatchScrollState.
        super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type, consumed)
    }

    override fun stopNestedScroll(type: Int) {
        // Idleness is checked before the parent finishes stopping the nested scroll.
        if (isIdle()) {
            // 0 = idle
            dispatchScrollState(0)
        }
        super.stopNestedScroll(type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        // Checking here as well lets idle be reported during a pre-scroll pass, not only when
        // nested scrolling stops.
        if (isIdle()) {
            // 0 = idle
            dispatchScrollState(0)
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    private fun isIdle(): Boolean {
        return !isFlinging() && !isDragging()
    }

    private fun isFlinging(): Boolean {
        return !overScroller.isFinished
    }

    private fun isDragging(): Boolean {
        return draggedField.getBoolean(this)
    }

    private fun dispatchScrollState(state: Int) {
        listener?.let {
            // With no listener set, scrollState is left unchanged, so a listener added later is
            // compared against the last state actually delivered.
            if (scrollState != state) {
                it.invoke(state)
                scrollState = state
            }
        }
    }

}
