package com.pelberix.mtclient.sdk

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

internal object RxUtils {

    /**
     * Mirrors [source] (which must not emit Longs) and, if [source] has not emitted by then, emits a
     * Long once [wait] has elapsed. Ends after the first item of [source].
     */
    fun <T : Any> waitTimeObservable(source: Observable<T>, wait: Long, unit: TimeUnit): Observable<Any> =
            // The timer is subscribed first: subscribing to source may block until it answers.
            Observable.merge<Any>(Observable.timer(wait, unit), source)
                    .takeUntil { it !is Long }

    fun addTo(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }

    object Observables {
        /**
         * Work runs on the io pool and results arrive on the main thread.
         */
        fun <T : Any> setSchedulers() = ObservableTransformer<T, T> { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        fun <T : Any> doNothingOnError(): DisposableObserver<T> = object : DisposableObserver<T>() {
            override fun onNext(t: T) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    object Singles {
        fun <T : Any> setSchedulers() = SingleTransformer<T, T> { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        fun <T : Any> doNothingOnError(): DisposableSingleObserver<T> = object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) {}
            override fun onError(e: Throwable) {}
        }
    }
}
