/*
 * Holds home page experience values that Gson maps from the keys "2" and "1", and makes them
 * Parcelable by hand.
 */
package com.garvevik.mtspace.experience

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomePageExperienceData(
    @SerializedName("2") val trackingId: String? = null,
    @SerializedName("1") val pageId: Number? = null

)  : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, a nullable string then a serialized
     * Number; changing either side alone breaks unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Number?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingId)
        // Number implements Serializable, so this cast succeeds for any value, null included.
        parcel.writeSerializable(pageId as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageExperienceData> {
        override fun createFromParcel(parcel: Parcel): HomePageExperienceData {
            return HomePageExperienceData(parcel)
        }

        override fun newArray(size: Int): Array<HomePageExperienceData?> {
            return arrayOfNulls(size)
        }
    }
}
