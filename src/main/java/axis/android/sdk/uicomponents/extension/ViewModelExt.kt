/*
 * Gets view models scoped to a store owner and observes LiveData with a lambda. Both initViewModel
 * variants go through ViewModelProvider, which returns the owner's cached instance of T when there
 * is one and otherwise builds it with the factory. The optional body then runs on the model
 * returned by each call.
 */
package axis.android.sdk.uicomponents.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider

inline fun <reified T : ViewModel> ViewModelStoreOwner.initViewModel(
    factory: ViewModelProvider.Factory,
    noinline body: ((viewModel : T) -> Unit)? = null
) : T {
    val provider = ViewModelProvider(this, factory)
    val model = provider.get(T::class.java)
    body?.let { it(model) }
    return model
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.initViewModel(
    producer: Provider<T>,
    noinline body : ((viewModel : T) -> Unit)? = null
) : T {
    // Factory that hands out the instance supplied by the producer
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = producer.get() as VM
    }
    val provider = ViewModelProvider(this, factory)
    val model = provider.get(T::class.java)
    body?.let { it(model) }
    return model
}

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit)
{
    // Updates reach body only while this owner is at least started, and the observer is removed
    // when the owner is destroyed.
    liveData.observe(this, Observer(body))
}
