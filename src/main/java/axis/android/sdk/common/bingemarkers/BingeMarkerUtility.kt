/*
 * Keeps one shared list of wrapped time codes and, for a playback position, picks the active one
 * and decides whether a skip button shows. updateTimeCodeList fills the list first;
 * getTimeCodeWrapper scans it for the current time, and the visibility and threshold checks take
 * that wrapper, set the button text and record its hide time. All state lives in this singleton,
 * so every caller shares one list.
 */
package axis.android.sdk.common.bingemarkers

import android.content.Context
import android.text.TextUtils
import android.util.Range
import android.widget.TextView

import axis.android.sdk.common.R
import axis.android.sdk.service.model.TimeCodes

import java.util.Locale

object BingeMarkerUtility {

    private var list: MutableList<TimeCodeWrapper> = mutableListOf()
    private const val END_CREDIT_TITLE = "EndCredit"
    const val SKIP_END_CREDITS = "skipEndcredits"
    private const val INTRO_TITLE = "INTRO"

    private const val SUMMARY_TITLE = "SUMMARY"

    /**
     * An empty title means no button for that type; callers test it with TextUtils.isEmpty.
     */
    private const val OTHERS = ""


     /**
      * Null or empty input clears the current list in place, so a list returned by an earlier call
      * also empties; otherwise a new list replaces it, each wrapper starting with
      * isButtonDisplayed false.
      */
     fun updateTimeCodeList(timeCodesList: List<TimeCodes>?): MutableList<TimeCodeWrapper> {
        if (timeCodesList != null && timeCodesList.isNotEmpty()) {
            list = getTimeCodeWrapperObjectFromTimeCode(timeCodesList)
        } else list.clear()
        return list
    }

    private fun getTimeCodeWrapperObjectFromTimeCode(timeCodesArrayList: List<TimeCodes>): MutableList<TimeCodeWrapper> {
        val list = mutableListOf<TimeCodeWrapper>()

        for (timeCode in timeCodesArrayList) {
            list.add(TimeCodeWrapper(timeCode,false))
        }
        return list
    }

    /**
     * this will return the visibility of the endcredits button skip ahead.
     * @param TimeCodeWrapper(TimeCodes)
     * */
    fun isEndCreditObjectAvailable(activeTimeCode: TimeCodeWrapper?): Boolean {
        activeTimeCode?.let {
            // The match ignores case, so endcredit also counts; null input gives false.
            if (it.timeCode.timeCodeType.equals(
                    END_CREDIT_TITLE,
                    true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * whether the binge markers button has a title for the given time code
     *  @param timeCodeWrapper, context
     * */
    fun shouldBMButtonVisibleWithPlayerController(
        timeCodeWrapper: TimeCodeWrapper?,
        context: Context
    ): Boolean {
        timeCodeWrapper?.let {
            val typeCode = timeCodeWrapper.timeCode.timeCodeType
            val buttonTitle = getButtonTitle(typeCode, context)

            if (!TextUtils.isEmpty(buttonTitle)) {
                return true
            }
        }
        return false
    }

    /**
     * this will return the button title for the time code type, empty if no button applies
     * @param typeCode
     * @param mContext
     * */
    private fun getButtonTitle(typeCode: String, mContext: Context): String {

        // Uppercasing with the root locale keeps the match independent of device language, e.g.
        // summary maps to SUMMARY_TITLE.
        return when (typeCode.uppercase(Locale.ROOT)) {
            INTRO_TITLE -> {
                mContext.resources.getString(R.string.tv_skip_intro_title)
            }

            SUMMARY_TITLE -> {
                mContext.resources.getString(R.string.tv_skip_summary_title)
            }
            else -> {
                OTHERS
            }
        }
    }

     fun getTimeCodeWrapper(currentTime: Int): TimeCodeWrapper? {
        var activeTimeCode: TimeCodeWrapper? = null
        if (list.size > 0) {
            // Every element is checked, so if ranges overlap the last match wins, and any element
            // outside its range has isButtonDisplayed reset so its button can show again on
            // re-entry.
            for (i in 0 until list.size) {
                // Bounds are inclusive: start 10 and end 20 contain both 10 and 20; an end before
                // its start makes Range.create throw.
                if (Range.create(
                        list[i].timeCode.startTime, list.get(i).timeCode.endTime
                    ).contains(currentTime)
                ) {
                    activeTimeCode = list[i]
                } else {
                    list[i].isButtonDisplayed = false
                }
            }
        }
        return activeTimeCode
    }

    /**
     * based on timer update in the binge markers button with respect to media
     * @param TimeCodeWrapper, currentSeekTime, bingeMarkerButton
     *
     * */
    fun shouldBingeMarkerButtonVisible(
        timeCodeWrapper: TimeCodeWrapper, currentSeekTime: Int, bingeMarkerButton: TextView
    ): Boolean {
        run {
            val typeCode = timeCodeWrapper.timeCode.timeCodeType
            val context = bingeMarkerButton.context
            val buttonTitle = getButtonTitle(typeCode, context)
            // The text is set before the range check, so it changes even when false is returned.
            if (!TextUtils.isEmpty(buttonTitle)) {
                bingeMarkerButton.text = buttonTitle
                return Range.create(
                    timeCodeWrapper.timeCode.startTime, timeCodeWrapper.timeCode.endTime
                ).contains(currentSeekTime)
            }
        }
        return false
    }

    /**
     * specific to each button this will check the time for which the button will be visible after currentseek time
     * @param TimeCodeWrapper, currentSeekTime, bingeMarkerButton, skip Threashold time
     * */
    fun checkSkipThresholdInRange(
        timeCodeWrapper: TimeCodeWrapper,
        currentSeekTime: Int,
        bingeMarkerButton: TextView,
        skipButtonHideThreshold: Int
    ): Boolean {
        run {
            val typeCode = timeCodeWrapper.timeCode.timeCodeType
            val context = bingeMarkerButton.context
            val buttonTitle = getButtonTitle(typeCode, context)
            if (!TextUtils.isEmpty(buttonTitle)) {
                bingeMarkerButton.text = buttonTitle
                // The hide time is the earlier of seek plus threshold and the marker end: seek
                // 100, threshold 5, end 103 gives 103; end 200 gives 105.
                val thresholdTime =
                    Math.min(
                        currentSeekTime + skipButtonHideThreshold,
                        timeCodeWrapper.timeCode.endTime
                    ).toLong()
                timeCodeWrapper.buttonThresholdTime = thresholdTime
                // With a non-negative threshold this is true whenever the seek time does not pass
                // the marker end.
                return currentSeekTime <= thresholdTime
            }
        }
        return false
    }

     /**
      * The same inclusive range check, without touching any button.
      */
     fun isBingeMarkerInRange(
        timeCodeWrapper: TimeCodeWrapper,
        currentSeekTime: Int,
    ): Boolean = Range.create(
        timeCodeWrapper.timeCode.startTime,
        timeCodeWrapper.timeCode.endTime
    ).contains(currentSeekTime)
}
