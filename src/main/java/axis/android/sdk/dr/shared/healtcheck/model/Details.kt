/*
 * Gson model of the component detail strings nested in a health-check status; each property takes
 * the JSON key in its annotation, so the lowercase key youml fills youMl.
 */
package axis.android.sdk.dr.shared.healtcheck.model

import com.google.gson.annotations.SerializedName

data class Details(
        @SerializedName("beagle")
        val beagle: String,
        @SerializedName("core")
        val core: String,
        @SerializedName("isl")
        val isl: String,
        @SerializedName("reception")
        val reception: String,
        @SerializedName("rocket")
        val rocket: String,
        @SerializedName("slingshot")
        val slingshot: String,
        @SerializedName("youml")
        val youMl: String
)
