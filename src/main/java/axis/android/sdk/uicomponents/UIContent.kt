/*
 * Content case of UIState, carrying the loaded data.
 */
package axis.android.sdk.uicomponents

class UIContent<out T>(val data: T) : UIState<T>()
