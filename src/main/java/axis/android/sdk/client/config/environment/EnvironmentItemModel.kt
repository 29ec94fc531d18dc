/*
 * Holds the same fields and uses the same parcel layout as EnvironmentItem, but as a plain class.
 * Instances therefore compare by identity rather than by field values, and isInternal can be read
 * and set from outside. The write and read sides must keep the same field order.
 */
package axis.android.sdk.client.config.environment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EnvironmentItemModel(@SerializedName("name") var itemName: String? = null,
                           @SerializedName("internal") var isInternal: Boolean = false,
                           @SerializedName("rocket") var rocket: String? = null,
                           @SerializedName("rocketCDN") var rocketCDN: String? = null,
                           @SerializedName("description") var description: String? = null) : Parcelable {

    /**
     * with(dest) makes each write a call on the Parcel, and the block's last call returns Unit,
     * which fits the interface's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(itemName)
        writeInt((if (isInternal) 1 else 0))
        writeString(rocket)
        writeString(rocketCDN)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnvironmentItemModel> = object : Parcelable.Creator<EnvironmentItemModel> {
            // Strings written as null by writeString come back as null from readString, so every
            // optional field survives a round trip.
            override fun createFromParcel(source: Parcel): EnvironmentItemModel = EnvironmentItemModel(
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<EnvironmentItemModel?> = arrayOfNulls(size)
        }
    }
}
