package axis.android.sdk.client.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.CompositeDisposable

/**
 * Helper whose subscriptions live in compositeDisposable. Added to a lifecycle as an observer, it
 * drops them when that lifecycle is destroyed.
 */
abstract class BaseLifecycleAwareHelper : DefaultLifecycleObserver {

    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Clears rather than disposes, so the helper can subscribe again afterwards.
     */
    protected open fun unbindStreams() {
        compositeDisposable.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unbindStreams()
    }
}
