package axis.android.sdk.client.base.viewmodel

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.common.log.AxisLogger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * View model base: subscriptions added to compositeDisposable end when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Sets the view model up; called once it has been created.
     */
    abstract fun init()

    protected fun addToDisposables(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    @JvmName("addDisposable")
    protected fun Disposable.addToDisposables() {
        compositeDisposable.add(this)
    }

    /**
     * Logs the error; view models that report errors to the user override this.
     */
    open fun handleError(throwable: Throwable, uiModel: AnalyticsUiModel?) {
        AxisLogger.instance().e(throwable.message, throwable)
    }

    /**
     * True when the error was already dealt with elsewhere and needs no more handling here.
     */
    protected open fun isErrorHandledAlready(throwable: Throwable): Boolean = false

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
