/*
 * Parcelable parameters for item requests. @JvmOverloads lets Java callers pass only id and any
 * leading arguments, with the rest defaulting to null or false. The var properties can be changed
 * after construction.
 */
package axis.android.sdk.client.content.itementry

import android.os.Parcelable

import axis.android.sdk.client.base.network.BaseApiParams

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemParams @JvmOverloads constructor(
        var id: String?,
        val maxRating: String? = null,
        var expandType: ExpandType? = null,
        var selectSeason: SelectSeason? = null,  // Possible values: first/latest
        val isUseCustomId: Boolean = false,
        var delivery: List<String>? = null,
        var resolution: String? = null,
        var isLiveToVod: Boolean = false) : BaseApiParams(), Parcelable
