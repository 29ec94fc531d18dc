/*
 * Hosts an inflated ImageView and optional gradient overlay, sizes the image view to a
 * caller-given width and a height derived from the image type, and loads the image through
 * ImageLoader. loadImage clears any earlier request, keeps the image map, sizes the view through
 * requestAspectSizing and then starts the load with that size. Detaching from the window empties
 * the view and flags it; reattaching reloads from the kept map. While isSizeExactly is true and
 * both sizes are known, onMeasure forces the frame to exactly that size.
 */
package axis.android.sdk.client.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.annotation.VisibleForTesting

import axis.android.sdk.client.R
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageRequestListener
import axis.android.sdk.client.util.image.ImageType

@RemoteViews.RemoteView
open class ImageContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Built from the inflated root by default; setImageLoader can replace it.
     */
    private var imageLoader: ImageLoader
    val imageView: ImageView
    private val gradientView: View?
    private var images: Map<String, String>? = null
    private var imageType: ImageType? = null
    private var imageRequestListener: ImageRequestListener<Drawable>? = null
    /**
     * Set true only on the detach path, so reattaching reloads an image dropped on detach but not
     * one the caller cleared.
     */
    private var isClearedOnDetach = false
    private var containerWidth: Int = 0
    private var containerHeight: Int = 0
    private var image: Image? = null
    private var isSizeExactly = true

    init {
        foregroundGravity = Gravity.CENTER

        val viewRoot = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(getLayoutResId(), this, true)
        imageView = viewRoot.findViewById(R.id.img_view)
        gradientView = viewRoot.findViewById(R.id.image_container_gradient_view)
        imageLoader = ImageLoader(viewRoot)
    }

    /**
     * imageType must be non-null here, because updateContainerHeight dereferences it with !!.
     */
    fun requestAspectSizing(imageType: ImageType?, containerWidth: Int) {
        this.imageType = imageType
        this.containerWidth = containerWidth
        updateContainerHeight()

        imageView.layoutParams.width = containerWidth
        imageView.layoutParams.height = containerHeight
        imageView.visibility = View.VISIBLE
    }

    /**
     * Allows to adjust width, im case of wrap content or MATCH_PARENT size is not acceptable.
     * At the same time you will not be able to wrap content in height during asynchronously image load.
     *
     * @param images available images for specified content.
     * @param imageType image type to load @see [ImageType], @see [Image]
     * @param containerWidth definite value that you could decide by yourself.
     * */
    open fun loadImage(images: Map<String, String>, imageType: ImageType?, containerWidth: Int) {
        // Clearing first empties the view, cancels any pending request and resets the detach flag
        // to false.
        clear()
        this.images = images

        val imageUrl = images[imageType!!.toString()]
        // The Image is created before sizing because updateContainerHeight falls back to it when
        // the type's aspect height is 0.
        image = Image(imageType, imageUrl)
        requestAspectSizing(imageType, containerWidth)

        // containerHeight is the value just computed by requestAspectSizing.
        imageLoader.loadImage(imageView, images, imageType, containerWidth, containerHeight, imageRequestListener)
    }

    @VisibleForTesting
    fun getLayoutResId(): Int {
        return R.layout.axis_image_container
    }

    fun showGradientView() {
        gradientView?.visibility = View.VISIBLE
    }

    open fun clear() {
        clear(false)
    }

    private fun clear(isClearedOnDetach: Boolean) {
        imageView.setImageDrawable(null)
        imageLoader.cancelRequests(imageView)
        this.isClearedOnDetach = isClearedOnDetach
    }

    fun clearOnDetach() = clear(true)

    fun loadIfNeeded() {
        // After a plain clear() the flag is false, so nothing is reloaded on reattach.
        if (images != null && isClearedOnDetach) {
            loadImage(images!!, imageType, containerWidth)
        }
    }

    fun setImageRequestListener(imageRequestListener: ImageRequestListener<Drawable>) {
        this.imageRequestListener = imageRequestListener
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }

    fun setSizeExactly(sizeExactly: Boolean) {
        isSizeExactly = sizeExactly
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearOnDetach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadIfNeeded()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: containerWidth 320 and a computed height of 180 measure the frame at exactly
        // 320 by 180, whatever the parent's specs say.
        if (isSizeExactly && imageType != null && containerWidth != 0 && containerHeight != 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun updateContainerHeight() {
        containerHeight = ImageType.getAspectHeight(imageType!!, containerWidth)

        // When the aspect height is 0 the Image's own calculateHeight is used; without an Image it
        // stays 0, and onMeasure then falls back to the parent's specs.
        if (containerHeight == 0) {
            containerHeight = image?.calculateHeight(containerWidth) ?: 0
        }
    }
}
