package axis.androidtv.sdk.dr.live

import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.service.model.ItemDetail

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves a channel's page path (a channel link from a row or from outside the app) to the channel
 * itself, whose live stream the caller then opens.
 */
@Singleton
class OpenLiveForChannelUseCase @Inject constructor(private val pageActions: PageActions) {

    /**
     * Loads the channel page at [channelPath] (from the page cache when it is still fresh) and
     * emits the page's item, the channel. A page without an item ends in an error.
     */
    fun execute(channelPath: String): Single<ItemDetail> =
        pageActions.getPage(PageParams(channelPath))
            .map { page -> page.item ?: throw IllegalStateException("Page $channelPath holds no channel") }
}
