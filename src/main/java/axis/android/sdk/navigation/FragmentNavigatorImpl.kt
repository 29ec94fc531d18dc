/*
 * Wraps FragmentManager back-stack operations and keeps the shared PageModel's route stack in step
 * with them. The push variants return an uncommitted transaction that is already added to the back
 * stack. pushAsRoot and clearPageStack empty the back stack first, and clearPageStack also resets
 * the page model. navigateBack and popToRoot pop routes from the PageModel before popping
 * fragments, so the model and the fragment stack shrink together. Empty stacks and failed pops are
 * logged through AxisLogger.
 */
package axis.android.sdk.navigation

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.FragmentNavigator
import axis.android.sdk.navigation.api.PageModel

class FragmentNavigatorImpl(private val pageModel: PageModel) : FragmentNavigator {
    companion object {
        private const val TAG = "FragmentNavigatorImpl"
    }

    /**
     * Returns null when fragmentManager is null; the back-stack entry has a null name, and the
     * caller must add fragments and commit.
     */
    override fun push(fragmentManager: FragmentManager?): FragmentTransaction? {
        return fragmentManager?.beginTransaction()?.addToBackStack(null)
    }

    /**
     * The entry is named with the given string, which getFragmentIndexFromBackStack later matches
     * by prefix.
     */
    override fun push(fragmentManager: FragmentManager?, fragment: String): FragmentTransaction? {
        return fragmentManager?.beginTransaction()?.addToBackStack(fragment)
    }

    /**
     * clearBackStack queues an asynchronous pop before this transaction is committed, so the pop
     * runs first and the new fragment becomes the only entry.
     */
    override fun pushAsRoot(fragmentManager: FragmentManager): FragmentTransaction? {
        clearBackStack(fragmentManager)
        return push(fragmentManager)
    }

    /**
     * Popping inclusively to the id of entry 0 removes every entry; an IllegalStateException from
     * the pop is logged instead of propagated.
     */
    override fun clearBackStack(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            try {
                fragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: IllegalStateException) {
                AxisLogger.instance().e(TAG, "clearBackStack is not finished properly", e)
            }
        } else {
            AxisLogger.instance().w(TAG, "clearBackStack is called but fragment back stack is empty")
        }
    }

    /**
     * The model is reset before the fragments are popped, so the two stay consistent even if the
     * pop fails and is only logged.
     */
    override fun clearPageStack(fragmentManager: FragmentManager) {
        pageModel.clearPageCache()
        clearBackStack(fragmentManager)
    }

    /**
     * Scans from the bottom entry up and returns the back-stack id, not the index, of the first
     * entry whose name starts with selectedAxisId; a null name is compared as "null". With names
     * ["/profile-a", "/home"] and "/profile", entry 0's id is returned. An empty stack gives the
     * empty range 0..-1 and so -1.
     */
    private fun getFragmentIndexFromBackStack(fragmentManager: FragmentManager, selectedAxisId: String): Int {
        for (index in 0..(fragmentManager.backStackEntryCount - 1)) {
            if (fragmentManager.getBackStackEntryAt(index).name.toString().startsWith(selectedAxisId)) {
                return fragmentManager.getBackStackEntryAt(index).id
            }
        }
        return -1

    }

    /**
     * The model route is popped before the fragment check, so it shrinks even when no fragment is
     * left to pop.
     */
    override fun navigateBack(activity: Activity, fragmentManager: FragmentManager): Boolean {
        pageModel.popPageRouteStack()
        return if (fragmentManager.backStackEntryCount != 0) {
            // An empty route stack after the pop means the base page is showing again, so a
            // featured-page tracking event is posted.
            if (pageModel.getPageRoute() == null) {
                RxEventBus.getInstance().postTrackFeaturedPageEvent()
            }
            try {
                // The result is popBackStackImmediate's own return, which is false when nothing
                // was popped; an exception is logged and counts as handled.
                fragmentManager.popBackStackImmediate()
            } catch (e: Exception) {
                AxisLogger.instance().e(e.message)
                true
            }
        } else {
            // With no fragments left, the model is emptied and the activity's default back
            // handling runs.
            pageModel.clearPageCache()
            activity.onBackPressed()
            true
        }
    }

    override fun navigateProfileBack(activity: Activity, fragmentManager: FragmentManager, tag: String) {
        val id = getFragmentIndexFromBackStack(fragmentManager, tag)
        if (id >= 0) {
            // Flag 0 is not inclusive: entries above the matched one are removed and it stays on
            // top.
            fragmentManager.popBackStack(id, 0)
        } else {
            AxisLogger.instance().w(TAG, "navigateProfileBack found no back stack entry for the given tag")
        }
    }


    override fun popToRoot(fragmentManager: FragmentManager) {
        val backStackEntryCount = fragmentManager.backStackEntryCount
        if (backStackEntryCount != 0) {
            // Runs at most once per back-stack entry and pops only non-root routes. Example: count
            // 3 with routes top→[C, B, A(root)] pops C and B and leaves A.
            for (i in 0 until backStackEntryCount) {
                pageModel.getPageRoute()?.let {
                    if (!it.isRoot) {
                        pageModel.popPageRouteStack()
                    }
                }
            }
            // pop back to first instance
            fragmentManager.popBackStack(
                    if (pageModel.getPageRoute() != null && (pageModel.getPageRoute()?.isRoot == true) && (backStackEntryCount > 1)) {
                        // When the root route survived and more than one entry exists, popping
                        // from entry 1 inclusive keeps entry 0 as the root fragment.
                        fragmentManager.getBackStackEntryAt(1).id
                    } else {
                        // Otherwise popping from entry 0 inclusive empties the whole fragment back
                        // stack.
                        fragmentManager.getBackStackEntryAt(0).id
                    }, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            AxisLogger.instance().w(TAG, "Pop back stack is called but Fragment back stack count is 0")
        }
    }
}
