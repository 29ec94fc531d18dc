package axis.android.sdk.common.objects;

/**
 * An immutable holder of two values of any type, each of which may be null.
 */
public final class Tuple2<T1, T2> {
    private final T1 item1;
    private final T2 item2;

    private Tuple2(T1 item1, T2 item2) {
        this.item1 = item1;
        this.item2 = item2;
    }

    public static <T1, T2> Tuple2<T1, T2> create(T1 item1, T2 item2) {
        return new Tuple2<>(item1, item2);
    }

    public T1 getItem1() {
        return item1;
    }

    public T2 getItem2() {
        return item2;
    }
}
