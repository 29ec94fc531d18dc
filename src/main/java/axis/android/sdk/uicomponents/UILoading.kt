/*
 * Singleton loading case of UIState; Nothing lets it stand for any UIState<T>.
 */
package axis.android.sdk.uicomponents

object UILoading : UIState<Nothing>()
