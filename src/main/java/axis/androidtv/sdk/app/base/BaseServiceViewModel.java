/*
 * Holds the latest value of type T and reports outcomes through two PublishRelays. messageSuccess
 * and messageError both replace the stored state, then emit either the message or the error text.
 */
package axis.androidtv.sdk.app.base;

import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.common.log.AxisLogger;

import com.jakewharton.rxrelay2.PublishRelay;

public abstract class BaseServiceViewModel<T> extends BaseViewModel {

    private T state;

    protected final PublishRelay<T> successRelay = PublishRelay.create();
    protected final PublishRelay<String> errorRelay = PublishRelay.create();

    public void messageSuccess(T message) {
        // State is set before emitting so subscribers that call getState from their callback see
        // the new value.
        state = message;
        successRelay.accept(message);
    }

    /**
     * Only the error string reaches errorRelay; the accompanying message is kept as state, so
     * observers must call getState to read it.
     */
    public void messageError(String error, T message) {
        state = message;
        AxisLogger.instance().e(error);
        errorRelay.accept(error);
    }

    public T getState() {
        return state;
    }

    public void setState(T state) {
        this.state = state;
    }

    public PublishRelay<T> getSuccessRelay() {
        return successRelay;
    }

    public PublishRelay<String> getErrorRelay() {
        return errorRelay;
    }

    public void handleError(Throwable throwable) {
        provideResponseHandler().handleError(throwable);
    }

    protected abstract ResponseWrapper provideResponseHandler();
}
