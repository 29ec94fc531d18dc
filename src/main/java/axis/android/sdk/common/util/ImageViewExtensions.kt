package axis.android.sdk.common.util

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * Loads the image at the given address (remote or local) into this view.
 */
fun ImageView.loadUri(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}
