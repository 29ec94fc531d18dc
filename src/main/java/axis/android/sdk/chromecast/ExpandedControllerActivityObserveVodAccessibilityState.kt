/*
 * Collects the view model's VOD accessibility state while the calling coroutine runs. Results pass
 * only their media files to the activity, errors pass their message, and other states are ignored.
 */
package axis.android.sdk.chromecast

import axis.android.sdk.dr.expandedcontrols.VodAccessibilityState

internal suspend fun ExpandedControllerActivity.observeVodAccessibilityState() {
    viewModel.vodAccessibilityState.collect { vodStreamingState ->
        when (vodStreamingState) {
            is VodAccessibilityState.Result -> {
                onCheckVodAccessibilityResult(vodStreamingState.mediaFiles)
            }

            is VodAccessibilityState.Error -> {
                onAccessibilityUpdateError(vodStreamingState.message)
            }

            else -> Unit
        }
    }
}
