package axis.android.sdk.client.util.image;

import androidx.annotation.DrawableRes;

/**
 * Drawables shown while an image loads, when its url is null and when loading fails.
 */
public class ImagePlaceHolders {

    @DrawableRes
    private final int placeHolder;
    @DrawableRes
    private final int fallBack;
    @DrawableRes
    private final int error;

    public ImagePlaceHolders(@DrawableRes int placeHolder, @DrawableRes int fallBack, @DrawableRes int error) {
        this.placeHolder = placeHolder;
        this.fallBack = fallBack;
        this.error = error;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public int getFallBack() {
        return fallBack;
    }

    public int getError() {
        return error;
    }
}
