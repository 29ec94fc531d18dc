package axis.android.sdk.dr

import android.net.Uri

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

// Prefers the second image when there is more than one
fun MediaMetadata.getMainImage(): Uri? {
    // Returns null when there are no images; a single image is used as is.
    val image: WebImage? = if (images.isNotEmpty()) {
        if (images.size > 1)
            images[1]
        else
            images[0]
    } else {
        null
    }
    return image?.url
}
