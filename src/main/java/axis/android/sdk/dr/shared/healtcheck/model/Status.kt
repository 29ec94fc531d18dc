/*
 * Health-check status parsed by Gson: component details plus separate availability flags for
 * Android mobile and TV.
 */
package axis.android.sdk.dr.shared.healtcheck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Status(
        @SerializedName("details")
        val details: Details,
        @SerializedName("isServiceAvailableMobileAndroid")
        val isServiceAvailableMobileAndroid: Boolean,
        @SerializedName("isServiceAvailableTV")
        val isServiceAvailableTV: Boolean,
        @SerializedName("nextPingInMinutes")
        val nextPingInMinutes: Int
): Serializable
