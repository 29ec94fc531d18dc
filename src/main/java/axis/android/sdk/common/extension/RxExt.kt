package axis.android.sdk.common.extension

import axis.android.sdk.common.rx.RxUtils

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes on the io pool and delivers the result on the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = compose(RxUtils.Singles.setSchedulers())

/**
 * Disposes unless null or already disposed.
 */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}

/**
 * Same as the extension above, called with the disposable as argument.
 */
@JvmName("safeDisposeOf")
fun safeDispose(disposable: Disposable?) = disposable.safeDispose()
