package axis.android.sdk.common.objects.functional;

/**
 * A callback that takes one argument and returns nothing.
 */
public interface Action1<T> {
    void call(T t);
}
