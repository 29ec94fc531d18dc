package axis.android.sdk.chromecast

import com.google.android.gms.cast.framework.media.MediaQueue

// Calls this same extension.
internal fun MediaQueue.clear() {
    // Kotlin resolves a member clear() on MediaQueue ahead of this extension.
    clear()
}
