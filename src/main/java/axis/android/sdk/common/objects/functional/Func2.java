package axis.android.sdk.common.objects.functional;

/**
 * A function that takes two arguments and returns a value.
 */
public interface Func2<T1, T2, R> {
    R call(T1 t1, T2 t2);
}
