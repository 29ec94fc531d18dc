package axis.android.sdk.client.ui.pageentry.base.viewmodel

import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent

class PageEntryViewModelRegistry {

    /**
     * Linked map, so view models are returned in registration order.
     */
    private val viewModels = linkedMapOf<String, NewPageEntryViewModel>()

    /**
     * Drops entries without calling onCleared; use dispose when the view models must be cleared.
     */
    fun clearViewModels() {
        viewModels.clear()
    }

    /**
     * A live view of the map, not a copy; it changes with later register or clear calls.
     */
    fun getPageEntryViewModels(): Collection<NewPageEntryViewModel> {
        return viewModels.values
    }

    operator fun get(key: String?) = viewModels[key]

    /**
     * A key may be registered only once; a repeat throws. With a null id, the entry is stored
     * under its template instead, and an earlier one stored there is cleared.
     */
    fun registerViewModel(pageEntryViewModel: NewPageEntryViewModel, pageEntryId: String?) {
        if (viewModels.containsKey(pageEntryId)) {
            throw RuntimeException("Broken assumption: view model for this page entry id already exists")
        }
        when {
            pageEntryId != null -> viewModels[pageEntryId] = pageEntryViewModel
            else -> viewModels.put(pageEntryViewModel.pageEntry.template, pageEntryViewModel)?.onCleared()
        }
    }

    /**
     * Looks up by page entry id and throws when nothing is stored under that id.
     */
    fun dispatchUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        val pageEntry = pageEntryUiEvent.pageRow.pageEntry
        val wrapper = viewModels[pageEntry.id] ?: throw IllegalStateException("View model for page entry not found")
        wrapper.onPageEntryUiEvent(pageEntryUiEvent)
    }

    fun dispose() {
        viewModels.forEach { it.value.onCleared() }
        viewModels.clear()
    }
}
