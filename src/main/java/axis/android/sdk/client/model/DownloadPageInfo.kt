/*
 * Carries download-page settings between Android components by flattening them into a Parcel as
 * three ints followed by the nullable title, and rebuilding them in that same order.
 */
package axis.android.sdk.client.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadPageInfo(
        var chainPlayCountDown: Int,
        var chainPlaySqueezeback: Int,
        var chainPlayTimeout: Int,
        var myDownloadsTitle: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chainPlayCountDown)
        parcel.writeInt(chainPlaySqueezeback)
        parcel.writeInt(chainPlayTimeout)
        parcel.writeString(myDownloadsTitle)
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * recreate this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DownloadPageInfo> {
        override fun createFromParcel(parcel: Parcel): DownloadPageInfo {
            // Reads must follow the write order exactly, because all three counters are ints and a
            // reorder would silently swap values instead of failing.
            return DownloadPageInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DownloadPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
