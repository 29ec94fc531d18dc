/*
 * Reads analytics fields from an optional Parcelable; each property returns null when the
 * Parcelable is null or is not an ItemSummary.
 */
package axis.android.sdk.dr.analytics.model

import android.os.Parcelable

import axis.android.sdk.service.model.ItemSummary

class AnalyticsItemModel(parcelable: Parcelable?) {
    private val itemSummary: ItemSummary? = parcelable?.let { if (parcelable is ItemSummary) parcelable else null }

    val title: String?
        get() = itemSummary?.title

    val path: String?
        get() = itemSummary?.path

    val type: String?
        get() = itemSummary?.type?.toString()

    val customId: String?
        get() = itemSummary?.customId
}
