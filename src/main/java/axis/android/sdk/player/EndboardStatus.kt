package axis.android.sdk.player

/**
 * Where the end board stands: ready to show, or its picture-in-picture being minimised or
 * maximised.
 */
enum class EndboardStatus {
    ENDBOARD_READY,
    PIP_MINIMIZING,
    PIP_MAXIMIZING
}
