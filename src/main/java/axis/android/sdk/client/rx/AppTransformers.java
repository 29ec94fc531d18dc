package axis.android.sdk.client.rx;

import axis.android.sdk.client.base.network.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.NoSuchElementException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Transformers that turn retrofit responses into their bodies, so callers see either the body or
 * an error on the stream.
 */
public final class AppTransformers {

    private AppTransformers() {
    }

    /**
     * A failed response becomes the AxisApiException built from its error body, or an
     * HttpException when it has none.
     */
    static <T> Throwable toError(Response<T> response) {
        Throwable error = NetworkUtils.convertResponseError(response);
        return error != null ? error : new HttpException(response);
    }

    public static final class Observables {
        private Observables() {
        }

        /**
         * A successful response emits its body; one without a body completes without an item.
         */
        public static <T> ObservableTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return observable -> observable.flatMap(response -> {
                if (!response.isSuccessful()) {
                    return Observable.error(toError(response));
                }
                T body = response.body();
                return body != null ? Observable.just(body) : Observable.<T>empty();
            });
        }
    }

    public static final class Singles {
        private Singles() {
        }

        /**
         * A Single needs a value, so a successful response without a body is an error too.
         */
        public static <T> SingleTransformer<Response<T>, T> unWrapResponseWithErrorOnStream() {
            return single -> single.flatMap(response -> {
                if (!response.isSuccessful()) {
                    return Single.error(toError(response));
                }
                T body = response.body();
                return body != null ? Single.just(body)
                        : Single.<T>error(new NoSuchElementException("Empty response body"));
            });
        }
    }
}
