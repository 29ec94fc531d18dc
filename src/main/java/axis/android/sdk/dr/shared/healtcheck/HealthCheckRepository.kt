package axis.android.sdk.dr.shared.healtcheck

import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class that allows access to the HealthCheck data sources.
 */
@Singleton
class HealthCheckRepository @Inject constructor(private val healthCheckFactory: HealthCheckFactory) {
    /**
     * The request runs on each subscription to the returned Single, not when this is called.
     */
    fun getHealthCheck(): Single<HealthCheckResponse> {
        return healthCheckFactory.healthCheckService.healthCheck
    }
}
