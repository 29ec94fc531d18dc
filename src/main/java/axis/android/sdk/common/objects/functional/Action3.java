package axis.android.sdk.common.objects.functional;

/**
 * A callback that takes three arguments and returns nothing.
 */
public interface Action3<T1, T2, T3> {
    void call(T1 t1, T2 t2, T3 t3);
}
