/*
 * Picks which of the media's images the Cast framework shows for a given hint type. No metadata or
 * no images gives null, and a lone image is always used. With two or more, hint type 4 takes the
 * second image, types 1 and 2 take the third only when at least three exist, and any other type
 * takes the first. A null pick falls back to the first.
 */
package axis.android.sdk.chromecast

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.common.images.WebImage

class AxisImagePicker : ImagePicker() {

    override fun onPickImage(mediaMetadata: MediaMetadata?, imageHints: ImageHints): WebImage? {
        if (mediaMetadata == null) {
            return null
        }

        var image: WebImage? = null
        // Needs at least one image; a lone image is returned as images[0].
        if (mediaMetadata.images.isEmpty()) {
            return null
        }
        if (mediaMetadata.images.size == 1) {
            return mediaMetadata.images[0]
        }

        if (imageHints.type == 4) {
            image = mediaMetadata.images[1]
            if (image == null) {
                image = mediaMetadata.images[0]
            }
        } else if ((imageHints.type == 1 ||
                      imageHints.type == 2) &&
                  mediaMetadata.images.size > 2) {
            // Example: with two images and hint type 1 the size check fails, so index 0 is
            // returned.
            image = mediaMetadata.images[2]
            if (image == null) {
                image = mediaMetadata.images[0]
            }
        } else {
            image = mediaMetadata.images[0]
        }

        return image

    }

}
