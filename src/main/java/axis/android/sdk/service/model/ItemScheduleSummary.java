/*
 * Holds one schedule entry as a mutable bean: a schedule id, the channel id, two pairs of start
 * and end DateTimes, blackout and live flags and a nested ItemSummary. Gson fills the fields from
 * the JSON keys named in @SerializedName. Callers change them through plain setters or through
 * chaining methods that return this. Android moves the object between components through
 * writeToParcel and the Parcel constructor, which must handle the nine fields in the same order.
 * equals, hashCode and toString all cover the same nine fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class ItemScheduleSummary implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("channelId")
    private String channelId = null;

    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * Nothing in this class derives this pair from startDate and endDate; all four DateTimes are
     * set independently, so they may disagree or be null.
     */
    @SerializedName("startTimeInDefaultTimeZone")
    private DateTime startTimeInDefaultTimeZone = null;

    @SerializedName("endTimeInDefaultTimeZone")
    private DateTime endTimeInDefaultTimeZone = null;

    /**
     * Boxed so an absent value can stay null; callers must check before unboxing, since if
     * (getBlackout()) throws NullPointerException when it is null.
     */
    @SerializedName("blackout")
    private Boolean blackout = null;

    @SerializedName("item")
    private ItemSummary item = null;

    /**
     * Same tri-state rule as blackout: null, true or false.
     */
    @SerializedName("live")
    private Boolean live = null;

    public ItemScheduleSummary() {}

    /**
     * Reached through CREATOR. Each read takes the next value in the order writeToParcel wrote it,
     * because Parcel.readValue consumes the stream in sequence; swapping two reads would cast,
     * say, a DateTime into channelId and throw ClassCastException.
     */
    ItemScheduleSummary(Parcel in) {
        id = (String) in.readValue(null);
        channelId = (String) in.readValue(null);
        // The DateTime class loader is passed so the parcel can resolve the class of the stored
        // object; String and Boolean values need no loader, hence null.
        startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        startTimeInDefaultTimeZone = (DateTime) in.readValue(DateTime.class.getClassLoader());
        endTimeInDefaultTimeZone = (DateTime) in.readValue(DateTime.class.getClassLoader());
        blackout = (Boolean) in.readValue(null);
        // The nested item is read with its own class's loader for the same reason as the DateTime
        // reads.
        item = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        live = (Boolean) in.readValue(null);
    }

    /**
    * @return id
    **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getId() {
        return id;
    }

    /**
     * Assigns and returns this so calls chain, as in new
     * ItemScheduleSummary().id("a").channelId("c"). The required flag in the annotation only
     * documents the field; no setter here rejects null.
     */
    public ItemScheduleSummary id(String id) {
        this.id = id;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
    * The id of the channel item this schedule belongs to.
    * @return channelId
    **/
    @ApiModelProperty(example = "null", required = true, value = "The id of the channel item this schedule belongs to.")
    public String getChannelId() {
        return channelId;
    }

    public ItemScheduleSummary channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
    * The date and time this schedule starts.
    * @return startDate
    **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this schedule starts.")
    public DateTime getStartDate() {
        return startDate;
    }

    public ItemScheduleSummary startDate(DateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    /**
    * The date and time this schedule ends.
    * @return endDate
    **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this schedule ends.")
    public DateTime getEndDate() {
        return endDate;
    }

    public ItemScheduleSummary endDate(DateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    /**
    * The date and time this schedule starts (Converted to Default time zone).
    * @return startTimeInDefaultTimeZone
    **/
    @ApiModelProperty(example = "null", value = "The date and time this schedule starts (Converted to Default time zone).")
    public DateTime getStartTimeInDefaultTimeZone() {
        return startTimeInDefaultTimeZone;
    }

    public ItemScheduleSummary startTimeInDefaultTimeZone(DateTime startTimeInDefaultTimeZone) {
        this.startTimeInDefaultTimeZone = startTimeInDefaultTimeZone;
        return this;
    }

    public void setStartTimeInDefaultTimeZone(DateTime startTimeInDefaultTimeZone) {
        this.startTimeInDefaultTimeZone = startTimeInDefaultTimeZone;
    }

    /**
    * The date and time this schedule ends (Converted to Default time zone).
    * @return endTimeInDefaultTimeZone
    **/
    @ApiModelProperty(example = "null", value = "The date and time this schedule ends (Converted to Default time zone).")
    public DateTime getEndTimeInDefaultTimeZone() {
        return endTimeInDefaultTimeZone;
    }

    public ItemScheduleSummary endTimeInDefaultTimeZone(DateTime endTimeInDefaultTimeZone) {
        this.endTimeInDefaultTimeZone = endTimeInDefaultTimeZone;
        return this;
    }

    public void setEndTimeInDefaultTimeZone(DateTime endTimeInDefaultTimeZone) {
        this.endTimeInDefaultTimeZone = endTimeInDefaultTimeZone;
    }

    /**
    * True if this schedule represents time when the channel is completely off air.
    * @return blackout
    **/
    @ApiModelProperty(example = "null", value = "True if this schedule represents time when the channel is completely off air.")
    public Boolean getBlackout() {
        return blackout;
    }

    public ItemScheduleSummary blackout(Boolean blackout) {
        this.blackout = blackout;
        return this;
    }

    public void setBlackout(Boolean blackout) {
        this.blackout = blackout;
    }

    /**
    * The item this schedule targets.
    * @return item
    **/
    @ApiModelProperty(example = "null", value = "The item this schedule targets.")
    public ItemSummary getItem() {
        return item;
    }

    public ItemScheduleSummary item(ItemSummary item) {
        this.item = item;
        return this;
    }

    public void setItem(ItemSummary item) {
        this.item = item;
    }

    /**
    * The schedule is live.
    * @return live
    **/
    @ApiModelProperty(example = "null", value = "The schedule is live.")
    public Boolean getLive() {
        return live;
    }

    public ItemScheduleSummary live(Boolean live) {
        this.live = live;
        return this;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }


    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an instance of
     * this class. Joda DateTime equality compares the instant and the chronology, so 10:00Z and
     * 11:00+01:00 are the same moment yet make two summaries unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemScheduleSummary itemScheduleSummary = (ItemScheduleSummary) o;
        return Objects.equals(this.id, itemScheduleSummary.id) &&
            Objects.equals(this.channelId, itemScheduleSummary.channelId) &&
            Objects.equals(this.startDate, itemScheduleSummary.startDate) &&
            Objects.equals(this.endDate, itemScheduleSummary.endDate) &&
            Objects.equals(this.startTimeInDefaultTimeZone, itemScheduleSummary.startTimeInDefaultTimeZone) &&
            Objects.equals(this.endTimeInDefaultTimeZone, itemScheduleSummary.endTimeInDefaultTimeZone) &&
            Objects.equals(this.blackout, itemScheduleSummary.blackout) &&
            Objects.equals(this.item, itemScheduleSummary.item) &&
            Objects.equals(this.live, itemScheduleSummary.live);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects' hashes equal; a
     * field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, channelId, startDate, endDate, startTimeInDefaultTimeZone, endTimeInDefaultTimeZone, blackout, item, live);
    }


    /**
     * Produces a multi-line dump with one labelled field per line. Nested values such as item go
     * through toIndentedString, so their own lines sit indented inside this block.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemScheduleSummary {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    startTimeInDefaultTimeZone: ").append(toIndentedString(startTimeInDefaultTimeZone)).append("\n");
        sb.append("    endTimeInDefaultTimeZone: ").append(toIndentedString(endTimeInDefaultTimeZone)).append("\n");
        sb.append("    blackout: ").append(toIndentedString(blackout)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    live: ").append(toIndentedString(live)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text "null". Otherwise every newline gets four spaces
        // after it, so "a\nb" becomes "a\n    b", and the first line is left for the caller's
        // label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    //Parcelable 

    @Override
    public int describeContents() {
        // Zero means the written data carries no special objects, such as file descriptors, that
        // would need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor, so a new field must go at
        // the same position in both. writeValue tags each value with its type, which is how null
        // fields come back as null.
        dest.writeValue(id);
        dest.writeValue(channelId);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(startTimeInDefaultTimeZone);
        dest.writeValue(endTimeInDefaultTimeZone);
        dest.writeValue(blackout);
        dest.writeValue(item);
        dest.writeValue(live);
    }

    /**
     * Android unparcels by looking up this public static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ItemScheduleSummary> CREATOR = new Parcelable.Creator<ItemScheduleSummary>() {
        @Override
        public ItemScheduleSummary createFromParcel(Parcel in) {
            return new ItemScheduleSummary(in);
        }

        @Override
        public ItemScheduleSummary[] newArray(int size) {
            return new ItemScheduleSummary[size];
        }
    };
}
