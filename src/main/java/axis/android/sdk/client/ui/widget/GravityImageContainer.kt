/*
 * Wraps one center-cropped ImageView in a frame so the image can be sized to its type and
 * positioned by gravity. loadImage records an Image and sizes the view at once if the container
 * already has dimensions, and onMeasure repeats that sizing on every measure pass, so a request
 * made before layout is sized when measurement arrives.
 */
package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import axis.android.sdk.client.R
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType

class GravityImageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView: ImageView = ImageView(context)
    var imageLoader: ImageLoader = ImageLoader(imageView)
    private var image: Image? = null

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.GravityImageContainer)?.apply {
                // With no gravity attribute, NO_GRAVITY is applied.
                setGravity(getInt(R.styleable.GravityImageContainer_layout_gravity, Gravity.NO_GRAVITY))
            }?.recycle()
        }
    }

    fun loadImage(images: Map<String, String>, imageType: ImageType) {
        // The map is keyed by the type's string form; a missing key gives the Image a null URL.
        image = Image(imageType, images[imageType.toString()])
        tryRequestAspectSizing(width, height)
        imageLoader.loadImage(imageView, images, imageType, null)
    }

    /**
     * The cast holds because addView in init gave the image view FrameLayout's default layout
     * params.
     */
    fun setGravity(gravity: Int) {
        (imageView.layoutParams as LayoutParams).gravity = gravity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val containerWidth = MeasureSpec.getSize(widthMeasureSpec)
        val containerHeight = MeasureSpec.getSize(heightMeasureSpec)
        tryRequestAspectSizing(containerWidth, containerHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun tryRequestAspectSizing(containerWidth: Int, containerHeight: Int) {
        val image = image
        // A zero dimension, as before first layout, leaves the image view's layout params
        // untouched.
        if (containerWidth != 0 && containerHeight != 0 && image != null) {
            image.fitBounds(containerWidth, containerHeight)

            imageView.layoutParams.width = image.width
            imageView.layoutParams.height = image.height
        }
    }
}
