/*
 * Lists the watch page kinds and makes them Parcelable by writing each constant's name, which
 * createFromParcel turns back into the constant with valueOf.
 */
package axis.android.sdk.navigation.api

import android.os.Parcel
import android.os.Parcelable

enum class WatchPageType : Parcelable {
    LIVE,
    VOD,
    LIVE_TO_VOD
    ;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<WatchPageType> {
        /**
         * valueOf throws if the name matches no constant, and the !! throws on a null string.
         */
        override fun createFromParcel(source: Parcel): WatchPageType =
            WatchPageType.valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<WatchPageType?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WatchPageType> = Creator()
    }
}
