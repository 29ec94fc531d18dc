package axis.android.sdk.client.util.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Map;

/**
 * Loads an item's image of a given type into an ImageView through Glide. Requests follow the
 * lifecycle of the fragment, activity or view the loader was made for.
 */
public class ImageLoader extends BaseImageLoader<Drawable> {

    private static final int ANIMATION_TIME_MS = 300;

    public ImageLoader(Fragment fragment) {
        this(Glide.with(fragment));
    }

    public ImageLoader(Activity activity) {
        this(Glide.with(activity));
    }

    public ImageLoader(View view) {
        this(Glide.with(view));
    }

    public ImageLoader(RequestManager requestManager) {
        super(requestManager);
    }

    /**
     * Requests the image at the size the view has, or is laid out to have; a size not known yet
     * is left to the image service.
     */
    public void loadImage(ImageView imageView, Map<String, String> images, ImageType imageType,
                          ImageRequestListener<Drawable> listener) {
        loadImage(imageView, images, imageType, knownWidth(imageView), knownHeight(imageView), listener);
    }

    /**
     * Loads the image of the given type from the images map; without one the view shows the
     * fallback, if any is set, or nothing.
     */
    public void loadImage(ImageView imageView, Map<String, String> images, ImageType imageType,
                          int width, int height, ImageRequestListener<Drawable> listener) {
        String url = images != null && imageType != null ? images.get(imageType.toString()) : null;
        Image image = new Image(imageType, url);
        image.setWidth(width);
        image.setHeight(height);

        RequestBuilder<Drawable> requestBuilder = getRequestBuilder(image.buildUri());
        if (listener != null) {
            requestBuilder = requestBuilder.listener(listener);
        }
        requestBuilder.into(imageView);
    }

    private static int knownWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null && params.width > 0 ? params.width : 0;
    }

    private static int knownHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null && params.height > 0 ? params.height : 0;
    }

    @Override
    protected DecodeFormat getDecodeFormat() {
        return DecodeFormat.PREFER_ARGB_8888;
    }

    @Override
    protected DiskCacheStrategy getDiskCacheStrategy() {
        return DiskCacheStrategy.AUTOMATIC;
    }

    @Override
    protected int getAnimationTime() {
        return ANIMATION_TIME_MS;
    }
}
