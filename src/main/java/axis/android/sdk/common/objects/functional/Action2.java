package axis.android.sdk.common.objects.functional;

/**
 * A callback that takes two arguments and returns nothing.
 */
public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
