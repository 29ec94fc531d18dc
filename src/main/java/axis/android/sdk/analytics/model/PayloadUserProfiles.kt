/*
 * Holds a profile id and its segments and writes them to a Parcel as two strings; PayloadUser
 * writes and reads a list of these inline through these methods.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadUserProfiles(
    var id: String? = "",
    var segments: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(segments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadUserProfiles> {
        override fun createFromParcel(parcel: Parcel): PayloadUserProfiles {
            // The arguments are read in write order, id first and then segments.
            return PayloadUserProfiles(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PayloadUserProfiles?> {
            return arrayOfNulls(size)
        }
    }
}
