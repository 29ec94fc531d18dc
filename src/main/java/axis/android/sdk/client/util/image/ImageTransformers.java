package axis.android.sdk.client.util.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * The bitmap transformation applied to every image a loader requests.
 */
public class ImageTransformers {

    private final Transformation<Bitmap> transformation;

    public ImageTransformers(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }
}
