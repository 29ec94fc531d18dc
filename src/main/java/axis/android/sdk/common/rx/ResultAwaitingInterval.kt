/*
 * Turns an upstream that completes into a polling loop. It waits period after each completion or
 * error before resubscribing, so runs never overlap and errors never end the stream.
 */
package axis.android.sdk.common.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * Series of timer executions where next call happens after previous one has finished.
 */
class ResultAwaitingInterval<T>(private val period: Long, private val timeUnit: TimeUnit) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // A zero-length timer defers the first subscription onto the timer's scheduler.
        return Observable.timer(0, timeUnit)
                .flatMap {
                    upstream
                            .retryWhen { error ->
                                error.flatMap { Observable.timer(period, timeUnit) }
                            }
                            .repeatWhen { complete ->
                                complete.delay(period, timeUnit)
                            }
                }
    }
}
