/*
 * Describes one subscription of an account: its code, plan id, status, start and end as Joda
 * DateTime values, and a trial flag. Gson fills the fields from their SerializedName keys. With no
 * setters, only the Parcel constructor, called through CREATOR, assigns them otherwise.
 * writeToParcel and that constructor move the six fields in one shared order, and equals, hashCode
 * and toString each cover the same six.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A subscription of an account.
 */
public class Subscription implements Parcelable {
    @SerializedName("code")
    private String code = null;

    @SerializedName("planId")
    private String planId = null;

    /**
     * Status is kept as free text, and nothing here checks it against a fixed set of values.
     */
    @SerializedName("status")
    private String status = null;

    /**
     * Either date may be null when the service omits it, so callers must check before comparing.
     */
    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * Boolean wrapper: null means the service sent no trial flag, which is not the same as false.
     */
    @SerializedName("isTrialPeriod")
    private Boolean isTrialPeriod = null;

    /**
     * The subscription code.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The subscription code.")
    public String getCode() {
        return code;
    }

    /**
     * The id of the plan subscribed to.
     *
     * @return planId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the plan subscribed to.")
    public String getPlanId() {
        return planId;
    }

    /**
     * The status of the subscription.
     *
     * @return status
     */
    @ApiModelProperty(example = "null", value = "The status of the subscription.")
    public String getStatus() {
        return status;
    }

    /**
     * When the subscription started.
     *
     * @return startDate
     */
    @ApiModelProperty(example = "null", value = "When the subscription started.")
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * When the subscription ends.
     *
     * @return endDate
     */
    @ApiModelProperty(example = "null", value = "When the subscription ends.")
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * True if the subscription is in its trial period.
     *
     * @return isTrialPeriod
     */
    @ApiModelProperty(example = "null", value = "True if the subscription is in its trial period.")
    public Boolean getIsTrialPeriod() {
        return isTrialPeriod;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Subscription subscription = (Subscription) o;
        // Dates are compared with DateTime.equals, which also weighs chronology and time zone, so
        // the same instant in two zones makes two subscriptions unequal.
        return Objects.equals(this.code, subscription.code) &&
                Objects.equals(this.planId, subscription.planId) &&
                Objects.equals(this.status, subscription.status) &&
                Objects.equals(this.startDate, subscription.startDate) &&
                Objects.equals(this.endDate, subscription.endDate) &&
                Objects.equals(this.isTrialPeriod, subscription.isTrialPeriod);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal subscriptions hash alike.
        return Objects.hash(code, planId, status, startDate, endDate, isTrialPeriod);
    }

    @Override
    public String toString() {
        return "class Subscription {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    planId: " + toIndentedString(planId) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    startDate: " + toIndentedString(startDate) + "\n" +
                "    endDate: " + toIndentedString(endDate) + "\n" +
                "    isTrialPeriod: " + toIndentedString(isTrialPeriod) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the later lines of a value that spans several lines by four spaces, so they nest
        // inside the braces of toString.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Subscription() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Subscription(Parcel in) {
        super();
        this.code = (String) in.readValue(null);
        this.planId = (String) in.readValue(null);
        this.status = (String) in.readValue(null);
        // Passes the DateTime class loader so the stored date object can be resolved when it is
        // read back. The string and boolean fields need no loader.
        this.startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.isTrialPeriod = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(planId);
        dest.writeValue(status);
        // writeValue tags each date before its data and writes a null date as a null tag, so a
        // null date reads back as null.
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(isTrialPeriod);
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild subscriptions, and newArray gives an
     * array whose slots are null.
     */
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
