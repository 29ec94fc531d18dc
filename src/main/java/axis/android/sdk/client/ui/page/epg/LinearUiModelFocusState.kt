/*
 * Pairs a linear UI model with whether it currently has focus.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel

data class LinearUiModelFocusState(
    val linearUiModel: LinearUiModel,
    val focused: Boolean
)
