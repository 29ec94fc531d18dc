/*
 * Immutable snapshot of playback duration, position and buffered percentage that can travel
 * through a Parcel. writeToParcel and the nested Creator must agree on field order.
 */
package axis.android.sdk.common.playback.model

import android.os.Parcel
import android.os.Parcelable

data class PlaybackPositionInfo(val duration: Long, val position: Long, val bufferedPercentage: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackPositionInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(duration)
        out.writeLong(position)
        out.writeInt(bufferedPercentage)
    }

    class Creator : Parcelable.Creator<PlaybackPositionInfo> {
        /**
         * Reads in write order (long, long, int). Changing either side alone would shift the
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): PlaybackPositionInfo {
            return PlaybackPositionInfo(
                    duration = parcel.readLong(),
                    position = parcel.readLong(),
                    bufferedPercentage = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaybackPositionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
