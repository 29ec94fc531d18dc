package axis.android.sdk.client.content.itementry

/**
 * toString returns the lowercase request value, for example "children".
 */
enum class ExpandType(private val value: String) {
    ALL("all"),
    CHILDREN("children"),
    PARENT("parent");

    override fun toString(): String = value
}
