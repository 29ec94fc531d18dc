/*
 * Pairs a default EnvironmentItemModel with a list of available ones, loaded from JSON by Gson and
 * passed between Android components as a Parcel. Its layout matches Environment's: an int presence
 * flag before each nullable field and an item count before the list, with each entry handled by
 * EnvironmentItemModel. Both fields are mutable vars, so writeToParcel cannot rely on smart casts
 * after its null checks.
 */
package axis.android.sdk.client.config.environment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EnvironmentModel(@SerializedName("default") var defaultItem: EnvironmentItemModel? = null,
                            @SerializedName("available") var available: List<EnvironmentItemModel>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (defaultItem == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The safe call is needed because Kotlin cannot smart-cast a mutable property after
            // checking it for null.
            defaultItem?.writeToParcel(this, flags)
        }
        if (available == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! assertions replace the smart cast that the mutable property prevents. The
            // count goes first so the reader knows how many entries follow; for example, flag 1,
            // count 3, then three item records.
            writeInt(available!!.size)
            for (item in available!!) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnvironmentModel> = object : Parcelable.Creator<EnvironmentModel> {
            override fun createFromParcel(source: Parcel): EnvironmentModel {
                val item = if (source.readInt() == 0) {
                    null
                } else {
                    EnvironmentItemModel.CREATOR.createFromParcel(source)
                }
                // The list stays null when the presence flag is 0; with flag 1 and count 0 it
                // becomes an empty list, so null and empty remain distinct after a round trip.
                var available: ArrayList<EnvironmentItemModel>? = null
                if (source.readInt() != 0) {
                    val count = source.readInt()
                    available = ArrayList(count)
                    for (i in 0 until count) {
                        available.add(EnvironmentItemModel.CREATOR.createFromParcel(source))
                    }
                }
                return EnvironmentModel(item, available)
            }
            override fun newArray(size: Int) = arrayOfNulls<EnvironmentModel>(size)
        }
    }
}
