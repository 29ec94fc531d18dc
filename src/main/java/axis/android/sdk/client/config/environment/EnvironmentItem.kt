/*
 * Describes one environment entry, mapped from JSON by Gson: a name, an internal flag, rocket and
 * rocketCDN strings, and a description. writeToParcel and createFromParcel use a fixed field order
 * and store the Boolean as an int, so the two must change together.
 */
package axis.android.sdk.client.config.environment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnvironmentItem(@SerializedName("name") var itemName: String? = null,
                           @SerializedName("internal") private var isInternal: Boolean = false,
                           @SerializedName("rocket") var rocket: String? = null,
                           @SerializedName("rocketCDN") var rocketCDN: String? = null,
                           @SerializedName("description") var description: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemName)
        // The Boolean is written as 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isInternal) 1 else 0)
        dest.writeString(rocket)
        dest.writeString(rocketCDN)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnvironmentItem> = object : Parcelable.Creator<EnvironmentItem> {
            override fun createFromParcel(source: Parcel): EnvironmentItem {
                // Arguments are evaluated left to right, which matches the write order of name,
                // internal flag, rocket, rocketCDN and description; reordering either side
                // silently swaps field values.
                return EnvironmentItem(source.readString(), source.readInt() != 0, source.readString(),
                        source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<EnvironmentItem?> = arrayOfNulls(size)
        }
    }
}
