/*
 * Gson model of the page text and URLs returned with a health-check response, kept Serializable
 * like the response that holds it.
 */
package axis.android.sdk.dr.shared.healtcheck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StaticPage(
        @SerializedName("playerDR1Url")
        val playerDR1Url: String,
        @SerializedName("playerText")
        val playerText: String,
        @SerializedName("playerTitle")
        val playerTitle: String,
        @SerializedName("serviceBackTitle")
        val serviceBackTitle: String? = null,
        @SerializedName("serviceBackCtaLabel")
        val serviceBackCtaLabel: String? = null,
        @SerializedName("serviceBackMessage")
        val serviceBackMessage: String? = null,
        @SerializedName("url")
        val url: String
): Serializable
