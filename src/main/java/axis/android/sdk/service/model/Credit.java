/*
 * Gson model of one credit: the person's role, read from the "role" string as a RoleEnum, and
 * their name. The class has no setters, so only Gson by reflection or the Parcel constructor fills
 * the fields. equals, hashCode and toString cover both fields. The Parcelable methods write and
 * read the fields in the same order, role then name.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A credit of a person on an item.
 */
public class Credit implements Parcelable {
    /**
     * The role of a credited person.
     */
    public enum RoleEnum {
        @SerializedName("Actor") ACTOR("Actor"),
        @SerializedName("Director") DIRECTOR("Director");

        private String value;

        RoleEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    /**
     * Stays null when the JSON has no role, even though the API marks it as required.
     */
    @SerializedName("role")
    private RoleEnum role = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The role of the person.
     *
     * @return role
     */
    @ApiModelProperty(example = "null", required = true, value = "The role of the person.")
    public RoleEnum getRole() {
        return role;
    }

    @ApiModelProperty(example = "null", value = "The name of the person.")
    public String getName() {
        return name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Credit credit = (Credit) o;
        // Objects.equals treats two nulls as equal, so two credits with the same role and no name
        // are equal.
        return Objects.equals(this.role, credit.role) && Objects.equals(this.name, credit.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(role, name);
    }

    @Override
    public String toString() {
        return "class Credit {\n" +
                "    role: " + toIndentedString(role) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A nested value "a\nb" becomes "a\n    b", so its later lines line up under the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Credit() {
        super();
    }

    Credit(Parcel in) {
        super();
        // The reads must follow writeToParcel's order, role then name. Swapping one side without
        // the other would put the name string where the role is expected.
        this.role = (RoleEnum) in.readValue(null);
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the enum through Java serialization, since every enum is Serializable.
        // A null role writes a null marker and reads back as null.
        dest.writeValue(role);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Credit> CREATOR = new Parcelable.Creator<Credit>() {
        @Override
        public Credit createFromParcel(Parcel source) {
            return new Credit(source);
        }

        @Override
        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };
}
