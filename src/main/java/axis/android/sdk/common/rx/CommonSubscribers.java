package axis.android.sdk.common.rx;

import axis.android.sdk.common.objects.functional.Action1;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Ready-made subscribers for chains whose work happens in doOn* operators. Each one is also a
 * Disposable, so subscribeWith can hand it straight to a CompositeDisposable. Handling onError
 * keeps RxJava from routing the error to its global error handler.
 */
public final class CommonSubscribers {

    private CommonSubscribers() {
    }

    public static final class Flowables {
        private Flowables() {
        }

        /**
         * Ignores every item and swallows the error.
         */
        public static <T> DisposableSubscriber<T> doNothingOnError() {
            return listenToError(throwable -> { });
        }

        /**
         * Ignores every item; the action receives the error.
         */
        public static <T> DisposableSubscriber<T> listenToError(final Action1<Throwable> onError) {
            return new DisposableSubscriber<T>() {
                @Override
                public void onNext(T t) {
                }

                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }

                @Override
                public void onComplete() {
                }
            };
        }
    }

    public static final class Singles {
        private Singles() {
        }

        /**
         * Ignores the result and swallows the error.
         */
        public static <T> DisposableSingleObserver<T> doNothingOnError() {
            return new DisposableSingleObserver<T>() {
                @Override
                public void onSuccess(T t) {
                }

                @Override
                public void onError(Throwable throwable) {
                }
            };
        }
    }

    public static final class Completables {
        private Completables() {
        }

        /**
         * Swallows the error.
         */
        public static DisposableCompletableObserver doNothingOnError() {
            return listenToError(throwable -> { });
        }

        /**
         * The action receives the error.
         */
        public static DisposableCompletableObserver listenToError(final Action1<Throwable> onError) {
            return new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                    onError.call(throwable);
                }
            };
        }
    }
}
