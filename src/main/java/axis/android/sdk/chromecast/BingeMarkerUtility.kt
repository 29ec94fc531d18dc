package axis.android.sdk.chromecast

import android.content.Context
import android.text.TextUtils
import android.util.Range
import android.widget.TextView

import axis.android.sdk.service.model.TimeCodes

import com.annimon.stream.Collectors
import com.annimon.stream.Stream

import java.util.ArrayList
import java.util.Locale

/**
 * get appropriate timecode and remove old timecode from list
 */
object BingeMarkerUtility {

    private const val INTRO_TITLE = "INTRO"
    private const val SUMMARY_TITLE = "SUMMARY"
    private const val OTHERS = ""

    /**
     * Kept sorted by endTime ascending, so the first entry is always the marker that ends soonest.
     */
    private var list: ArrayList<TimeCodes> = ArrayList()

    /**
     * set new list
     */
    fun updateTimeCodeList(timeCodesArrayList: ArrayList<TimeCodes>) {
        // Sorting the list data in ascending order of End Time using lambda expression and
        // sort closest end time markerButton to be the first in the list
        list = Stream.of(timeCodesArrayList)
                .sorted { timeCode1, timeCode2 -> timeCode1.endTime.compareTo(timeCode2.endTime) }
                .collect(Collectors.toList()) as ArrayList<TimeCodes>
    }

    /**
     * first we get the expired markerButton from the given list and remove them from list
     * then we check if we have more markerButton remaining in the list
     * if so then return first one as we already sorted that earlier
     */
    fun getTimeCode(currentTime: Int): TimeCodes? {
        if (list.size > 0) {
            val expiredTimecodes = ArrayList<TimeCodes>()
            for (timeCode in list) {
                // A marker ending exactly at currentTime already counts as expired.
                if (timeCode.endTime <= currentTime) {
                    expiredTimecodes.add(timeCode)
                }
            }
            // Expired markers are dropped for good, so seeking backwards won't bring them back
            // until updateTimeCodeList is called again.
            list.removeAll(expiredTimecodes)

            if (list.size > 0) {
                return list[0]
            }
        }
        return null
    }

    /**
     * if user click on skip markerButton will get appear and disappear from list
     */
    fun removeTimeCodeFromArray(timeCode: TimeCodes): ArrayList<TimeCodes> {
        list.remove(timeCode)
        return list
    }

    /**
     * set markerButton text according to timecode type
     */
    fun shouldBingeMarkerButtonVisible(timeCode: TimeCodes, currentSeekTime: Int, bingeMarkerButton: TextView): Boolean {
        val typeCode = timeCode.timeCodeType
        val context = bingeMarkerButton.context
        // Types other than intro and summary get an empty title, so their button is never shown.
        if (TextUtils.isEmpty(getButtonTitle(typeCode, context))) {
            return false
        }
        // Range.create throws if endTime is before startTime.
        val timeCodeStartTimeEndTimeRange = Range.create(timeCode.startTime, timeCode.endTime)
        bingeMarkerButton.text = getButtonTitle(typeCode, context)
        // Both bounds are inclusive, so the button still shows at startTime and at endTime.
        return timeCodeStartTimeEndTimeRange.contains(currentSeekTime)
    }

    private fun getButtonTitle(typeCode: String, context: Context): String {
        // Locale.ROOT keeps the case mapping the same on every device locale.
        return when (typeCode.uppercase()) {
            INTRO_TITLE -> context.resources.getString(R.string.ec_skip_intro_title)
            SUMMARY_TITLE -> context.resources.getString(R.string.ec_skip_summary_title)
            else -> {
                OTHERS
            }
        }
    }
}
