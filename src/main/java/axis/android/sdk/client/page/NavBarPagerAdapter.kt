/*
 * Backs a ViewPager2 of navigation-bar pages, with one fragment per route built by the page
 * factory. createFragment records each PageFragment it builds, by position, as a weak reference,
 * and getLoadedFragment reads it back. replaceItem swaps the route at a position in place: it
 * updates the shared route list that later createFragment calls read, reconfigures the live
 * fragment's arguments and flags its live video view for refresh. This adapter never adds or
 * removes routes, so the item count stays at the list size.
 */
package axis.android.sdk.client.page

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageRoute

import java.lang.ref.WeakReference

class NavBarPagerAdapter @JvmOverloads constructor(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val navBarPageRoutes: List<NavBarPageRoute>,
    private val pageFactory: PageFactory
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(fragment: Fragment, navBarPageRoutes: List<NavBarPageRoute>, pageFactory: PageFactory) :
            this(fragment.childFragmentManager, fragment.lifecycle, navBarPageRoutes, pageFactory)

    constructor(activity: FragmentActivity, navBarPageRoutes: List<NavBarPageRoute>, pageFactory: PageFactory) :
            this(activity.supportFragmentManager, activity.lifecycle, navBarPageRoutes, pageFactory)

    /**
     * Weak references let fragments the adapter drops be collected; a cleared or absent entry
     * reads as null.
     */
    private val loadedFragments = SparseArray<WeakReference<PageFragment>>()

    override fun createFragment(position: Int): Fragment {
        val pageRoute = navBarPageRoutes[position].pageRoute
        // Both flags are true for every page, matching what replaceItem passes when it
        // reconfigures a fragment.
        val pageFragment = pageFactory.getPageFragment(pageRoute, true, true)
        if(pageFragment is PageFragment) {
            // Fragments of other types are built but not tracked; append replaces any earlier
            // entry for the same position.
            loadedFragments.append(position, WeakReference(pageFragment))
        }
        return pageFragment
    }

    override fun getItemCount(): Int {
        return navBarPageRoutes.size
    }

    @Deprecated(message = "Not working for replaced fragments")
    fun getLoadedFragment(position: Int): PageFragment? {
        val reference = loadedFragments.get(position)
        return reference?.get()
    }

    fun replaceItem(pageRoute: PageRoute?, currentItem: Int) {
        pageRoute?.let {
            // Because the route changes in the shared list, any fragment recreated later for this
            // position is built from the new route.
            navBarPageRoutes[currentItem].pageRoute = it

            var pageFragment = getLoadedFragment(currentItem)
            // Falls back to the fragment the manager holds for this position (FragmentStateAdapter
            // tags it "f" + item id) when no tracked PageFragment exists, as after a restore.
            if(pageFragment == null) {
                pageFragment = fragmentManager.findFragmentByTag("f${getItemId(currentItem)}") as? PageFragment
            }

            // Only the arguments change; the instance and its item id stay, so the adapter keeps
            // the same page rather than building a new one.
            pageFragment?.let {
                configureFragment(pageRoute, it, true, true)
            }

            val refreshLiveVideoViewLiveData = pageFragment?.pageViewModel?.refreshLiveVideoView
            refreshLiveVideoViewLiveData?.value = true
        }
    }

    private fun configureFragment(pageRoute: PageRoute, fragment: Fragment, isFeatured: Boolean, isHomePageFragment: Boolean): Fragment {
        val bundle = createPageBundle(pageRoute, isFeatured, isHomePageFragment)
        fragment.arguments = bundle
        return fragment
    }

    private fun createPageBundle(
        pageRoute: PageRoute, isFeatured: Boolean, isHomePageFragment: Boolean
    ): Bundle {
        val bundle = Bundle()
        // Throws ClassCastException unless the route implementation is Parcelable.
        bundle.putParcelable("page_route", pageRoute as Parcelable)
        bundle.putBoolean("is_featured", isFeatured)
        bundle.putBoolean("is_home_page_fragment", isHomePageFragment)
        return bundle
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
