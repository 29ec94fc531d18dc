/*
 * Holds a classification rating, a name plus a numeric level, as Gson maps it from JSON, and
 * passes it between Android components as a Parcelable. There are no setters, so the two private
 * fields are filled only by Gson through their serialized names or by the Parcel constructor via
 * CREATOR. Equality, hash and text output all use the same two fields, so instances with equal
 * name and level behave as the same value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A classification rating.
 */
public class Classification implements Parcelable {
    @SerializedName("name")
    private String name = null;

    /**
     * Boxed Integer rather than int, so a level missing from the JSON stays null instead of
     * reading as zero.
     */
    @SerializedName("level")
    private Integer level = null;

    /**
     * The name of the classification.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "The name of the classification.")
    public String getName() {
        return name;
    }

    /**
     * The level of the classification, higher is more restricted.
     *
     * @return level
     */
    @ApiModelProperty(example = "null", required = true, value = "The level of the classification, higher is more restricted.")
    public Integer getLevel() {
        return level;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain Classification, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Classification classification = (Classification) o;
        return Objects.equals(this.name, classification.name) &&
                Objects.equals(this.level, classification.level);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always share a hash code;
        // null fields hash without throwing.
        return Objects.hash(name, level);
    }

    @Override
    public String toString() {
        return "class Classification {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    level: " + toIndentedString(level) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes any nested lines under the field label, for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Classification() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Classification(Parcel in) {
        super();
        this.name = (String) in.readValue(null);
        // The type tag written by writeValue lets a null level come back as null; reading these
        // two in the other order would cast the String to Integer and throw ClassCastException.
        this.level = (Integer) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<Classification> CREATOR = new Parcelable.Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel source) {
            return new Classification(source);
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };
}
