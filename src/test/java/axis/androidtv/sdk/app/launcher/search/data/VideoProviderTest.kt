/*
 * Tests the launcher's search content provider in Robolectric against a stub backend reached
 * through a client graph. LauncherSearchApp acts as the app's injector and hands the provider the
 * search view model held in its field. setUp therefore sets that field before creating the
 * provider. The tests cover three things: suggestion queries that store a fresh search's rows, a
 * failed search that leaves the table alone, and the rules on insert and delete.
 */
package axis.androidtv.sdk.app.launcher.search.data

import android.app.Application
import android.app.SearchManager
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.search.SearchActions
import axis.androidtv.sdk.app.template.page.search.BaseSearchViewModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import java.util.Calendar

/** The app's injector as its component would be for the provider: members injection of the search view model. */
class LauncherSearchApp : Application(), HasAndroidInjector {
    /**
     * Stays null until setUp assigns it; the injector passes whatever value it holds when it runs.
     */
    var searchViewModel: BaseSearchViewModel? = null
    override fun androidInjector() = AndroidInjector<Any> {
        // The cast throws for any target that is not a VideoProvider.
        VideoProvider_MembersInjector.injectSearchViewModel(it as VideoProvider, searchViewModel)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherSearchApp::class)
class VideoProviderTest {
    private lateinit var backend: StubBackend
    private lateinit var provider: VideoProvider
    /**
     * The search term is not in this URI; the tests pass it as the first selection argument.
     */
    private val suggestUri = Uri.parse("content://" + VideoContract.getAuthority() + "/search/search_suggest_query")
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        val graph = ClientGraph(backend.baseUrl())
        (RuntimeEnvironment.getApplication() as LauncherSearchApp).searchViewModel =
            BaseSearchViewModel(SearchActions(graph.apiHandler, graph.sessionManager, graph.accountModel))
        provider = Robolectric.setupContentProvider(VideoProvider::class.java, VideoContract.getAuthority())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Reads every row into a map from column name to string value and closes the cursor through
     * use. The sequence ends at the first null, when moveToNext returns false, so an empty cursor
     * gives an empty list.
     */
    private fun rows(c: Cursor): List<Map<String, String?>> = c.use {
        generateSequence { if (it.moveToNext()) it.columnNames.associateWith { n -> it.getString(it.getColumnIndexOrThrow(n)) } else null }.toList()
    }

    @Test
    fun suggestQueryStoresFreshSearchSeriesFirstAndReadsMatchingRows() {
        val found = rows(provider.query(suggestUri, null, null, arrayOf("esbjerg"), null)!!)

        // At least two rows are needed so that the first row can be a series and the last a
        // playable.
        assertTrue(found.size >= 2)
        assertTrue(found.all { it[SearchManager.SUGGEST_COLUMN_TEXT_1]!!.lowercase().contains("esbjerg") })
        // Series rows are stored before playable ones, so they come first with the lower ids.
        val categories = found.map { it["category"] }
        assertEquals("Series", categories.first())
        assertEquals("Playable", categories.last())
        // The sort is stable, so it only moves series rows ahead of the others; for example,
        // [Series, Playable, Series] would become [Series, Series, Playable] and fail this check.
        assertEquals(categories.sortedByDescending { it == "Series" }, categories)
        found.forEach {
            assertEquals(it["_id"], it[SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID])
            assertEquals("android.intent.action.VIEW", it[SearchManager.SUGGEST_COLUMN_INTENT_ACTION])
            // Each row's production year must equal the current calendar year.
            assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), it[SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR])
        }

        // A new search replaces the earlier result set: the table then holds only its rows.
        assertTrue(rows(provider.query(suggestUri, null, null, arrayOf("odense"), null)!!).isNotEmpty())
        // Querying the table URI with no selection arguments returns every stored row.
        val stored = rows(provider.query(VideoContract.VideoEntry.CONTENT_URI, null, null, null, null)!!)
        assertTrue(stored.all { it[SearchManager.SUGGEST_COLUMN_TEXT_1]!!.lowercase().contains("odense") })
    }

    @Test
    fun failedSearchKeepsEarlierRowsAndEmptyQueryMatchesAll() {
        val first = rows(provider.query(suggestUri, null, null, arrayOf("esbjerg"), null)!!)

        // No term: the backend refuses the search, the table is kept, and "%%" matches every row.
        val afterFailure = rows(provider.query(suggestUri, null, null, null, null)!!)

        // The same ids must come back in the same order, so the failed search neither deleted nor
        // added rows.
        assertEquals(first.map { it["_id"] }, afterFailure.map { it["_id"] })
    }

    @Test
    fun deleteNeedsSelectionAndInsertOnlyOnTableUri() {
        val values = ContentValues().apply { put(SearchManager.SUGGEST_COLUMN_TEXT_1, "Fyret") }
        val rowUri = resolver.insert(VideoContract.VideoEntry.CONTENT_URI, values)!!
        // The returned URI must equal the row URI built from the id in its last path segment.
        assertEquals(VideoContract.VideoEntry.buildVideoUri(rowUri.lastPathSegment!!.toLong()), rowUri)
        // Inserting through the suggestion URI is refused and returns null.
        assertEquals(null, resolver.insert(suggestUri, values))

        // A delete with no selection removes nothing and reports 0.
        assertEquals(0, resolver.delete(VideoContract.VideoEntry.CONTENT_URI, null, null))
        // The row inserted as "Fyret" is still there and is found by the lower-case term.
        assertEquals(1, rows(provider.query(VideoContract.VideoEntry.CONTENT_URI, null, null, arrayOf("fyret"), null)!!).size)
        // With a selection given, the single stored row is deleted.
        assertEquals(1, resolver.delete(VideoContract.VideoEntry.CONTENT_URI, "1", null))
    }
}
