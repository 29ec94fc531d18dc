/*
 * Carries an id, type and url as nullable strings and packs them into a Parcel. CREATOR rebuilds
 * the object from the same sequence.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemListImage(
    var id: String? = "",
    var type: String? = "",
    var url: String? = ""): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        writeString(id)
        writeString(type)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PayloadContextsItemListImage> {
        /**
         * Reads back in the order writeToParcel wrote them: id, type, url. A null string that was
         * written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = PayloadContextsItemListImage(parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PayloadContextsItemListImage?>(size)
    }
}
