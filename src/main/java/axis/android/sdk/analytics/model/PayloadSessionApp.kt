/*
 * Holds the app name, version, build and env strings and writes them into an Android Parcel;
 * writeToParcel and CREATOR.createFromParcel must use the same field order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadSessionApp(
    var name: String? = "",
    var version: String? = "",
    var build: String? = "",
    var env: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(version)
        parcel.writeString(build)
        parcel.writeString(env)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayloadSessionApp> {
        override fun createFromParcel(parcel: Parcel): PayloadSessionApp {
            // Reads the four strings by position, in the order writeToParcel wrote them; a field
            // written as null reads back as null, not as the empty-string default.
            return PayloadSessionApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayloadSessionApp?> {
            return arrayOfNulls(size)
        }
    }
}
