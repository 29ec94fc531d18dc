package axis.android.sdk.dr.shared.healtcheck

import axis.android.sdk.dr.shared.healtcheck.model.HealthCheckResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Retrofit2 service for checking health of network
 */
interface HealthCheckService {
    /**
     * Checks health of the endpoint.
     * @return Single that emits health of responded endpoint on success.
     */
    @get:GET(".")
    val healthCheck: Single<HealthCheckResponse>
}
