/*
 * Holds a search term, an optional result count and an optional per-type breakdown, and serializes
 * them to a Parcel. Each optional value is written as a 0/1 presence marker followed by the value.
 * createFromParcel checks that marker before reading the value.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPageSearch(
    var term: String? = "",
    var results: Int? = null,
    var resultsByType: PayloadContextsItemPageSearchResultsByType? = null): Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        writeString(term)

        // The marker is needed because a bare Int cannot express null. For example, results = 12
        // writes 1 then 12, while null writes only 0.
        if (results == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(results!!)
        }

        if (resultsByType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            resultsByType!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayloadContextsItemPageSearch> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPageSearch {
            return PayloadContextsItemPageSearch(parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PayloadContextsItemPageSearchResultsByType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PayloadContextsItemPageSearch?>(size)
    }


}
