package axis.android.sdk.common.util

/**
 * lazy without synchronisation, for values that are only touched from one thread.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
