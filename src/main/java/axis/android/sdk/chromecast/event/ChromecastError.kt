/*
 * Carries the request status attached to a Chromecast failure.
 */
package axis.android.sdk.chromecast.event

class ChromecastError {

    var requestStatus: RequestStatus? = null
}
