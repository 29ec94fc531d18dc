package axis.android.sdk.common.objects.functional;

/**
 * A callback that takes no arguments and returns nothing.
 */
public interface Action {
    void call();
}
