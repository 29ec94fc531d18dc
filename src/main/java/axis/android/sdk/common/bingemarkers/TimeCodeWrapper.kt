/*
 * Pairs a time code with its mutable skip-button display flag and hide time.
 */
package axis.android.sdk.common.bingemarkers

import axis.android.sdk.service.model.TimeCodes

data class TimeCodeWrapper(val timeCode: TimeCodes,
                           var isButtonDisplayed:Boolean = false,
                           var buttonThresholdTime:Long = 0)
