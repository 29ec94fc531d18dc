/*
 * Describes a subscription plan by three strings: its subscription code, title and type, which
 * Gson fills from the matching JSON keys. With getters only, a Plan stays as it was built from
 * JSON or rebuilt from a Parcel. equals, hashCode and toString each cover the same three fields,
 * and the Parcelable methods write and read them in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A subscription plan.
 */
public class Plan implements Parcelable {
    @SerializedName("subscriptionCode")
    private String subscriptionCode = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("type")
    private String type = null;

    /**
     * The subscription code of the plan.
     *
     * @return subscriptionCode
     */
    @ApiModelProperty(example = "null", required = true, value = "The subscription code of the plan.")
    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    /**
     * The title of the plan.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", required = true, value = "The title of the plan.")
    public String getTitle() {
        return title;
    }

    /**
     * The type of the plan.
     *
     * @return type
     */
    @ApiModelProperty(example = "null", required = true, value = "The type of the plan.")
    public String getType() {
        return type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality by getClass keeps a subclass from matching a Plan, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Plan plan = (Plan) o;
        // Any field may be null, and Objects.equals counts two nulls as equal. So two plans
        // without a type are equal when their code and title agree.
        return Objects.equals(this.subscriptionCode, plan.subscriptionCode) &&
                Objects.equals(this.title, plan.title) &&
                Objects.equals(this.type, plan.type);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps the hashCode contract for use in sets and as
        // map keys.
        return Objects.hash(subscriptionCode, title, type);
    }

    @Override
    public String toString() {
        return "class Plan {\n" +
                "    subscriptionCode: " + toIndentedString(subscriptionCode) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A value printing as "a\nb" comes out as "a\n    b", aligned inside the printed block.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Plan() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Plan(Parcel in) {
        super();
        // All three slots hold strings, so a swapped order would not throw. It would silently put,
        // say, the title into subscriptionCode, so this order has to follow writeToParcel exactly.
        this.subscriptionCode = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.type = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subscriptionCode);
        dest.writeValue(title);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this field, under the name CREATOR, to unparcel a Plan. newArray gives
     * correctly typed arrays when many plans are unparcelled together.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel source) {
            return new Plan(source);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
