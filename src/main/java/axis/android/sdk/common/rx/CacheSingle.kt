package axis.android.sdk.common.rx

import io.reactivex.Single

/**
 * Caches the result of a Single for when input is the same
 * @param block Block to execute with input of type [I] with result type [R]
 */
class CacheSingle<in I, out R>(private val block: (I) -> Single<R>) {
    private var lastInput: I? = null
    private lateinit var lastResult: Single<R>
    @Synchronized
    operator fun invoke(input: I): Single<@UnsafeVariance R> {
        // Only the latest input is kept, so alternating inputs rebuild every call; cache() shares
        // one upstream subscription.
        if (input != lastInput) {
            lastInput = input
            lastResult = block(input).cache()
        }
        return lastResult
    }
}
