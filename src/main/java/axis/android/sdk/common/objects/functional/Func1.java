package axis.android.sdk.common.objects.functional;

/**
 * A function that takes one argument and returns a value.
 */
public interface Func1<T, R> {
    R call(T t);
}
