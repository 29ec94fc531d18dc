/*
 * Sealed screen state with loading, empty, content and error cases. Companion factories return
 * each case typed for the caller's T.
 */
package axis.android.sdk.uicomponents

sealed class UIState<out T> {
    companion object {
        fun <T> loading(): UIState<T> {
            return UILoading
        }

        fun <T> empty(): UIState<T> {
            return UIEmpty
        }

        /**
         * Returns UIContent<T>, not UIState<T>, so callers keep direct access to data.
         */
        fun <T> content(data: T): UIContent<T> {
            return UIContent(data)
        }

        fun <T> error(throwable: Throwable): UIState<T> {
            return UIError(throwable)
        }
    }
}
