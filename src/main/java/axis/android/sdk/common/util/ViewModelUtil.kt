package axis.android.sdk.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Wraps an already built (injected) view model in a ViewModelProvider.Factory.
 */
class ViewModelUtil @Inject constructor() {

    /**
     * The factory hands out the given instance for its own class or any supertype of it, and
     * throws IllegalArgumentException for any other class.
     */
    fun <T : ViewModel> createFor(model: T): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                if (modelClass.isAssignableFrom(model.javaClass)) {
                    return model as VM
                }
                throw IllegalArgumentException("unexpected model class $modelClass")
            }
        }
    }
}
