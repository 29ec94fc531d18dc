package axis.android.sdk.chromecast.event

/**
 * Status of the request that failed on the receiver, as parsed from its error message.
 */
class RequestStatus {
    var status: Int = 0
}
