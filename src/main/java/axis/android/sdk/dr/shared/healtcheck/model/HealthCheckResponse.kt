/*
 * Top-level health-check reply parsed by Gson, holding the static page content alongside the
 * service status.
 */
package axis.android.sdk.dr.shared.healtcheck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HealthCheckResponse(
        @SerializedName("staticPage")
        val staticPage: StaticPage,
        @SerializedName("status")
        val status: Status
): Serializable
