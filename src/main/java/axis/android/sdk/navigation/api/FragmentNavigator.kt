/*
 * Declares the navigation operations that implementations carry out on a FragmentManager: pushing
 * fragments, optionally as a new root, stepping back, and clearing the page and back stacks.
 */
package axis.android.sdk.navigation.api

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface FragmentNavigator {

    /**
     * Both push variants take a nullable manager and return a nullable transaction, so callers
     * must handle a null result.
     */
    fun push(fragmentManager: FragmentManager?, fragment: String): FragmentTransaction?

    fun push(fragmentManager: FragmentManager?): FragmentTransaction?

    fun pushAsRoot(fragmentManager: FragmentManager): FragmentTransaction?

    fun navigateProfileBack(activity: Activity, fragmentManager: FragmentManager, tag: String)

    fun navigateBack(activity: Activity, fragmentManager: FragmentManager): Boolean

    fun popToRoot(fragmentManager: FragmentManager)

    fun clearPageStack(fragmentManager: FragmentManager)

    fun clearBackStack(fragmentManager: FragmentManager)
}
