/*
 * Holds one channel's schedules over a period. Gson fills it from the JSON keys named in
 * @SerializedName, and Android copies it between components as a Parcelable. The class has no
 * setters, so values come from Gson or from the Parcel constructor. That constructor must read
 * channelId, startDate, endDate and schedules in exactly the order writeToParcel writes them,
 * because Parcel values carry no names. equals, hashCode and toString all cover the same four
 * fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The schedules of a channel over a period.
 */
public class ItemScheduleList implements Parcelable {
    @SerializedName("channelId")
    private String channelId = null;

    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * Starts as an empty list, so JSON without a schedules key leaves an empty list rather than
     * null. Gson runs the public no-argument constructor, and with it the field initializers,
     * before filling fields.
     */
    @SerializedName("schedules")
    private List<ItemSchedule> schedules = new ArrayList<>();

    /**
     * The id of the channel.
     *
     * @return channelId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the channel.")
    public String getChannelId() {
        return channelId;
    }

    /**
     * The start of the period.
     *
     * @return startDate
     */
    @ApiModelProperty(example = "null", required = true, value = "The start of the period.")
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * The end of the period.
     *
     * @return endDate
     */
    @ApiModelProperty(example = "null", required = true, value = "The end of the period.")
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * The schedules in the period.
     *
     * @return schedules
     */
    @ApiModelProperty(example = "null", required = true, value = "The schedules in the period.")
    public List<ItemSchedule> getSchedules() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it alter this
        // object and its equals and hashCode results.
        return schedules;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemScheduleList itemScheduleList = (ItemScheduleList) o;
        return Objects.equals(this.channelId, itemScheduleList.channelId) &&
                Objects.equals(this.startDate, itemScheduleList.startDate) &&
                Objects.equals(this.endDate, itemScheduleList.endDate) &&
                Objects.equals(this.schedules, itemScheduleList.schedules);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the four fields in order, so two lists equal under equals always
        // hash alike; a null field adds 0 at its position.
        return Objects.hash(channelId, startDate, endDate, schedules);
    }

    @Override
    public String toString() {
        return "class ItemScheduleList {\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    startDate: " + toIndentedString(startDate) + "\n" +
                "    endDate: " + toIndentedString(endDate) + "\n" +
                "    schedules: " + toIndentedString(schedules) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested toString output lines up,
        // e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ItemScheduleList() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ItemScheduleList(Parcel in) {
        super();
        this.channelId = (String) in.readValue(null);
        this.startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        // readValue returns Object, so the list needs the unchecked cast; ItemSchedule's class
        // loader is passed so each element can be rebuilt.
        this.schedules = (List<ItemSchedule>) in.readValue(ItemSchedule.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(channelId);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(schedules);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ItemScheduleList> CREATOR = new Parcelable.Creator<ItemScheduleList>() {
        @Override
        public ItemScheduleList createFromParcel(Parcel source) {
            return new ItemScheduleList(source);
        }

        @Override
        public ItemScheduleList[] newArray(int size) {
            return new ItemScheduleList[size];
        }
    };
}
