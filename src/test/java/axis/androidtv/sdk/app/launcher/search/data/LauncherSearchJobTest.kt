package axis.androidtv.sdk.app.launcher.search.data

import android.app.SearchManager
import android.net.Uri

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The launcher's global search asks the app's VideoProvider (res/xml/searchable.xml) for
 * suggestions: the typed words as the selection argument of the search suggest URI. The provider
 * searches the service and answers the matching titles; an empty query asks for nothing new.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LauncherSearchJobTest {

    private val suggestUri = Uri.parse("content://axis.androidtv.sdk.app.launcher.search/search/search_suggest_query")

    /**
     * The launcher's query arrives on a binder thread while the app's main thread runs (the
     * provider waits for the search result the main thread delivers).
     */
    private fun search(host: AppHost, words: String?): List<String> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val answer = Executors.newSingleThreadExecutor().submit(Callable {
            resolver.query(suggestUri, null, null, words?.let { arrayOf(it) }, null)!!.use { c ->
                generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) else null }.toList()
            }
        })
        while (!answer.isDone) host.press("wait:0.5")
        return answer.get()
    }

    @Test
    fun suggestsTitlesForTheTypedWords() {
        val host = AppHost()
        host.launch()
        val found = search(host, "esbjerg")
        println("esbjerg: $found")
        assertTrue(found.toString(), found.size >= 2 && found.all { it.lowercase().contains("esbjerg") })
        val other = search(host, "odense")
        println("odense: $other")
        assertTrue(other.toString(), other.isNotEmpty() && other.all { it.lowercase().contains("odense") })

        // An empty query: the service refuses the search, the last answer's rows stay.
        assertEquals(other, search(host, ""))
    }
}
