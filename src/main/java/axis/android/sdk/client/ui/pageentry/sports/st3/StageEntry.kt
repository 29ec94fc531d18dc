package axis.android.sdk.client.ui.pageentry.sports.st3

/**
 * One option of the ST3 stage selector; a null id stands for all stages.
 */
data class StageEntry(val id: String?, val title: String?)
