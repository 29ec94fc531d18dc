package axis.android.sdk.client.templates.pageentry.base.viewmodel

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.Person

/**
 * Base for rows listing people; the people come from the page entry.
 */
abstract class BasePeopleEntryViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {

    val people: List<Person>?
        get() = pageEntry.people
}
