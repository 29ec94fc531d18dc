/*
 * Groups a required session and user with optional page, entry and item details.
 */
package axis.android.sdk.analytics.model

data class PayloadContext @JvmOverloads constructor(
        var session: PayloadSession,
        var user: PayloadUser,
        var page: PayloadContextsItemPage? = null,
        var entry: PayloadContextsItemEntry? = null,
        var item: PayloadContextsItemItem? = null
)
