/*
 * Time helpers for schedule tiles: one tests whether an instant falls strictly inside a schedule,
 * the other renders the schedule's start and end as hour and minute text inside a string resource.
 */
package axis.androidtv.sdk.app.template.pageentry.linear;

import android.content.Context;
import android.text.format.DateFormat;

import axis.android.sdk.service.model.ItemSchedule;
import axis.androidtv.sdk.app.R;

import java.util.Date;

import org.joda.time.DateTime;

public class LinearUtils {
    private static final String SCHEDULE_TIME_FORMAT = "kk:mm";

    private LinearUtils () {

    }

    /**
     * Both bounds are exclusive, so an instant equal to the start or the end returns false.
     */
    public static boolean isTimeOnNow(DateTime currentTime, ItemSchedule schedule) {
        return currentTime.isAfter(schedule.getStartDate().getMillis()) &&
                currentTime.isBefore(schedule.getEndDate().getMillis());
    }

    public static String getFormattedScheduleTime(Context context, ItemSchedule schedule) {
        Date startDate = schedule.getStartDate().toDate();
        Date endDate = schedule.getEndDate().toDate();
        // Android's DateFormat formats the java.util.Date in the device's default time zone.
        String startTime = String.valueOf(DateFormat.format(SCHEDULE_TIME_FORMAT, startDate));
        String endTime = String.valueOf(DateFormat.format(SCHEDULE_TIME_FORMAT, endDate));

        return context.getResources().getString(R.string.txt_formatted_schedule_time, startTime, endTime);

    }
}
