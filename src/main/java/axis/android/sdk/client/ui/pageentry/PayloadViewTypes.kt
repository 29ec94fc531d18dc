package axis.android.sdk.client.ui.pageentry

/**
 * View types of rows built from a [Payload]. Legacy rows use their index among the legacy rows as
 * view type, so these values stay far above any row count.
 */
const val VIEW_TYPE_CS_LOADING = 100_000
const val VIEW_TYPE_CS_NO_RESULTS = 100_001
const val VIEW_TYPE_CS_HEADER = 100_002
const val VIEW_TYPE_CS_ROW = 100_003
const val VIEW_TYPE_ES_NO_RESULTS = 100_004
const val VIEW_TYPE_ES_HEADER = 100_005
const val VIEW_TYPE_ST3_LOADER = 100_006
const val VIEW_TYPE_ST3_STAGE_SELECTOR = 100_007
const val VIEW_TYPE_ST3_TITLE = 100_008
const val VIEW_TYPE_ST3_ROW = 100_009
const val VIEW_TYPE_ST3_LOAD_MORE = 100_010

/**
 * View types created by the page row factory rather than by the legacy page entry factory.
 */
val supportedViewTypes: Set<Int> = setOf(
        VIEW_TYPE_CS_LOADING,
        VIEW_TYPE_CS_NO_RESULTS,
        VIEW_TYPE_CS_HEADER,
        VIEW_TYPE_CS_ROW,
        VIEW_TYPE_ES_NO_RESULTS,
        VIEW_TYPE_ES_HEADER,
        VIEW_TYPE_ST3_LOADER,
        VIEW_TYPE_ST3_STAGE_SELECTOR,
        VIEW_TYPE_ST3_TITLE,
        VIEW_TYPE_ST3_ROW,
        VIEW_TYPE_ST3_LOAD_MORE)

/**
 * @return the view type of the row holding [payload], or -1 for a row without a payload of its
 * own (a legacy row)
 */
fun getViewTypeByPayload(payload: Payload): Int = when (payload) {
    Payload.CSLoading -> VIEW_TYPE_CS_LOADING
    Payload.CSNoResults -> VIEW_TYPE_CS_NO_RESULTS
    is Payload.CSHeader -> VIEW_TYPE_CS_HEADER
    is Payload.CSRow -> VIEW_TYPE_CS_ROW
    Payload.EsNoResults -> VIEW_TYPE_ES_NO_RESULTS
    Payload.ESHeader -> VIEW_TYPE_ES_HEADER
    Payload.St3Loader -> VIEW_TYPE_ST3_LOADER
    is Payload.St3StageSelector -> VIEW_TYPE_ST3_STAGE_SELECTOR
    is Payload.St3Title -> VIEW_TYPE_ST3_TITLE
    is Payload.St3Row -> VIEW_TYPE_ST3_ROW
    is Payload.St3LoadMore -> VIEW_TYPE_ST3_LOAD_MORE
    else -> -1
}
