/*
 * Describes one scheduled airing of an item on a channel, holding the schedule id, channel id,
 * start and end times, a start time in the default time zone, blackout and live flags, and the
 * item itself. Gson fills each field from the JSON key in its @SerializedName. Setters let app
 * code change most fields, but not startTimeInDefaultTimeZone or live. equals, hashCode and
 * toString cover all eight fields. writeToParcel and the Parcel constructor move the fields in one
 * fixed order that must stay identical on both sides.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * An item scheduled on a channel.
 */
public class ItemSchedule implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("channelId")
    private String channelId = null;

    /**
     * startDate and endDate are independent fields. Nothing here checks that the end comes after
     * the start or that either one is set.
     */
    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * There is no setter, so this value comes only from Gson or from a parcel.
     */
    @SerializedName("startTimeInDefaultTimeZone")
    private DateTime startTimeInDefaultTimeZone = null;

    /**
     * A Boolean wrapper gives three states, and null means the key was absent. Unboxing it
     * directly, as in if (getBlackout()), throws NullPointerException when it is null.
     */
    @SerializedName("blackout")
    private Boolean blackout = null;

    /**
     * Like blackout, this may be null, and it has no setter.
     */
    @SerializedName("live")
    private Boolean live = null;

    @SerializedName("item")
    private ScheduleItemSummary item = null;

    /**
     * The unique identifier of the schedule.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the schedule.")
    public String getId() {
        return id;
    }

    /**
     * The setters store values as given, with no checks on the id or on how the dates relate to
     * each other.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The id of the channel.
     *
     * @return channelId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the channel.")
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * When the item starts.
     *
     * @return startDate
     */
    @ApiModelProperty(example = "null", required = true, value = "When the item starts.")
    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * When the item ends.
     *
     * @return endDate
     */
    @ApiModelProperty(example = "null", required = true, value = "When the item ends.")
    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * The start in the default time zone.
     *
     * @return startTimeInDefaultTimeZone
     */
    @ApiModelProperty(example = "null", value = "The start in the default time zone.")
    public DateTime getStartTimeInDefaultTimeZone() {
        return startTimeInDefaultTimeZone;
    }

    /**
     * True if the item may not be shown on this channel.
     *
     * @return blackout
     */
    @ApiModelProperty(example = "null", value = "True if the item may not be shown on this channel.")
    public Boolean getBlackout() {
        return blackout;
    }

    public void setBlackout(Boolean blackout) {
        this.blackout = blackout;
    }

    /**
     * True if the item is broadcast live.
     *
     * @return live
     */
    @ApiModelProperty(example = "null", value = "True if the item is broadcast live.")
    public Boolean getLive() {
        return live;
    }

    /**
     * The scheduled item.
     *
     * @return item
     */
    @ApiModelProperty(example = "null", required = true, value = "The scheduled item.")
    public ScheduleItemSummary getItem() {
        return item;
    }

    public void setItem(ScheduleItemSummary item) {
        this.item = item;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemSchedule itemSchedule = (ItemSchedule) o;
        // Joda's DateTime.equals also compares the chronology, so two schedules holding the same
        // instants in different time zones are not equal.
        return Objects.equals(this.id, itemSchedule.id) &&
                Objects.equals(this.channelId, itemSchedule.channelId) &&
                Objects.equals(this.startDate, itemSchedule.startDate) &&
                Objects.equals(this.endDate, itemSchedule.endDate) &&
                Objects.equals(this.startTimeInDefaultTimeZone, itemSchedule.startTimeInDefaultTimeZone) &&
                Objects.equals(this.blackout, itemSchedule.blackout) &&
                Objects.equals(this.live, itemSchedule.live) &&
                Objects.equals(this.item, itemSchedule.item);
    }

    @Override
    public int hashCode() {
        // The hash uses every mutable field, so calling a setter after putting the schedule in a
        // HashSet or using it as a HashMap key makes it unfindable there.
        return Objects.hash(id, channelId, startDate, endDate, startTimeInDefaultTimeZone, blackout, live, item);
    }

    @Override
    public String toString() {
        return "class ItemSchedule {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    startDate: " + toIndentedString(startDate) + "\n" +
                "    endDate: " + toIndentedString(endDate) + "\n" +
                "    startTimeInDefaultTimeZone: " + toIndentedString(startTimeInDefaultTimeZone) + "\n" +
                "    blackout: " + toIndentedString(blackout) + "\n" +
                "    live: " + toIndentedString(live) + "\n" +
                "    item: " + toIndentedString(item) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ItemSchedule() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ItemSchedule(Parcel in) {
        super();
        this.id = (String) in.readValue(null);
        this.channelId = (String) in.readValue(null);
        // DateTime is not Parcelable, so it travels through Java serialization. DateTime's class
        // loader lets readValue resolve the Joda classes.
        this.startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.startTimeInDefaultTimeZone = (DateTime) in.readValue(DateTime.class.getClassLoader());
        // Boolean values carry their own type tag in the parcel, so no loader is needed, and a
        // written null comes back as null.
        this.blackout = (Boolean) in.readValue(null);
        this.live = (Boolean) in.readValue(null);
        // ScheduleItemSummary's class loader is passed so the item's class can be resolved when it
        // is rebuilt.
        this.item = (ScheduleItemSummary) in.readValue(ScheduleItemSummary.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the eight reads in the Parcel constructor one for one. With three DateTime
        // fields in a row, a swap among them would go undetected and silently exchange the times.
        dest.writeValue(id);
        dest.writeValue(channelId);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(startTimeInDefaultTimeZone);
        dest.writeValue(blackout);
        dest.writeValue(live);
        dest.writeValue(item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static and final.
     */
    public static final Parcelable.Creator<ItemSchedule> CREATOR = new Parcelable.Creator<ItemSchedule>() {
        @Override
        public ItemSchedule createFromParcel(Parcel source) {
            return new ItemSchedule(source);
        }

        @Override
        public ItemSchedule[] newArray(int size) {
            return new ItemSchedule[size];
        }
    };
}
