package axis.android.sdk.client.account

import io.reactivex.Completable

/**
 * A source of segmentation tags kept outside the account (e.g. the A/B testing service), which
 * [AccountModel] merges into the tags it sends with content requests.
 */
interface ExternalSegmentsProvider {

    /**
     * Returns the given tags with this provider's own tags added.
     */
    fun addSegments(segments: List<String>): List<String>

    /**
     * Refreshes this provider's tags.
     */
    fun updateSegments(): Completable
}
