/*
 * Holds one SAS response: image and video URLs, a click destination and a click count pixel URL.
 * Gson fills it through the SerializedName keys, and Parcelize lets it travel in a Bundle or
 * Intent.
 */
package axis.android.sdk.dr.sas.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.swagger.annotations.ApiModelProperty

import kotlinx.android.parcel.Parcelize

/**
 * Any field can be null, including when the JSON lacks its key, so readers must check each one
 * before use.
 */
@Parcelize
data class SasItem(
        @get:ApiModelProperty(example = "null", required = false, value = "URL for SAS image")
        @SerializedName("imageUrl")
        var imageUrl: String? = null,

        @get:ApiModelProperty(example = "null", required = false, value = "Click destination string")
        @SerializedName("clickDestination")
        var clickDestination: String? = null,

        @get:ApiModelProperty(example = "null", required = false, value = "Click count pixel URL string")
        @SerializedName("clickCountPixelUrl")
        var clickCountPixelUrl: String? = null,

        @get:ApiModelProperty(example = "null", required = false, value = "URL for SAS video")
        @SerializedName("videoUrl")
        var videoUrl: String? = null
) : Parcelable
