/*
 * Backs a people list entry. It reports the item layout and count from its helpers and the people
 * list, and counts as valid only with at least one person. A click opens that person's page
 * through the content actions' navigator.
 */
package axis.android.sdk.client.templates.pageentry.people.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.BasePeopleEntryViewModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.Person

class PeopleEntryViewModel(page: Page,
                           pageEntry: PageEntry,
                           private val listConfigHelper: ListConfigHelper,
                           private val contentActions: ContentActions) : BasePeopleEntryViewModel(page, pageEntry) {

    val itemResId: Int
        get() = itemConfigHelper.itemResourceId

    /**
     * Size is 0 when people is null, which matches isRowEntryValid returning false for a null or
     * empty list.
     */
    val size: Int
        get() = people?.size ?: 0

    private val itemConfigHelper: ListItemConfigHelper
        get() = listConfigHelper.getListItemConfigHelper()

    override fun isRowEntryValid(): Boolean {
        return people?.isNotEmpty() ?: false
    }

    private val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    override fun init() {
        // nothing
    }

    /**
     * Builds the target screen from the person's path and passes it to the navigator.
     */
    fun onItemClick(person: Person) {
        pageNavigator.changePage(Screen.forPath(person.path))
    }
}
