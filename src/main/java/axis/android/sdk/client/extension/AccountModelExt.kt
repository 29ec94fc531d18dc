/*
 * True only when CollectionUtils.isNotNullOrEmpty accepts consent and it contains "preferences".
 */
package axis.android.sdk.client.extension

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.common.util.CollectionUtils

fun AccountModel.preferencesEnabled() = CollectionUtils
    .isNotNullOrEmpty(consent)
    && consent!!.contains("preferences")
