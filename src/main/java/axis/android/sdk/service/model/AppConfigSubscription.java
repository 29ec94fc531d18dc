/*
 * Wraps the list of plans that can be subscribed to. The list comes from Gson under the key plans
 * or from the Parcel constructor, and writeToParcel sends it out as one value. equals, hashCode
 * and toString work on the whole list.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subscription configuration.
 */
public class AppConfigSubscription implements Parcelable {
    /**
     * Starts as an empty list, so an instance built by the no-arg constructor reports no plans
     * instead of null.
     */
    @SerializedName("plans")
    private List<Plan> plans = new ArrayList<>();

    /**
     * The plans that can be subscribed to.
     *
     * @return plans
     */
    @ApiModelProperty(example = "null", value = "The plans that can be subscribed to.")
    public List<Plan> getPlans() {
        // Hands back the stored list itself, so adding or removing plans through it changes this
        // object, including its equals and hashCode.
        return plans;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigSubscription appConfigSubscription = (AppConfigSubscription) o;
        // Two instances are equal only when both lists hold equal plans in the same order, or when
        // both lists are null.
        return Objects.equals(this.plans, appConfigSubscription.plans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(plans);
    }

    @Override
    public String toString() {
        return "class AppConfigSubscription {\n" +
                "    plans: " + toIndentedString(plans) + "\n" +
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
    public AppConfigSubscription() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    AppConfigSubscription(Parcel in) {
        super();
        // Plan's class loader lets readValue rebuild each element. The result is a new ArrayList
        // that replaces the empty initial list, and it can be null if null was written.
        this.plans = (List<Plan>) in.readValue(Plan.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as a single value so that the Parcel constructor's single readValue
        // consumes exactly what was written.
        dest.writeValue(plans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppConfigSubscription> CREATOR = new Parcelable.Creator<AppConfigSubscription>() {
        @Override
        public AppConfigSubscription createFromParcel(Parcel source) {
            return new AppConfigSubscription(source);
        }

        @Override
        public AppConfigSubscription[] newArray(int size) {
            return new AppConfigSubscription[size];
        }
    };
}
