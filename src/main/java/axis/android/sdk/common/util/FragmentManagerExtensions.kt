@file:JvmName("FragmentManagerExtensions")

package axis.android.sdk.common.util

import android.view.View
import androidx.fragment.app.FragmentManager

fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        // After each back stack change, only the topmost fragment that has a view stays visible to
        // accessibility services, and all others hide their descendants. Nothing changes if no
        // fragment has a view.
        fragments
            .asReversed()
            .firstOrNull { it.view != null }
            ?.let { topFragment ->
                fragments
                    .forEach { fragment ->
                        with(fragment) {
                            view?.importantForAccessibility =
                                if (fragment == topFragment) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        }
                    }
            }
    }
}
