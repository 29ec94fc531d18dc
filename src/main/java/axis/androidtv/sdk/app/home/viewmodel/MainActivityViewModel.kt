package axis.androidtv.sdk.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResult
import axis.android.sdk.dr.shared.healtcheck.model.StaticPage

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * MainActivity's view of the service's health. While the health check says the service is not
 * available on TV, the result is Failure and the activity shows the maintenance message the answer
 * carries (its static page); the check then runs again after the minutes the answer asks for. When
 * the service answers available again the result turns to Success, with isServiceBack set so the
 * "service is back" texts can be shown.
 */
class MainActivityViewModel @Inject constructor(
    private val healthCheckRepository: HealthCheckRepository
) : BaseViewModel() {

    private val healthCheckResultLiveData = MutableLiveData<HealthCheckResult>()
    private var nextCheck: Disposable? = null

    /**
     * The result of the latest check, set on the main thread.
     */
    val healthCheckResult: LiveData<HealthCheckResult>
        get() = healthCheckResultLiveData

    /**
     * The latest answer of the health check; null until one arrives.
     */
    var healthCheckResponse: HealthCheckResponse? = null
        private set

    /**
     * True when the latest check found the service available after an earlier one found it down.
     */
    var isServiceBack = false
        private set

    /**
     * The texts of the maintenance page (title, message, the "service is back" texts) from the
     * latest answer.
     */
    val maintenancePage: StaticPage?
        get() = healthCheckResponse?.staticPage

    override fun init() {
    }

    /**
     * Asks the health check once, replacing a check that waits to run.
     */
    fun checkServiceHealth() {
        nextCheck?.dispose()
        healthCheckRepository.getHealthCheck()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { onHealthCheck(it) },
                onError = {
                    // The health check itself could not be reached: the app goes on, and its own
                    // calls report their errors.
                    AxisLogger.instance().e("Health check failed", it)
                    healthCheckResultLiveData.value = HealthCheckResult.Success
                }
            ).addTo(compositeDisposable)
    }

    private fun onHealthCheck(response: HealthCheckResponse) {
        healthCheckResponse = response
        if (response.status.isServiceAvailableTV) {
            isServiceBack = healthCheckResultLiveData.value == HealthCheckResult.Failure
            healthCheckResultLiveData.value = HealthCheckResult.Success
        } else {
            isServiceBack = false
            healthCheckResultLiveData.value = HealthCheckResult.Failure
            scheduleNextCheck(response.status.nextPingInMinutes)
        }
    }

    /**
     * No next check when the answer names no interval.
     */
    private fun scheduleNextCheck(minutes: Int) {
        if (minutes <= 0) {
            return
        }
        nextCheck = Completable.timer(minutes.toLong(), TimeUnit.MINUTES)
            .subscribeBy(onComplete = { checkServiceHealth() })
            .addTo(compositeDisposable)
    }
}
