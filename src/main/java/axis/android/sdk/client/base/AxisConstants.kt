/*
 * Holds constants shared by the client SDK: a config sync interval, the texts of numbered
 * exception messages, and a key used to force sign-in.
 */
package axis.android.sdk.client.base

/**
 * Shared constants of the client SDK
 */
object AxisConstants {
    /**
     * A Long constant, so it needs no conversion where a long interval is expected.
     */
    const val CONFIG_SYNC_INTERVAL = 3600L
    const val AXIS_EXCEPTION_MSG_1001 = "Axis application not initialised - should be specified in the manifest or unknown error"
    const val AXIS_EXCEPTION_MSG_1002 = "BaseCallBack interface is not implemented"
    const val AXIS_EXCEPTION_MSG_1003 = "Failed to load meta-data, NameNotFound"
    const val AXIS_EXCEPTION_MSG_1004 = "JSON properly not formed"
    const val AXIS_EXCEPTION_MSG_1005 = "Path not found in SiteMap look up"
    const val AXIS_EXCEPTION_MSG_1006 = "Page template not found"
    const val AXIS_EXCEPTION_MSG_1007 = "Back navigation did not complete, framework error"

    const val KEY_FORCE_SIGN_IN = "force_sign_in"
}
