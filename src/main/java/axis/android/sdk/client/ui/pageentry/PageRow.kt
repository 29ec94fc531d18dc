package axis.android.sdk.client.ui.pageentry

import axis.android.sdk.service.model.PageEntry

// Custom row entry holder holds associated payloads if any
data class PageRow @JvmOverloads constructor(
        val pageEntry: PageEntry,
        val payload: Payload = Payload.Empty
) {
        /**
         * True only when no payload was given, since Empty is the default.
         */
        val isLegacyViewHolder: Boolean get() = payload == Payload.Empty
}
