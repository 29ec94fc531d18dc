package axis.android.sdk.client.content.listentry

/**
 * Order direction of a list request; toString returns the request value.
 */
enum class ListOrderType(private val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    override fun toString(): String = value
}
