/*
 * Holds one navigation target (its page summary, path, an optional key/value parameter, template
 * and display flags) and sends it between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the constructor fields in the same order. extras and
 * queryParams are never written, so they are null on any copy rebuilt from a Parcel.
 */
package axis.android.sdk.navigation.api

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.service.model.PageSummary

data class PageRoute(
    val pageSummary: PageSummary,
    val path: String?,
    val paramKey: String?,
    val paramValue: String?,
    val template: String,
    var isRoot: Boolean = false,
    var color: String? = null,
    var profileAgeGroup: String? = null,
    var isPrimary: Boolean = false
) : Parcelable {

    var extras: Tuple4<*, *, *, *>? = null
    var queryParams: Map<String, String>? = null

    /**
     * Fills the "{key}" placeholder in the page title: title "Shows {genre}", paramKey "genre",
     * paramValue "Drama" gives "Shows Drama". A null or blank title, or a missing key or value,
     * returns the title as it is. The check looks for the bare key, so a title holding "genre"
     * without braces is returned unchanged.
     */
    fun convertTitle(): String? {
        val title = pageSummary.title
        return if (!title.isNullOrBlank() && paramKey != null && paramValue != null) {
            if (title.contains(paramKey)) {
                title.replace("{$paramKey}", paramValue)
            } else {
                title
            }
        } else {
            title
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel; booleans are written as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pageSummary, flags)
        dest.writeString(path)
        dest.writeString(paramKey)
        dest.writeString(paramValue)
        dest.writeString(template)
        dest.writeInt(if (isRoot) 1 else 0)
        dest.writeString(color)
        dest.writeString(profileAgeGroup)
        dest.writeInt(if (isPrimary) 1 else 0)
    }

    class Creator : Parcelable.Creator<PageRoute> {
        /**
         * The !! on pageSummary and template throws if the Parcel held null for either.
         */
        override fun createFromParcel(source: Parcel): PageRoute =
            PageRoute(
                source.readParcelable<PageSummary>(PageRoute::class.java.classLoader)!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )

        override fun newArray(size: Int): Array<PageRoute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageRoute> = Creator()
    }
}
