/*
 * Turns a drawable resource into a bitmap, and turns one entry of an image map into a built image
 * URI string.
 */
package axis.android.sdk.client.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType

object ImageUtils {

    @JvmStatic
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!

        // The bitmap takes the drawable's intrinsic size, and the drawable is stretched over the
        // full canvas before it is drawn.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    @JvmStatic
    fun checkPutImage(images: Map<String, String>?, imageType: String?): String? {
        var imageUrl: String? = null
        if (images != null && images[imageType] != null) {
            val type = ImageType.fromString(imageType!!)
            imageUrl = buildUri(type, images[imageType])
        }
        return imageUrl
    }

    private fun buildUri(imageType: ImageType, url: String?): String? {
        val uri = Image(imageType, url).buildUri()
        return uri?.toString()
    }
}
