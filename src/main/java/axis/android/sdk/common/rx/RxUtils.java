/*
 * Provides reusable RxJava 2 transformers, grouped by stream type, to be applied with compose. One
 * kind moves subscription work to the io scheduler and delivers results on the Android main
 * thread. The other kind runs a cleanup Action when a stream ends. A timer helper gives a
 * Completable that finishes after a delay on the main thread.
 */
package axis.android.sdk.common.rx;

import axis.android.sdk.common.objects.functional.Action;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    private RxUtils() {
    }

    /**
     * The timer starts at subscription, not when this method is called, and its completion is
     * delivered on the main thread.
     */
    public static Completable createDelayCompletable(int millis) {
        return Completable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    public static final class Maybes {
        private Maybes() {
        }

        public static <T> MaybeTransformer<T, T> setSchedulers() {
            // subscribeOn puts the upstream work on the io pool, and observeOn then moves every
            // emission and terminal event to the main thread, so subscribers may touch views.
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> MaybeTransformer<T, T> cleanUp(final Action action) {
            // The action runs on error and on completion without a value. A Maybe that succeeds
            // with a value signals onSuccess, which doOnComplete does not see, and disposing the
            // stream runs neither.
            return observable -> observable
                    .doOnError(throwable -> action.call())
                    .doOnComplete(action::call);
        }
    }

    public static final class Flowables {
        private Flowables() {
        }

        public static <T> FlowableTransformer<T, T> setSchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> FlowableTransformer<T, T> cleanUp(final Action action) {
            // Runs the action after an error or normal completion, before the downstream is
            // notified; cancelling the subscription does not run it.
            return observable -> observable
                    .doOnError(throwable -> action.call())
                    .doOnComplete(action::call);
        }
    }

    public static final class Observables {
        private Observables() {
        }

        public static <T> ObservableTransformer<T, T> setSchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> ObservableTransformer<T, T> cleanUp(final Action action) {
            return observable -> observable
                    .doOnError(throwable -> action.call())
                    .doOnComplete(action::call);
        }
    }

    public static final class Singles {
        private Singles() {
        }

        public static <T> SingleTransformer<T, T> setSchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public static <T> SingleTransformer<T, T> setIOSchedulers() {
            // Both subscription and delivery stay on the io pool, for results consumed off the
            // main thread.
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }

        public static <T> SingleTransformer<T, T> cleanUp(final Action action) {
            // A Single ends with success instead of completion, so doOnSuccess takes the place of
            // doOnComplete here.
            return observable -> observable
                    .doOnError(throwable -> action.call())
                    .doOnSuccess(object -> action.call());
        }
    }

    public static final class Completables {
        private Completables() {
        }

        public static CompletableTransformer setSchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public static CompletableTransformer cleanUp(final Action action) {
            return observable -> observable
                    .doOnError(throwable -> action.call())
                    .doOnComplete(action::call);
        }
    }
}
