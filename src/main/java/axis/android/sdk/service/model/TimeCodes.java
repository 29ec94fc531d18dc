/*
 * Holds the timing data for one media track segment as a JSON-mapped value object whose five
 * fields Gson fills by their serialized names. Callers read or change the fields through getters,
 * setters, or chainable setters that return this. The object is passed between Android components
 * as a Parcel: writeToParcel and the Parcel constructor move the fields in one fixed order.
 * equals, hashCode and toString each cover all five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * TimeCodes.
 */
@ApiModel(description = "Media file TimeCodes.")

public class TimeCodes implements Parcelable {
    /**
     * All fields are boxed and start as null, so an unset or absent value stays distinct from
     * zero. Nothing checks that endTime equals startTime plus duration; each value is stored
     * exactly as given.
     */
    @SerializedName("trackUrn")
    private String trackUrn = null;

    @SerializedName("startTime")
    private Integer startTime = null;

    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("endTime")
    private Integer endTime = null;

    @SerializedName("timeCodeType")
    private String timeCodeType = null;

    public TimeCodes() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Adding or moving a
     * field in one method but not the other shifts every later value into the wrong field or makes
     * a cast throw ClassCastException.
     */
    TimeCodes(Parcel in) {
        trackUrn = (String) in.readValue(null);
        startTime = (Integer) in.readValue(null);
        duration = (Integer) in.readValue(null);
        endTime = (Integer) in.readValue(null);
        timeCodeType = (String) in.readValue(null);
    }

    /**
     * Returns this so several fields can be set in one expression, for example new
     * TimeCodes().startTime(10).endTime(40).
     */
    public TimeCodes trackUrn(String trackUrn) {
        this.trackUrn = trackUrn;
        return this;
    }

    /**
     * TimeCode ID.
     *
     * @return trackUrn
     **/
    @ApiModelProperty(example = "null", value = "TimeCode ID.")
    public String getTrackUrn() {
        return trackUrn;
    }

    public void setTrackUrn(String trackUrn) {
        this.trackUrn = trackUrn;
    }

    public TimeCodes startTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * StartTime in seconds for this TimeCode.
     *
     * @return startTime
     **/
    @ApiModelProperty(example = "null", required = true, value = "StartTime in seconds for this TimeCode.")
    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public TimeCodes duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Duration in seconds for this TimeCode.
     *
     * @return duration
     **/
    @ApiModelProperty(example = "null", value = "Duration in seconds for this TimeCode.")
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public TimeCodes endTime(Integer endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * EndTime in seconds for this TimeCode.
     *
     * @return endTime
     **/
    @ApiModelProperty(example = "null", required = true, value = "EndTime in seconds for this TimeCode.")
    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public TimeCodes timeCodeType(String timeCodeType) {
        this.timeCodeType = timeCodeType;
        return this;
    }

    /**
     * Type of TimeCode.
     *
     * @return timeCodeType
     **/
    @ApiModelProperty(example = "null", required = true, value = "Type of TimeCode.")
    public String getTimeCodeType() {
        return timeCodeType;
    }

    public void setTimeCodeType(String timeCodeType) {
        this.timeCodeType = timeCodeType;
    }


    /**
     * Two instances are equal only when they have exactly the same class and every field matches
     * by Objects.equals, which treats two nulls as equal. A subclass instance is never equal to a
     * plain TimeCodes.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeCodes timeCodes = (TimeCodes) o;
        return Objects.equals(this.trackUrn, timeCodes.trackUrn) &&
                Objects.equals(this.startTime, timeCodes.startTime) &&
                Objects.equals(this.duration, timeCodes.duration) &&
                Objects.equals(this.endTime, timeCodes.endTime) &&
                Objects.equals(this.timeCodeType, timeCodes.timeCodeType);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects give equal hash codes; a
     * new field must be added to both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(trackUrn, startTime, duration, endTime, timeCodeType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeCodes {\n");

        sb.append("    trackUrn: ").append(toIndentedString(trackUrn)).append("\n");
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
        sb.append("    timeCodeType: ").append(toIndentedString(timeCodeType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a multi-line value lines up under
        // its label, for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(trackUrn);
        out.writeValue(startTime);
        out.writeValue(duration);
        out.writeValue(endTime);
        out.writeValue(timeCodeType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by its exact name to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<TimeCodes> CREATOR = new Parcelable.Creator<TimeCodes>() {
        public TimeCodes createFromParcel(Parcel in) {
            return new TimeCodes(in);
        }

        public TimeCodes[] newArray(int size) {
            return new TimeCodes[size];
        }
    };
}
