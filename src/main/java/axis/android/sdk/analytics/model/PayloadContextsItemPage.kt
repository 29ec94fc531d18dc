/*
 * Describes a page with text fields, keywords, an optional template and an optional entry count,
 * and flattens them into a Parcel. The nullable template and the nullable Int are each written
 * after a 0 or 1 marker int. createFromParcel must read the fields in exactly the order
 * writeToParcel wrote them.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPage(
    var title: String? = "",
    var path: String? = "",
    var id: String? = "",
    var pageKey: String? = "",
    var keywords: List<String> = emptyList(),
    var template: PayloadContextsItemPageTemplate? = null,
    var url: String? = "",
    var referrer: String? = "",
    var entries: Int?= null): Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        writeString(title)
        writeString(path)
        writeString(id)
        writeString(pageKey)

        writeStringList(keywords)

        // Marker 0 means no template follows. Marker 1 is followed by the template's own fields,
        // written inline rather than as a separate Parcelable.
        if (template == null) {
            writeInt(0)
        } else {
            writeInt(1)
            template!!.writeToParcel(parcel, flags)
        }

        writeString(url)
        writeString(referrer)

        if (entries == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(entries!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayloadContextsItemPage> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPage {
            // An absent list becomes empty through orEmpty, so keywords is never null after
            // unparcelling.
            return PayloadContextsItemPage(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.createStringArrayList().orEmpty(),

                if (parcel.readInt() == 0) null else PayloadContextsItemPageTemplate.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<PayloadContextsItemPage?>(size)
    }
}
