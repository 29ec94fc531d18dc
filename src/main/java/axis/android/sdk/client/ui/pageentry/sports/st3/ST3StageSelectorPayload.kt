/*
 * Carries only the selected stage, without the stage list.
 */
package axis.android.sdk.client.ui.pageentry.sports.st3

data class ST3StageSelectorPayload(
        val selectedStage: Int
)
