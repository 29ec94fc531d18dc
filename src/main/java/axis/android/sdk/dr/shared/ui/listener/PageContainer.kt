package axis.android.sdk.dr.shared.ui.listener

import axis.android.sdk.service.model.Page

/**
 * A page shown in a navigation view pager: it learns which tab is selected through the listener.
 */
interface PageContainer {

    fun setViewPagerSelectionListener(listener: NavigationSelectionListener)

    fun getPage(): Page?

    fun onBackNavigation()
}
