/*
 * Builds a view model by returning whatever the Provider yields, cast unchecked to the requested
 * type; modelClass is ignored, so each factory serves one view model type.
 */
package axis.android.sdk.chromecast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class ExpandedControllerActivityViewModelFactory(
    private val producer: Provider<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = producer.get() as T
}
