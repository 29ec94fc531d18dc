/*
 * Gson model of a deregistration window: how many deregistrations remain and when the window ends.
 * The class has no setters, so the fields are set only by Gson or by the Parcel constructor.
 * equals, hashCode and toString use both fields. The Parcel methods write and read remaining
 * first, then endDate.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A period in which only a limited number of devices may be deregistered.
 */
public class DeregistrationWindow implements Parcelable {
    /**
     * A boxed Integer, so a count missing from the JSON stays null rather than reading as 0.
     * Callers must check for null before unboxing.
     */
    @SerializedName("remaining")
    private Integer remaining = null;

    /**
     * Keeps the offset or zone the value was built with, which matters for equals.
     */
    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * How many devices may still be deregistered in this window.
     *
     * @return remaining
     */
    @ApiModelProperty(example = "null", required = true, value = "How many devices may still be deregistered in this window.")
    public Integer getRemaining() {
        return remaining;
    }

    /**
     * When this window ends.
     *
     * @return endDate
     */
    @ApiModelProperty(example = "null", required = true, value = "When this window ends.")
    public DateTime getEndDate() {
        return endDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeregistrationWindow deregistrationWindow = (DeregistrationWindow) o;
        // Joda DateTime equality compares both the instant and the chronology, zone included. For
        // example, 10:00Z and 11:00+01:00 are the same moment, yet the two windows are not equal.
        return Objects.equals(this.remaining, deregistrationWindow.remaining) &&
                Objects.equals(this.endDate, deregistrationWindow.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remaining, endDate);
    }

    @Override
    public String toString() {
        return "class DeregistrationWindow {\n" +
                "    remaining: " + toIndentedString(remaining) + "\n" +
                "    endDate: " + toIndentedString(endDate) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents any later lines of a nested value by four spaces to match the field layout.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public DeregistrationWindow() {
        super();
    }

    DeregistrationWindow(Parcel in) {
        super();
        // readValue returns the boxed Integer or null, so a null count survives the parcel round
        // trip.
        this.remaining = (Integer) in.readValue(null);
        // Joda DateTime is Serializable, so writeValue serialized it. DateTime's class loader is
        // passed so the object can be rebuilt.
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(remaining);
        // This must stay second, after remaining, to match the read order in the Parcel
        // constructor.
        dest.writeValue(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeregistrationWindow> CREATOR = new Parcelable.Creator<DeregistrationWindow>() {
        @Override
        public DeregistrationWindow createFromParcel(Parcel source) {
            return new DeregistrationWindow(source);
        }

        @Override
        public DeregistrationWindow[] newArray(int size) {
            return new DeregistrationWindow[size];
        }
    };
}
