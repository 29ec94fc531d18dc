/*
 * Carries four nullable text fields that can be passed between Android components as a Parcel.
 * writeToParcel writes them and CREATOR rebuilds the object.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemItem (
    var id: String? = "",
    var title: String? = "",
    var path: String? = "",
    var type: String? = ""): Parcelable {


    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so
     * reordering either side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        writeString(id)
        writeString(title)
        writeString(path)
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PayloadContextsItemItem> {
        override fun createFromParcel(parcel: Parcel) = PayloadContextsItemItem(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PayloadContextsItemItem?>(size)
    }
}
