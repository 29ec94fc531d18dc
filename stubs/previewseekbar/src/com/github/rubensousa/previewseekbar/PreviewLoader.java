// Stands in for PreviewSeekBar 2.x's PreviewLoader (com.github.rubensousa:previewseekbar; Maven Central serves only 3.x).
package com.github.rubensousa.previewseekbar;

/**
 * Loads the preview image for a scrub position into the preview frame.
 */
public interface PreviewLoader {

    void loadPreview(long currentPosition, long max);
}
