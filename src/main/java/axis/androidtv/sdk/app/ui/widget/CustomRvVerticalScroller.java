package axis.androidtv.sdk.app.ui.widget;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class used to change view's alpha / Y property according to movement of the
 * RecyclerView.
 */
public class CustomRvVerticalScroller extends RecyclerView.OnScrollListener
        implements View.OnScrollChangeListener {
    public static final float MIN_ALPHA_DEFAULT = 0f;
    public static final float MAX_ALPHA_DEFAULT = 1f;
    public static final float ALPHA_CHANGE_OFFSET_DEFAULT = 0.0175f;
    public static final float MAX_TRANSLATION_Y_DEFAULT = 600f;
    public static final float TRANSLATION_Y_CHANGE_OFFSET_DEFAULT = 10f;
    public static final float INTERPOLATOR_FACTOR_DEFAULT = 0.5f;
    private final boolean isSnapToEdgeAvailable;
    /**
     * start position of the recycler view
     */
    private final int startPosition;
    /**
     * necessary offset required to reach the start position of the recycler view
     */
    private int verticalMargin;
    private int currentScrollOffset;
    private int oldScrollOffset;
    /**
     * actual position to start the calculation of alpha and translation properties
     */
    private final int actualStartPosition;
    private float alpha = MAX_ALPHA_DEFAULT;
    private float minAlpha = MIN_ALPHA_DEFAULT;
    private final float translationYMax;
    private final float translationChangeOffset;
    private float translationY;
    private float alphaChangeOffset;
    private boolean isScrolledAvailable;
    private Interpolator interpolator;
    private final OnScrollPropertyChangeListener propertyChangeListener;
    private final boolean isScrollChangeAvailable;
    private final boolean isTranslationXMaxAvailable;

    /**
     * @param startPosition           start position of the recycler view
     * @param verticalMargin          necessary offset required to reach the start
     *                                position of the
     *                                recycler view
     * @param propertyChangeListener listener used to listen to property changes
     */
    public CustomRvVerticalScroller(final int startPosition, final int verticalMargin,
                                    final OnScrollPropertyChangeListener propertyChangeListener) {
        this.translationYMax = MAX_TRANSLATION_Y_DEFAULT;
        this.isSnapToEdgeAvailable = true;
        this.translationChangeOffset = TRANSLATION_Y_CHANGE_OFFSET_DEFAULT;
        this.alphaChangeOffset = ALPHA_CHANGE_OFFSET_DEFAULT;
        this.isScrolledAvailable = true;
        interpolator = new DecelerateInterpolator(INTERPOLATOR_FACTOR_DEFAULT);
        this.isScrollChangeAvailable = true;
        this.isTranslationXMaxAvailable = true;
        this.startPosition = startPosition;
        this.verticalMargin = verticalMargin;
        this.propertyChangeListener = propertyChangeListener;
        // Fixed here; a later setVerticalMargin does not move it. Example: start 400 with margin
        // 100 gives 300.
        this.actualStartPosition = startPosition - verticalMargin;
        // The check runs after all fields are assigned, but a null listener still fails
        // construction, so callbacks can call it unchecked.
        if (propertyChangeListener == null) {
            throw new IllegalStateException(
                    "OnScrollPropertyChangeListener is not implemented");
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView,
                                     final int newState) {
        // Snapping happens only once scrolling stops.
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            int positionDiff = 0;
            // Just past the start (with start 300 and margin 100, offsets 301..400), the list
            // scrolls back to the start: offset 350 gives -50.
            if (currentScrollOffset > actualStartPosition
                    && (currentScrollOffset - actualStartPosition) <= verticalMargin) {
                positionDiff = -(currentScrollOffset - actualStartPosition);
            } else if (actualStartPosition > currentScrollOffset
                    && currentScrollOffset != 0) {
                // Before the start but not at the top: within half of actualStartPosition it
                // scrolls forward to the start (offset 200 gives +100); otherwise it scrolls up by
                // the same distance (offset 100 gives -200). Offset 0 and offsets past start plus
                // margin never snap.
                if ((actualStartPosition - currentScrollOffset) <= actualStartPosition / 2) {
                    positionDiff = actualStartPosition - currentScrollOffset;
                } else {
                    positionDiff = -(actualStartPosition - currentScrollOffset);
                }
            }
            if (positionDiff != 0) {
                // smoothScrollBy fires onScrolled again, so the offset and alpha follow the snap.
                recyclerView.smoothScrollBy(0, positionDiff, interpolator);
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx,
                           final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!isScrolledAvailable) {
            return;
        }
        currentScrollOffset = recyclerView.computeVerticalScrollOffset();
        // Translation moves at a tenth of the scroll: offset 300 gives -30, and it is forwarded
        // only up to offset 6000 (translationYMax 600).
        translationY = -currentScrollOffset / 10.0f;
        // Past the start, alpha drops straight to minAlpha; before it, alpha moves one
        // alphaChangeOffset step per callback, not per pixel.
        if (actualStartPosition > currentScrollOffset) {
            updateAlpha();
        } else {
            alpha = minAlpha;
        }
        validateAlpha();
        // True when the offset grew; this must be computed before oldScrollOffset is overwritten.
        validatePropertyChanges(currentScrollOffset > oldScrollOffset);
        // Updated last because updateAlpha and the direction check both compare against the
        // previous offset.
        oldScrollOffset = currentScrollOffset;
    }

    @Override
    public void onScrollChange(final View v, final int scrollX,
                               final int scrollY, final int oldScrollX, final int oldScrollY) {
        // The cast requires registration on a RecyclerView. Unlike onScrolled, this path ignores
        // isScrolledAvailable.
        currentScrollOffset = ((RecyclerView) v).computeVerticalScrollOffset();
        translationY = -currentScrollOffset / 10.0f;
        if (actualStartPosition > currentScrollOffset) {
            updateAlpha();
        }
        validateAlpha();
        validatePropertyChanges(currentScrollOffset > oldScrollOffset);
        oldScrollOffset = currentScrollOffset;
    }

    /**
     * Modify the minAlpha property
     * 
     * @param minAlpha new minAlpha setting
     */
    public void setMinAlpha(final float minAlpha) {
        this.minAlpha = minAlpha;
    }

    /**
     * @return interpolator used for this scroller
     */
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Modify the interpolator property
     * 
     * @param interpolator new interpolator setting
     */
    public void setInterpolator(final Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * @return the offset required to reach the start position of the
     *         recycler view
     */
    public int getVerticalMargin() {
        return verticalMargin;
    }

    /**
     * Modify the vertical margin property
     * 
     * @param verticalMargin new margin setting
     */
    public void setVerticalMargin(final int verticalMargin) {
        // Changes only the snapping range; actualStartPosition keeps its construction-time value.
        this.verticalMargin = verticalMargin;
    }

    /**
     * 
     * Modify alpha change offset
     * 
     * @param alphaChangeOffset new alpha change offset
     */
    public void setAlphaChangeOffset(final float alphaChangeOffset) {
        this.alphaChangeOffset = alphaChangeOffset;
    }

    /**
     * Modify if the scrolling is available or not
     * 
     * @param scrolledAvailable new setting
     */
    public void setScrolledAvailable(final boolean scrolledAvailable) {
        isScrolledAvailable = scrolledAvailable;
    }

    protected void updateAlpha() {
        // Offset 0 restores full opacity however many steps came before. With the default 0.0175,
        // about 57 downward steps take alpha from 1 to 0.
        if (currentScrollOffset == 0) {
            alpha = MAX_ALPHA_DEFAULT;
        } else if (oldScrollOffset > currentScrollOffset) {
            alpha += alphaChangeOffset;
        } else {
            alpha -= alphaChangeOffset;
        }
    }

    protected void validateAlpha() {
        if (alpha < minAlpha) {
            alpha = minAlpha;
        } else if (alpha > MAX_ALPHA_DEFAULT) {
            alpha = MAX_ALPHA_DEFAULT;
        }
    }

    protected void validatePropertyChanges(final boolean isScrollingTop) {
        propertyChangeListener.onAlphaChange(alpha);
        // Alpha is always forwarded; translation is forwarded only while it is non-positive and no
        // further than translationYMax.
        if (translationY <= 0f && Math.abs(translationY) <= translationYMax) {
            propertyChangeListener.onTranslationYChange(translationY,
                    isScrollingTop);
        }
    }

    public interface OnScrollPropertyChangeListener {
        void onAlphaChange(float alpha);

        void onTranslationYChange(float translationY, boolean isScrollingTop);
    }
}
