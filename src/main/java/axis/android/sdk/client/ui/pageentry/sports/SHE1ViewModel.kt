/*
 * Loads and exposes the item shown by an SHE1 entry. initEventState calls getWatchPath, which
 * fetches the item by id, fills in any missing watch and channel paths on entry.page.item, and
 * then calls getVODData to fetch the item behind the watch path and swap it into the page. Both
 * requests log failures and are tied to compositeDisposable.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SHE1ViewModel(var entry: SHE1Entry, val contentActions: ContentActions) : BaseViewModel() {

    override fun init() {
    }

    fun initEventState() {
        getWatchPath()
    }

    fun getItemTitle(): String = entry.page.item.title
    fun getItemShortDescription(): String = entry.page.item.shortDescription

    /**
     * Read on each access, so it follows whatever the entry's provider currently holds.
     */
    val eventState: EventState
        get() = entry.eventStateProvider.eventState

    /**
     * Does nothing when no watch path is known. On success the fetched detail replaces
     * entry.page.item but keeps the old channelPath, so the title and description getters then
     * return the watch-path item's values.
     */
    fun getVODData() {
        if (entry.page.item.watchPath.isNotEmpty()) {
            contentActions.itemActions
                    .getItem(ItemParams(UrlUtils.extractItemId(entry.page.item.watchPath)))
                    .subscribeBy(
                            onSuccess = { it: ItemDetail ->
                                it.channelPath = entry.page.item.channelPath
                                entry.page.item = it
                            },
                            onError = { AxisLogger.instance().e(it.localizedMessage, it) })
                    .addTo(compositeDisposable)
        }
    }

    fun getClassificationRating(): String? {
        // On show-detail pages the rating comes from the item's show rather than the item itself;
        // a null detail reaches the lookup as null customFields.
        val detail = if (isShowDetail()) entry.page.item?.show else entry.page.item
        return CustomFieldsUtils.getCustomFieldStringValue(detail?.customFields, "ClassificationRating")
    }

    private fun isShowDetail(): Boolean {
        return ItemDetailType.SHOW_DETAIL.toString() == entry.page.key
    }

    fun getWatchPath() {
        // getVODData runs only after the paths are filled, since it reads watchPath from the
        // current item.
        contentActions.itemActions.getItem(ItemParams(entry.page.item.id))
                .subscribeBy(
                        onSuccess = {
                            // Fill in only the paths the current item is missing
                            if (entry.page.item.watchPath.isEmpty()) {
                                entry.page.item.watchPath = it.watchPath
                            }
                            if (entry.page.item.channelPath.isEmpty()) {
                                entry.page.item.channelPath = it.channelPath
                            }
                            getVODData()
                        },
                        onError = { AxisLogger.instance().e(it.localizedMessage, it) })
                .addTo(compositeDisposable)
    }
}
