/*
 * Holds entry details as a parcelable data class; seven of its eight string fields default to
 * empty strings, while destinationUrl, numbers and nested objects default to null.
 */
package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadContextsItemEntry(

    var pagePath: String? = "",

    var type: String? = "",

    var title: String? = "",

    var template: String? = "",

    var key: String? = "",

    var position: Int? = null,

    var userList: PayloadContextsItemEntryUserList? = null,

    var list: PayloadContextsItemList? = null,

    var item: PayloadContextsItemItem? = null,

    var image: PayloadContextsItemListImage? = null,

    var destinationUrl: String? = null,

    var text: String? = "",

    var size: Int? = null,

    var custom: String? = "",

    var search: PayloadEntrySearch? = null

) : Parcelable
