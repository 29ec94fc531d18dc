// Stands in for PreviewSeekBar 2.x's PreviewView (com.github.rubensousa:previewseekbar; Maven Central serves only 3.x).
package com.github.rubensousa.previewseekbar;

import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

/**
 * A seek bar or time bar that shows a preview frame above its thumb while the user scrubs.
 */
public interface PreviewView {

    int getProgress();

    int getMax();

    int getThumbOffset();

    int getDefaultColor();

    boolean isShowingPreview();

    boolean isPreviewEnabled();

    void showPreview();

    void hidePreview();

    void setPreviewEnabled(boolean enabled);

    void setPreviewColorTint(@ColorInt int color);

    void setPreviewColorResourceTint(@ColorRes int color);

    void setPreviewLoader(PreviewLoader previewLoader);

    void attachPreviewFrameLayout(FrameLayout frameLayout);

    void addOnPreviewChangeListener(OnPreviewChangeListener listener);

    void removeOnPreviewChangeListener(OnPreviewChangeListener listener);

    interface OnPreviewChangeListener {

        void onStartPreview(PreviewView previewView, int progress);

        void onStopPreview(PreviewView previewView, int progress);

        void onPreview(PreviewView previewView, int progress, boolean fromUser);
    }
}
