package axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel

import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * View model of the row of TV inputs; the inputs come from the device, so the row is always valid.
 */
class InputsViewModel(
    page: Page,
    pageEntry: PageEntry,
    val listConfigHelper: ListConfigHelper
) : BasePageEntryViewModel(page, pageEntry) {

    override fun init() {}

    override fun isRowEntryValid(): Boolean = true
}
