package axis.androidtv.sdk.app.template.page.bookmarks

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Min liste" signed out says to sign in, and ENTER on that text opens the sign-in; once the code
 * is approved and a profile chosen, the list shows the profile's bookmarks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyListJobTest {

    @Test
    fun signedOutAsksForSignInThenShowsTheBookmarks() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Min liste")
        host.press("DOWN")
        val signedOut = host.describe()
        assertTrue(signedOut, signedOut.contains("fragments: MenuFragment, BookmarksFragment"))
        assertTrue(signedOut, signedOut.contains("focused: AppCompatTextView > Log ind for at se Min liste"))

        host.press("ENTER")
        val signIn = host.describe()
        assertTrue(signIn, signIn.contains("fragments: MenuFragment, SignInFragment"))
        host.signIn()
        assertTrue(host.describe(), host.describe().contains("Hvem ser?"))
        // The first profile, "Demo", has no PIN and two bookmarks.
        host.press("ENTER")
        host.press("wait:3")
        host.openMenuPage("Min liste")
        val bookmarks = host.describe()
        assertTrue(bookmarks, bookmarks.contains("fragments: MenuFragment, BookmarksFragment"))
        listOf("Havets sang", "Havnebyen").forEach { assertTrue(bookmarks, bookmarks.contains("  $it")) }
    }
}
