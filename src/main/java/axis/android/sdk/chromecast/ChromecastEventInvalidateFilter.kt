/*
 * Predicate that is true only for the INVALIDATE ChromecastEvent.
 */
package axis.android.sdk.chromecast

internal val ChromecastEventInvalidateFilter =
    { event: ChromecastHelper.ChromecastEvent -> event == ChromecastHelper.ChromecastEvent.INVALIDATE }
