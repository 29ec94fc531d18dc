package axis.android.sdk.common.objects.functional;

/**
 * A function that takes no arguments and returns a value.
 */
public interface Func<R> {
    R call();
}
