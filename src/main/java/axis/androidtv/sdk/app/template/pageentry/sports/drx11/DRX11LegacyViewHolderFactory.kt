/*
 * Creates the DRX11 web-content row for a sports page. Each call asks one shared
 * CustomEntryVmFactory for the entry's DRX11 view model and wraps it in a DRX11ViewHolder with the
 * drx11 layout.
 */
package axis.androidtv.sdk.app.template.pageentry.sports.drx11

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.CustomEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.webview.viewholder.DRX11ViewHolder
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase

import javax.inject.Inject

/**
 * Builds the row of a DRX11 entry (web content) inside a sports page.
 */
class DRX11LegacyViewHolderFactory @Inject constructor(
    private val contentActions: ContentActions,
    private val axisHttpClient: AxisHttpClient,
    openLiveForChannelUseCase: OpenLiveForChannelUseCase
) {
    /**
     * Built once per factory; the live-channel use case is only handed on here and is not kept as
     * a field.
     */
    private val customEntryVmFactory = CustomEntryVmFactory(contentActions, openLiveForChannelUseCase)

    /**
     * The fragment is unused; the parameter matches the builder shape that the large list calls.
     */
    fun createViewHolder(view: View, page: Page, pageEntry: PageEntry, fragment: Fragment): BasePageEntryViewHolder =
        DRX11ViewHolder(view, customEntryVmFactory.getDRX11EntryVm(page, pageEntry, contentActions, axisHttpClient),
            R.layout.drx11_view_holder)
}
