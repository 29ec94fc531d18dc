/*
 * Holds the code and name of a classification rating as Gson maps them from JSON, and passes them
 * between Android components as a Parcelable. With no setters, the fields change only through
 * Gson's field mapping or the Parcel constructor used by CREATOR. Both fields are Strings, and
 * equals, hashCode, toString and the parcel code all cover the same pair.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The summary of a classification rating.
 */
public class ClassificationSummary implements Parcelable {
    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The code of the classification.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The code of the classification.")
    public String getCode() {
        return code;
    }

    /**
     * The name of the classification.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "The name of the classification.")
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
        ClassificationSummary classificationSummary = (ClassificationSummary) o;
        // Objects.equals treats two null codes or two null names as equal, so two empty summaries
        // compare equal.
        return Objects.equals(this.code, classificationSummary.code) &&
                Objects.equals(this.name, classificationSummary.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps equal summaries in the same hash
        // bucket.
        return Objects.hash(code, name);
    }

    @Override
    public String toString() {
        return "class ClassificationSummary {\n" +
                "    code: " + toIndentedString(code) + "\n" +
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
        // A null field prints as the word null rather than throwing on toString().
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ClassificationSummary() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ClassificationSummary(Parcel in) {
        super();
        this.code = (String) in.readValue(null);
        // Because both fields are Strings, reading them in the wrong order would not throw; code
        // and name would silently trade places.
        this.name = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag before the value, which is what lets the matching
        // readValue restore nulls.
        dest.writeValue(code);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the exact name CREATOR; newArray lets it build typed arrays of
     * summaries.
     */
    public static final Parcelable.Creator<ClassificationSummary> CREATOR = new Parcelable.Creator<ClassificationSummary>() {
        @Override
        public ClassificationSummary createFromParcel(Parcel source) {
            return new ClassificationSummary(source);
        }

        @Override
        public ClassificationSummary[] newArray(int size) {
            return new ClassificationSummary[size];
        }
    };
}
