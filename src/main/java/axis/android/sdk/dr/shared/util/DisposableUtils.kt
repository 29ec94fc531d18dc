package axis.android.sdk.dr.shared.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Returns the receiver instead of add()'s Boolean, so calls can be chained.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable =
    compositeDisposable.add(this).run { this@addTo }

fun Disposable.safeDispose() {
    if (!isDisposed) dispose()
}

/**
 * Same as the extension above, called with the disposable as argument.
 */
@JvmName("safeDisposeOf")
fun safeDispose(disposable: Disposable) = disposable.safeDispose()
