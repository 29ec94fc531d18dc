/*
 * Parcelable pair of a nullable id and size, neither with a default.
 */
package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadContextsItemEntryUserList(
        var id: String?,
        var size: Int?
) : Parcelable
