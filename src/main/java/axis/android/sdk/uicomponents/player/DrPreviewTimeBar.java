/*
 * Extends ExoPlayer's DefaultTimeBar so that a preview seek bar library can show a preview while
 * the user scrubs. The constructor reads the scrubber color and dragged size from DefaultTimeBar
 * attributes and the preview frame layout id from DrPreviewSeekBar attributes. It then creates the
 * PreviewDelegate and registers the bar as a listener of its own scrub events. Position and
 * duration set by the player are cached as ints, so the PreviewView getters can report progress
 * and max. Scrub callbacks update the cached progress and pass each event on to every registered
 * preview listener.
 */
package axis.android.sdk.uicomponents.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;

import com.github.rubensousa.previewseekbar.PreviewDelegate;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.PreviewView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.ArrayList;
import java.util.List;

/**
 * DefaultTimeBar with PreviewSeekBar client delegate.
 */
public class DrPreviewTimeBar extends DefaultTimeBar implements PreviewView, TimeBar.OnScrubListener {

    /**
     * Preview listeners that the scrub callbacks notify, in the order they were added.
     */
    private List<PreviewView.OnPreviewChangeListener> listeners = new ArrayList<>();
    private PreviewDelegate delegate;

    private int scrubberColor;
    private int scrubberDiameter;
    private int frameLayoutId;
    private int scrubProgress;
    private int duration;

    public DrPreviewTimeBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The color is read with getInt and defaults to white when the attribute is unset.
        TypedArray timeBarAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DefaultTimeBar, 0, 0);
        scrubberColor = timeBarAttributes.getInt(R.styleable.DefaultTimeBar_scrubber_color, Color.WHITE);
        // The default is 16 dp; at density 2.0 this is (16 × 2) + 0.5, truncated to 32 pixels.
        int defaultDiameter = dpToPx(context.getResources().getDisplayMetrics(), 16);
        scrubberDiameter = timeBarAttributes.getDimensionPixelSize(R.styleable.DefaultTimeBar_scrubber_dragged_size, defaultDiameter);
        timeBarAttributes.recycle();

        TypedArray previewAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, axis.android.sdk.uicomponents.R.styleable.DrPreviewSeekBar, 0, 0);
        // Is -1 when the attribute is not set; onLayout hands this id to the delegate together
        // with the parent view.
        frameLayoutId = previewAttributes
                .getResourceId(axis.android.sdk.uicomponents.R.styleable.DrPreviewSeekBar_previewFrameLayout, -1);
        previewAttributes.recycle();
        // The delegate uses the scrubber color as its color and starts enabled only if the view
        // itself is enabled.
        delegate = new PreviewDelegate(this, scrubberColor);
        delegate.setEnabled(isEnabled());
        // Registers this bar as a TimeBar.OnScrubListener on itself, so its own scrub events reach
        // onScrubStart, onScrubMove and onScrubStop.
        addListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The delegate is set up once, after the view has a nonzero size and only outside the
        // layout editor; the parent is cast to ViewGroup here.
        if (!delegate.isSetup() && getWidth() != 0 && getHeight() != 0 && !isInEditMode()) {
            delegate.onLayout(((ViewGroup) getParent()), frameLayoutId);
        }
    }

    @Override
    public void setPreviewColorTint(int i) {
        delegate.setPreviewColorTint(i);
    }

    @Override
    public void setPreviewColorResourceTint(@ColorRes int i) {
        delegate.setPreviewColorResourceTint(i);
    }

    @Override
    public void setPreviewLoader(PreviewLoader previewLoader) {
        delegate.setPreviewLoader(previewLoader);
    }

    @Override
    public void attachPreviewFrameLayout(FrameLayout frameLayout) {
        delegate.attachPreviewFrameLayout(frameLayout);
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        // Narrowed to int for getMax; a long value beyond the int range wraps in this cast.
        this.duration = (int) duration;
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        // Cached for getProgress. Both the player's position updates and scrubbing write to this
        // field.
        scrubProgress = (int) position;
    }

    @Override
    public boolean isShowingPreview() {
        return delegate.isShowing();
    }

    @Override
    public boolean isPreviewEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public void showPreview() {
        delegate.show();
    }

    @Override
    public void hidePreview() {
        delegate.hide();
    }

    @Override
    public void setPreviewEnabled(boolean isEnabled) {
        delegate.setEnabled(isEnabled);
    }

    @Override
    public int getProgress() {
        return scrubProgress;
    }

    @Override
    public int getMax() {
        return duration;
    }

    @Override
    public int getThumbOffset() {
        // Half the dragged scrubber diameter, for example 16 for a 32-pixel diameter.
        return scrubberDiameter / 2;
    }

    @Override
    public int getDefaultColor() {
        return scrubberColor;
    }

    @Override
    public void addOnPreviewChangeListener(PreviewView.OnPreviewChangeListener onPreviewChangeListener) {
        listeners.add(onPreviewChangeListener);
    }

    @Override
    public void removeOnPreviewChangeListener(PreviewView.OnPreviewChangeListener onPreviewChangeListener) {
        listeners.remove(onPreviewChangeListener);
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        for (PreviewView.OnPreviewChangeListener listener : listeners) {
            // Progress is assigned inside the loop, so with no registered listeners a scrub start
            // or move leaves scrubProgress unchanged.
            scrubProgress = (int) position;
            listener.onStartPreview(this, scrubProgress);
        }
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        for (PreviewView.OnPreviewChangeListener listener : listeners) {
            scrubProgress = (int) position;
            listener.onPreview(this, scrubProgress, true);
        }
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        for (PreviewView.OnPreviewChangeListener listener : listeners) {
            // The stop position is passed straight to the listeners and is not stored in
            // scrubProgress.
            listener.onStopPreview(this, (int) position);
        }
    }

    private int dpToPx(DisplayMetrics displayMetrics, int dp) {
        // Adding 0.5 before truncating rounds a non-negative value to the nearest pixel.
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }
}
