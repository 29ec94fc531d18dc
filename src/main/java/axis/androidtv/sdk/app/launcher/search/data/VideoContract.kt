package axis.androidtv.sdk.app.launcher.search.data

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.BaseColumns

import axis.androidtv.sdk.app.BuildConfig

/**
 * Names of the launcher search provider (VideoProvider): its authority and the table that holds
 * the latest search results offered as suggestions.
 */
object VideoContract {

    private const val PATH_VIDEO = "google_search_result"

    /**
     * The provider's authority, as the manifest's provider entry and searchable.xml name it.
     */
    @JvmStatic
    fun getAuthority(): String = BuildConfig.APPLICATION_ID + ".launcher.search"

    object VideoEntry : BaseColumns {
        @JvmField
        val CONTENT_URI: Uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(getAuthority())
            .appendPath(PATH_VIDEO)
            .build()

        @JvmField
        val CONTENT_TYPE: String = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + getAuthority() + "." + PATH_VIDEO

        @JvmStatic
        fun buildVideoUri(id: Long): Uri = ContentUris.withAppendedId(CONTENT_URI, id)
    }
}
