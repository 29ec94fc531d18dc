/*
 * Gson-mapped model of one program entry, carrying the program's text, artwork path, owning
 * channel's name and logo, and a sort order.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the class can be built with no arguments; each
 * SerializedName key equals its property name.
 */
data class Program(
    @SerializedName("programId")
    var programId: Long = 0L,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("posterArtUrl")
    var posterArtUrl: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("channelLogo")
    var channelLogo: String? = null,
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("order")
    var order: Long = 0L
) {
    companion object {
        const val serialVersionUID = 4379010612640354443L
    }
}
