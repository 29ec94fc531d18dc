/*
 * Parcelable bundle of a service error with its HTTP status code and request path.
 */
package axis.android.sdk.client.base.network

import android.os.Parcelable

import axis.android.sdk.service.model.ServiceError

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AxisServiceError(val serviceError: ServiceError,
                            val responseCode: Int,
                            val requestPath: String) : Parcelable
