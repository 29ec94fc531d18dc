package axis.android.sdk.client.page

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.fragment.app.Fragment

import axis.android.sdk.navigation.api.PageRoute

/**
 * Extra toolbar behaviour a page fragment can plug in: its menu and what the menu items do.
 */
interface PageToolbarExtensions {

    fun configure()

    fun release(fragment: Fragment, tag: String)

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    fun updateToolbar(menu: Menu, pageRoute: PageRoute?)

    /**
     * True when the item was handled here.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean
}
