package axis.android.sdk.client.page.episodes

/**
 * Loading state of one season's episodes.
 */
sealed class SeasonState<out T> {

    object Loading : SeasonState<Nothing>()

    data class Season<T>(val episodes: List<T>) : SeasonState<T>()
}
