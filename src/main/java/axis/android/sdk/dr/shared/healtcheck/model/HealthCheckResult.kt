/*
 * Two-state outcome of a health check, with no data beyond success or failure.
 */
package axis.android.sdk.dr.shared.healtcheck.model

sealed class HealthCheckResult {
    object Success : HealthCheckResult()
    object Failure: HealthCheckResult()
}
