/*
 * Carries a default environment entry and a list of available entries, filled from the JSON keys
 * "default" and "available" through Gson annotations, and passes them between Android components
 * as a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order. An int
 * presence flag comes before each nullable field, and a count comes before the list entries. Each
 * entry is written and read by EnvironmentItem's own parcel code.
 */
package axis.android.sdk.client.config.environment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Environment(
        @SerializedName("default") val defaultItem: EnvironmentItem?,
        @SerializedName("available") val available: List<EnvironmentItem>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null, and the reader checks this flag before reading any item data, so
        // dropping it would misalign every later read.
        if (defaultItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defaultItem.writeToParcel(dest, flags)
        }
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many entries to consume; for example,
            // two items produce flag 1, count 2, then two item records.
            dest.writeInt(available.size)
            for (item in available) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Environment> = object : Parcelable.Creator<Environment> {
            override fun createFromParcel(source: Parcel): Environment {
                val item = if (source.readInt() == 0) {
                    null
                } else {
                    EnvironmentItem.CREATOR.createFromParcel(source)
                }

                // A written empty list comes back as an empty ArrayList rather than null, because
                // flag 1 with count 0 is distinct from flag 0.
                var available: ArrayList<EnvironmentItem>? = null
                if (source.readInt() != 0) {
                    val count = source.readInt()
                    available = ArrayList(count)
                    for (i in 0 until count) {
                        available.add(EnvironmentItem.CREATOR.createFromParcel(source))
                    }
                }
                return Environment(item, available)
            }

            override fun newArray(size: Int): Array<Environment?> = arrayOfNulls(size)
        }
    }
}
