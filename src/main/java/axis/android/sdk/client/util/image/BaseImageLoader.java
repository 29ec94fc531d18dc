/*
 * Builds Glide requests for a URI from one shared RequestOptions and a cross-fade transition. Both
 * are created once in the constructor, from values that subclasses supply through the three
 * abstract getters. Placeholders and a transformation set later through the setters are applied to
 * those options each time a request builder is made. The RequestManager is held weakly and
 * dereferenced on every call.
 */
package axis.android.sdk.client.util.image;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

/**
 * Base class for image loaders.
 * <p>
 * It provides core functionality for Glide image loaders.
 */
public abstract class BaseImageLoader<T> {
	/**
	 * Held weakly, so the loader does not keep the RequestManager alive; getRequestBuilder and
	 * cancelRequests call get() directly on it.
	 */
	private final WeakReference<RequestManager> requestManager;
	/**
	 * Every request this loader builds uses this one instance; createRequestOptions applies the
	 * placeholders and the transformation to it and returns it.
	 */
	private final RequestOptions requestOptions;
	private final TransitionOptions transitionOptions;

	private ImagePlaceHolders imagePlaceHolders;
	private ImageTransformers imageTransformers;

    public BaseImageLoader(RequestManager requestManager) {
        this.requestOptions = defaultRequestOptions();
        this.transitionOptions = defaultTransitionOptions();
        this.requestManager = new WeakReference<>(requestManager);
    }

	/**
	 * The cast to RequestBuilder<T> is unchecked, so T comes from the caller and not from what
	 * Glide decodes. Options are gathered through createRequestOptions on each call, so setter
	 * calls made before this one take effect.
	 */
	public RequestBuilder<T> getRequestBuilder(Uri uri) {
		return (RequestBuilder<T>) requestManager.get()
				.load(uri).apply(createRequestOptions()).transition(transitionOptions);
	}

	public void setImagePlaceHolders(ImagePlaceHolders imagePlaceHolders) {
		this.imagePlaceHolders = imagePlaceHolders;
	}

	public void setImageTransformers(ImageTransformers imageTransformers) {
		this.imageTransformers = imageTransformers;
	}

	public void cancelRequests(View imageView) {
		requestManager.get().clear(imageView);
	}

	/**
	 * The placeholder, fallback and error drawables all come from ImagePlaceHolders. Each of the
	 * two steps is skipped while its holder is null.
	 */
	protected RequestOptions createRequestOptions() {
		if(imagePlaceHolders != null) {
			requestOptions.placeholder(imagePlaceHolders.getPlaceHolder())
					.fallback(imagePlaceHolders.getFallBack())
					.error(imagePlaceHolders.getError());
		}

		if (imageTransformers != null) {
			requestOptions.transform(imageTransformers.getTransformation());
		}
		return requestOptions;
	}

	/**
	 * Every request skips the memory cache and disallows hardware bitmaps; the decode format and
	 * disk cache strategy come from the subclass.
	 */
	private RequestOptions defaultRequestOptions() {
		return new RequestOptions()
				.format(getDecodeFormat())
				.disallowHardwareConfig()
				.skipMemoryCache(true)
				.diskCacheStrategy(getDiskCacheStrategy());
	}

	/**
	 * getAnimationTime supplies the cross-fade duration handed to Glide.
	 */
	private TransitionOptions defaultTransitionOptions() {
		return new DrawableTransitionOptions().crossFade(getAnimationTime());
	}

	protected abstract DecodeFormat getDecodeFormat();
	protected abstract DiskCacheStrategy getDiskCacheStrategy();
	protected abstract int getAnimationTime();
}
