/*
 * Collects the view model's live accessibility state while the calling coroutine runs. It forwards
 * results and error messages to the activity and ignores other states.
 */
package axis.android.sdk.chromecast

import axis.android.sdk.dr.expandedcontrols.LiveAccessibilityState

internal suspend fun ExpandedControllerActivity.observeLiveAccessibilityState() {
    viewModel.liveAccessibilityState.collect { liveAccessibilityState ->
        when (liveAccessibilityState) {
            is LiveAccessibilityState.Result -> {
                onCheckLiveAccessibilityResult(liveAccessibilityState)
            }

            is LiveAccessibilityState.Error -> {
                onAccessibilityUpdateError(liveAccessibilityState.message)
            }

            else -> Unit
        }
    }
}
