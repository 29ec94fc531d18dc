package axis.android.sdk.client.search

import axis.android.sdk.client.base.network.BaseApiParams
import axis.android.sdk.service.CollectionFormats

/**
 * Query parameters of one search request.
 */
data class SearchParams @JvmOverloads constructor(
        val term: String?,
        val include: CollectionFormats.CSVParams? = null,
        val group: Boolean? = null,
        val maxResults: Int? = null,
        val maxRating: String? = null) : BaseApiParams()
