/*
 * Reads a channel's sync stream URL from its custom fields, returning Uri.EMPTY whenever none is
 * usable.
 */
package axis.android.sdk.dr.shared.util

import android.net.Uri
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary

object DataUtils {
    private const val KEY_CUSTOM_FIELD_DRSYN_URL = "hlsSynURL"
    private const val CUSTOM_FIELD_DRSYN_URL_N_A = "na"

    @JvmStatic
    fun getDrSynUri(channel: ItemDetail): Uri {
        if (channel.customFields != null && channel.type == ItemSummary.TypeEnum.CHANNEL) {
            val hlsSynUrl =
                CustomFieldsUtils.getCustomFieldStringValue(
                    channel.customFields,
                    KEY_CUSTOM_FIELD_DRSYN_URL
                )
            // An empty value or "na" in any case, such as "NA", means no URL; any other value is
            // passed to Uri.parse as it is.
            return if (hlsSynUrl.isNullOrEmpty() || hlsSynUrl.equals(
                    CUSTOM_FIELD_DRSYN_URL_N_A,
                    true
                )
            ) Uri.EMPTY else Uri.parse(hlsSynUrl)
        }
        // Items that are not channels, or that have null custom fields, also give Uri.EMPTY.
        return Uri.EMPTY
    }
}
