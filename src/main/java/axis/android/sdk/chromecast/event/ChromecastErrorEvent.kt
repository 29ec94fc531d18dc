/*
 * Describes a Chromecast error and formats its detailed code and request status into one display
 * code.
 */
package axis.android.sdk.chromecast.event

class ChromecastErrorEvent {

    var type: String? = null
    var detailedErrorCode = 0
    var chromecastError: ChromecastError? = null

    /**
     * Gives "#detail/status" when both codes are positive, for example 42 and 401 give "#42/401",
     * or "#42" with no status; gives "" when the detailed code is zero or less.
     */
    fun getCode(): String {
        val status = if (chromecastError != null) chromecastError!!.requestStatus!!.status else 0
        val statusCode = if (status > 0) "/$status" else ""
        return if (detailedErrorCode > 0) "#" + detailedErrorCode + statusCode else ""
    }

}
