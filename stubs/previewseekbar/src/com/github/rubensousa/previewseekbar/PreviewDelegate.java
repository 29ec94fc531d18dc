// Stands in for PreviewSeekBar 2.x's PreviewDelegate (com.github.rubensousa:previewseekbar; Maven Central serves only 3.x).
package com.github.rubensousa.previewseekbar;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Drives the preview frame of a {@link PreviewView}: shows it when scrubbing starts, keeps it centred
 * over the thumb (inside its parent) while scrubbing, asks the {@link PreviewLoader} for the frame
 * at each position and hides it when scrubbing stops. The PreviewView must be a View.
 */
public class PreviewDelegate implements PreviewView.OnPreviewChangeListener {

    private final PreviewView previewView;
    private ViewGroup previewParent;
    private FrameLayout previewFrameLayout;
    private PreviewLoader previewLoader;
    @ColorInt
    private int previewColor;
    private boolean setup;
    private boolean showing;
    private boolean enabled;

    public PreviewDelegate(PreviewView previewView, @ColorInt int defaultColor) {
        this.previewView = previewView;
        this.previewColor = defaultColor;
        previewView.addOnPreviewChangeListener(this);
    }

    /**
     * Looks up the preview frame by id under the given parent and attaches it, once.
     */
    public void onLayout(ViewGroup previewParent, int frameLayoutId) {
        if (setup) {
            return;
        }
        this.previewParent = previewParent;
        View frame = previewParent.findViewById(frameLayoutId);
        if (frame instanceof FrameLayout) {
            attachPreviewFrameLayout((FrameLayout) frame);
        }
    }

    public void attachPreviewFrameLayout(FrameLayout frameLayout) {
        previewFrameLayout = frameLayout;
        if (previewParent == null && frameLayout.getParent() instanceof ViewGroup) {
            previewParent = (ViewGroup) frameLayout.getParent();
        }
        frameLayout.setVisibility(View.INVISIBLE);
        showing = false;
        applyTint();
        setup = true;
    }

    public boolean isSetup() {
        return setup;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            hide();
        }
    }

    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    public void setPreviewColorTint(@ColorInt int color) {
        previewColor = color;
        applyTint();
    }

    public void setPreviewColorResourceTint(@ColorRes int color) {
        setPreviewColorTint(ContextCompat.getColor(((View) previewView).getContext(), color));
    }

    /**
     * The frame becomes visible or invisible at once here and in hide(), whereas the
     * PreviewSeekBar library animates the preview frame in and out.
     */
    public void show() {
        if (setup && enabled && !showing) {
            moveFrame();
            previewFrameLayout.setVisibility(View.VISIBLE);
            showing = true;
        }
    }

    public void hide() {
        if (showing) {
            previewFrameLayout.setVisibility(View.INVISIBLE);
            showing = false;
        }
    }

    @Override
    public void onStartPreview(PreviewView view, int progress) {
        show();
        loadPreview(progress);
    }

    @Override
    public void onPreview(PreviewView view, int progress, boolean fromUser) {
        if (fromUser) {
            show();
        }
        if (showing) {
            moveFrame();
            loadPreview(progress);
        }
    }

    @Override
    public void onStopPreview(PreviewView view, int progress) {
        hide();
    }

    private void loadPreview(int progress) {
        if (showing && previewLoader != null) {
            previewLoader.loadPreview(progress, previewView.getMax());
        }
    }

    /**
     * Centres the frame over the thumb position, kept within the parent's width.
     */
    private void moveFrame() {
        View bar = (View) previewView;
        int max = previewView.getMax();
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, (float) previewView.getProgress() / max)) : 0f;
        float start = bar.getX() + previewView.getThumbOffset();
        float end = bar.getX() + bar.getWidth() - previewView.getThumbOffset();
        float x = start + (end - start) * fraction - previewFrameLayout.getWidth() / 2f;
        float maxX = previewParent != null ? previewParent.getWidth() - previewFrameLayout.getWidth() : x;
        previewFrameLayout.setX(Math.max(0f, Math.min(maxX, x)));
    }

    private void applyTint() {
        if (previewFrameLayout != null) {
            ViewCompat.setBackgroundTintList(previewFrameLayout, ColorStateList.valueOf(previewColor));
        }
    }
}
