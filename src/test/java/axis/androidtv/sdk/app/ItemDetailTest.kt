/*
 * Each test launches its own AppHost, moves the focus with a fixed sequence of key presses and
 * checks the text that describe() returns. The sequences depend on where the home page places its
 * rows and tiles, so a change to that layout sends them to other items.
 */
package axis.androidtv.sdk.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Item detail from the home page: a movie with its title, description and play action, then a
 * show with its seasons' episode lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ItemDetailTest {

    @Test
    fun opensAMovieAndBackReturnsHome() {
        val host = AppHost()
        host.launch()
        // DOWN leaves the hero row, and the two LEFTs pick the tile that ENTER opens as the movie.
        listOf("DOWN", "LEFT", "LEFT", "ENTER").forEach { host.press(it) }
        val movie = host.describe()
        // The trailing newline makes sure ItemDetailFragment is the last fragment listed, which
        // tells a movie apart from a show's detail.
        assertTrue(movie, movie.contains("fragments: MenuFragment, ItemDetailFragment\n"))
        assertTrue(movie, movie.contains("focused: RelativeLayout   Afspil"))
        listOf("Den sidste vagt", "Én nat, én vagt, ingen vej ud.", "Mere som dette").forEach { assertTrue(movie, movie.contains("  $it")) }

        host.press("BACK")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, ModernHomeFragment"))
    }

    @Test
    fun opensAShowWithItsSeasonsEpisodes() {
        val host = AppHost()
        host.launch()
        // The extra DOWN changes the target to the show; its detail adds two D2ListFragment
        // entries, which hold the episode lists checked below.
        listOf("DOWN", "LEFT", "LEFT", "DOWN", "ENTER").forEach { host.press(it) }
        val show = host.describe()
        assertTrue(show, show.contains("fragments: MenuFragment, ItemDetailFragment, D2ListFragment, D2ListFragment"))
        listOf("Havnebyen", "Sæson 1", "1. Ankomsten", "2. Stormen", "1. Tilbage").forEach { assertTrue(show, show.contains("  $it")) }
    }
}
