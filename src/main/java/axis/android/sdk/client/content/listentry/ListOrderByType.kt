package axis.android.sdk.client.content.listentry

/**
 * Field a list is ordered by; toString returns the request value.
 */
enum class ListOrderByType(private val value: String) {
    A_TO_Z("alphabetical"),
    DATE_ADDED("createdAt"),
    DATE_MODIFIED("updatedAt"),
    RELEASE_YEAR("releaseDate");

    override fun toString(): String = value
}
