package axis.android.sdk.common.objects

import axis.android.sdk.common.objects.functional.Func1

/**
 * A value that may be absent. Unlike java.util.Optional it can be created directly from a
 * nullable value, and it can travel through RxJava streams, which reject null items.
 */
class Optional<out T>(private val value: T?) {

    val isEmpty: Boolean
        get() = value == null

    /**
     * Throws NoSuchElementException when empty.
     */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun getOrNull(): T? = value

    /**
     * The mapper runs only when a value is present. A null result gives an empty Optional.
     */
    fun <R> map(mapper: Func1<in T, out R?>): Optional<R> =
        if (value == null) empty() else Optional(mapper.call(value))

    fun orElse(other: @UnsafeVariance T?): T? = value ?: other

    companion object {
        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)

        /**
         * Throws NullPointerException for a null value; use ofNullable when the value may be
         * absent.
         */
        @JvmStatic
        fun <T> of(value: T): Optional<T> = Optional(value ?: throw NullPointerException("value is null"))

        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)
    }
}
