/*
 * Contract for deciding binge marker button visibility from time codes and the current seek
 * position, finding the wrapper for a position, and replacing the time-code list.
 */
package axis.android.sdk.chromecast

import android.widget.TextView

import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.service.model.TimeCodes

import java.util.ArrayList

interface BingeMarkersContext {

    fun shouldBingeMarkerButtonVisible(
        timeCodes: TimeCodeWrapper,
        currentSeekTime: Int,
        bingeMarkerButton: TextView
    ): Boolean

    fun getTimesCodeWrapperObject(currentSeekTime: Int): TimeCodeWrapper?

    fun updateTimesCodeObject(list: ArrayList<TimeCodes>)
}
