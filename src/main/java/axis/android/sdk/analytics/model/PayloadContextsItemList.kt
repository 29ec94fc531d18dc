package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list an entry shows. Text fields default to empty strings and size to null.
 */
@Parcelize
data class PayloadContextsItemList(
        var id: String? = "",
        var name: String? = "",
        var size: Int? = null
) : Parcelable
