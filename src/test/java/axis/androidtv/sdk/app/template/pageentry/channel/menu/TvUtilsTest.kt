/*
 * Tests TvUtils.syncPrograms against a ContentProvider registered under the "android.media.tv"
 * authority, which records each insert, update and delete and answers every query with one row.
 * Each test calls syncPrograms with new programs and a cached list, then checks the recorded calls
 * and what ProgramsHelper.getPrograms holds for the channel. An empty cache leads to inserts,
 * cached ids lead to updates matched by position, and a non-browsable channel leads to deletes and
 * an emptied stored list.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import axis.androidtv.sdk.app.template.pageentry.channel.menu.data.ProgramsHelper
import axis.androidtv.sdk.app.template.pageentry.channel.menu.models.Program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The system TV provider as the app sees it: one channel row, and a record of the program writes. */
class RecordingTvProvider : ContentProvider() {
    /**
     * Each write in call order as (operation, uri, values); delete records null values since it
     * receives none.
     */
    val calls = mutableListOf<Triple<String, Uri, ContentValues?>>()
    /**
     * Reported in every query row as 1 or 0; a test sets it to false so the channel reads as
     * hidden.
     */
    var browsable = true
    /**
     * Ids handed out by insert start at 100 and rise by one per insert, so two inserts give 100
     * and 101.
     */
    private var nextId = 100L
    override fun onCreate() = true
    /**
     * Always one row, whose _id is the numeric id at the end of the queried uri, so any such uri
     * looks present.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_id", "browsable"))
            .apply { addRow(arrayOf<Any>(ContentUris.parseId(uri), if (browsable) 1 else 0)) }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        calls += Triple("insert", uri, values)
        return ContentUris.withAppendedId(uri, nextId++)
    }
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int {
        calls += Triple("update", uri, values); return 1
    }
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
        calls += Triple("delete", uri, null); return 1
    }
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvUtilsTest {
    /**
     * A getter, so the application is looked up on each use rather than at construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var tv: RecordingTvProvider
    private val channelId = 7L

    /**
     * Poster, path and channel name follow from title and order: program("a", logo, 0) has path
     * "/a" and channelName "DR0".
     */
    private fun program(title: String, logo: String?, order: Long) =
        Program(title = title, description = "d", posterArtUrl = "http://img/$title", path = "/$title",
            channelLogo = logo, channelName = "DR$order", order = order)

    @Before
    fun setUp() {
        // A fresh provider per test, so calls and browsable never carry over between tests.
        tv = Robolectric.setupContentProvider(RecordingTvProvider::class.java, "android.media.tv")
    }

    @Test
    fun emptyCacheInsertsProgramsThatOpenTheirItemAndCachesProviderIds() {
        TvUtils.syncPrograms(context, channelId, listOf(program("a", "http://logo/1", 0), program("b", null, 1)), emptyList())

        assertEquals(listOf("insert", "insert"), tv.calls.map { it.first })
        val first = tv.calls[0].third!!
        assertEquals(channelId, first.getAsLong("channel_id"))
        assertEquals("tvrecommendation://app/a", first.getAsString("intent_uri"))
        assertEquals("http://logo/1", first.getAsString("logo_uri"))
        assertEquals("DR0", first.getAsString("logo_content_description"))
        // Without a logo URL neither the logo nor its description is written.
        val second = tv.calls[1].third!!
        assertNull(second.getAsString("logo_uri"))
        assertNull(second.getAsString("logo_content_description"))

        // The ids 100 and 101 assigned by the provider are what ProgramsHelper stores for the
        // channel.
        assertEquals(setOf(100L to "a", 101L to "b"),
            ProgramsHelper.getPrograms(context, channelId).map { it.programId to it.title }.toSet())
    }

    @Test
    fun cachedProgramsAreUpdatedInPlaceIndexByIndex() {
        // Cached ids 40 and 41 pair by index with the new list, so "x" rewrites 40 and "y"
        // rewrites 41 and no insert is made.
        val cached = listOf(program("a", null, 0).apply { programId = 40 }, program("b", null, 1).apply { programId = 41 })

        TvUtils.syncPrograms(context, channelId, listOf(program("x", null, 0), program("y", null, 1)), cached)

        assertEquals(listOf("update" to TvContractCompat.buildPreviewProgramUri(40), "update" to TvContractCompat.buildPreviewProgramUri(41)),
            tv.calls.map { it.first to it.second })
        assertEquals("x", tv.calls[0].third!!.getAsString("title"))
        assertEquals(setOf(40L to "x", 41L to "y"),
            ProgramsHelper.getPrograms(context, channelId).map { it.programId to it.title }.toSet())
    }

    @Test
    fun channelMadeNonBrowsableHasItsCachedProgramsDeleted() {
        val cached = listOf(program("a", null, 0).apply { programId = 40 })
        // Stored beforehand, so the final check shows that the sync empties it.
        ProgramsHelper.savePrograms(context, channelId, cached)
        tv.browsable = false

        TvUtils.syncPrograms(context, channelId, listOf(program("x", null, 0)), cached)

        // With browsable false, cached id 40 is deleted and "x" is not inserted.
        assertEquals(listOf("delete" to TvContractCompat.buildPreviewProgramUri(40)), tv.calls.map { it.first to it.second })
        assertEquals(emptyList<Program>(), ProgramsHelper.getPrograms(context, channelId))
    }
}
