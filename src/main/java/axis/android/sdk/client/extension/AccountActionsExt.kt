/*
 * Anonymous accounts always count as granted; others need "statistics" among their consents.
 */
package axis.android.sdk.client.extension

import axis.android.sdk.client.account.AccountActions

fun AccountActions.getFPidStatus() = if (isAnonymous()) {
    true
} else {
    accountModel
        .consent
        ?.contains("statistics")
        ?: false
}
