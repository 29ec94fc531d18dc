package axis.android.sdk.client.util.image;

import com.bumptech.glide.request.RequestListener;

/**
 * Told when an image request finishes or fails; handed to Glide as the request's listener.
 */
public interface ImageRequestListener<T> extends RequestListener<T> {
}
