package axis.androidtv.sdk.app.template.page.bookmarks

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Min liste" signed out says to sign in, and ENTER on that text opens the sign-in; once the code
 * is approved and a profile chosen, the list shows the profile's bookmarks; the menu key on one
 * offers its removal, and the list shows it no more.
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

        // The menu key on a tile offers to open it or to remove it; removed, it is gone from the list.
        host.press("DOWN")
        val tile = Regex("focused: RelativeLayout   (.+)").find(host.describe())?.groupValues?.get(1)
        assertTrue(host.describe(), tile == "Havets sang" || tile == "Havnebyen")
        val other = if (tile == "Havets sang") "Havnebyen" else "Havets sang"
        host.press("MENU")
        val menu = host.describe()
        listOf("Åbn", "Fjern fra Min liste").forEach { assertTrue(menu, menu.contains(" $it")) }
        host.press("DOWN")
        host.press("ENTER")
        val removed = host.describe()
        assertTrue(removed, removed.contains("focused: RelativeLayout   $other"))
        assertFalse(removed, removed.contains("  $tile"))
    }
}
