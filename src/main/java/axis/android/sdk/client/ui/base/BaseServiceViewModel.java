/*
 * Base for view models that report service results: subclasses call messageSuccess or
 * messageError, which record the latest state and then emit either that state on the success relay
 * or the error text on the error relay. Connectivity comes from the injected ConnectivityModel.
 * Errors are passed to the ResponseWrapper each subclass supplies, and isErrorHandledAlready
 * reports true for NetworkException.
 */
package axis.android.sdk.client.ui.base;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.exception.NetworkException;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;

import com.jakewharton.rxrelay2.PublishRelay;

public abstract class BaseServiceViewModel<T> extends BaseViewModel {

    private T state;
    protected final PublishRelay<T> successSubject = PublishRelay.create();
    protected final PublishRelay<String> errorSubject = PublishRelay.create();

    protected final ConnectivityModel connectivityModel;

    public BaseServiceViewModel(ConnectivityModel connectivityModel) {
        this.connectivityModel = connectivityModel;
    }

    public void messageSuccess(T state) {
        this.state = state;
        successSubject.accept(state);
    }

    /**
     * The state is stored before logging and emitting, so getState already reflects the failed
     * attempt when error subscribers react.
     */
    public void messageError(String error, T state) {
        this.state = state;

        AxisLogger.instance().e(error);
        errorSubject.accept(error);
    }

    @Override
    public void handleError(Throwable throwable, AnalyticsUiModel uiModel) {
        // Fetches the handler from the subclass on every error rather than caching it.
        provideResponseHandler().handleError(throwable, uiModel);
    }

    public abstract ResponseWrapper provideResponseHandler();

    public PublishRelay<T> getSuccessSubject() {
        return successSubject;
    }

    public PublishRelay<String> getErrorSubject() {
        return errorSubject;
    }

    public PublishRelay<ConnectivityModel.State> getConnectivityUpdates() {
        return connectivityModel.getConnectivityChangesRelay();
    }

    public boolean isOnline() {
        // Only CONNECTED counts as online; any other state returns false.
        return connectivityModel.getState() == ConnectivityModel.State.CONNECTED;
    }

    public T getState() {
        return state;
    }

    public void setState(T state) {
        this.state = state;
    }

    @Override
    protected boolean isErrorHandledAlready(Throwable throwable) {
        return throwable instanceof NetworkException;
    }
}
