package axis.androidtv.sdk.dr.template.pageentry.account

import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

import io.reactivex.Single

/**
 * View model of a DRU2 user row. A continue-watching row can be switched into an edit mode in
 * which a click on an item removes it from the list; other lists behave as plain user rows.
 */
class DRU2EntryViewModel(
    val listEntryViewModel: ListEntryViewModel,
    private val accountViewModel: AccountViewModel,
    private val playbackHelper: PlaybackHelper,
    private val pageActions: PageActions,
    private val profileActions: ProfileActions
) {

    var isEditMode: Boolean = false
        private set

    /**
     * Only a continue-watching list that has items can be edited.
     */
    val isEditable: Boolean
        get() = ListItemType.CONTINUE_WATCHING.toString() == listEntryViewModel.listId &&
                listEntryViewModel.itemListHasItems()

    fun toggleEditMode() {
        isEditMode = !isEditMode && isEditable
    }

    fun play(itemSummary: ItemSummary) {
        playbackHelper.validateContent(itemSummary, null, itemSummary.watchPath, itemSummary.path,
            MediaFile.DeliveryTypeEnum.STREAM)
    }

    /**
     * Removes the item from the profile's continue-watching list, then reloads the list into the
     * row (leaving edit mode when it is empty) and drops the page's cached copy, so the page shows
     * the change when it is opened again.
     */
    fun removeItem(itemSummary: ItemSummary): Single<ItemList> {
        val listId = listEntryViewModel.listId
        val pageSize = listEntryViewModel.paging?.size ?: maxOf(listEntryViewModel.currentListSize, 1)
        return profileActions.deleteContinueWatching(itemSummary.id)
            .andThen(accountViewModel.getUserRelatedItemList(listId, listEntryViewModel.getDefaultListParams(1, pageSize)))
            .doOnSuccess { itemList ->
                listEntryViewModel.updateItemList(itemList)
                listEntryViewModel.listItemConfigHelper?.itemList = itemList
                pageActions.pageModel.clearPageCache(listEntryViewModel.page.path)
                if (!isEditable) {
                    isEditMode = false
                }
            }
    }
}
