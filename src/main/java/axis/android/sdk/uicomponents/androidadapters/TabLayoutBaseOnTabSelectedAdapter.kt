/*
 * Implements all three tab selection callbacks as no-ops so subclasses override only those they
 * need.
 */
package axis.android.sdk.uicomponents.androidadapters

import com.google.android.material.tabs.TabLayout

open class TabLayoutBaseOnTabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {}
}
