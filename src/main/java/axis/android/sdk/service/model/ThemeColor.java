/*
 * Holds one named colour of a theme, filled by Gson from the JSON keys name, value and opacity,
 * and passed between Android components as a Parcelable. There are no setters, so values come
 * either from Gson or from a Parcel through CREATOR, and writeToParcel and the Parcel constructor
 * must keep the same field order. equals, hashCode and toString all read the same three fields,
 * and Theme compares its colour lists through this equals.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A named color of a theme.
 */
public class ThemeColor implements Parcelable {
    @SerializedName("name")
    private String name = null;

    @SerializedName("value")
    private String value = null;

    /**
     * A boxed Float, so an absent opacity key stays null rather than becoming 0; nothing here
     * checks the 0 to 1 range.
     */
    @SerializedName("opacity")
    private Float opacity = null;

    /**
     * The name of the color, e.g. Primary.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "The name of the color, e.g. Primary.")
    public String getName() {
        return name;
    }

    /**
     * The color value, e.g. #FF0000.
     *
     * @return value
     */
    @ApiModelProperty(example = "null", required = true, value = "The color value, e.g. #FF0000.")
    public String getValue() {
        return value;
    }

    /**
     * The opacity from 0 to 1.
     *
     * @return opacity
     */
    @ApiModelProperty(example = "null", value = "The opacity from 0 to 1.")
    public Float getOpacity() {
        return opacity;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance of a subclass is never equal to a
        // plain ThemeColor.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThemeColor themeColor = (ThemeColor) o;
        // Objects.equals counts two nulls as equal. Float.equals compares bit patterns, so 0.0f
        // and -0.0f differ, and NaN equals NaN.
        return Objects.equals(this.name, themeColor.name) &&
                Objects.equals(this.value, themeColor.value) &&
                Objects.equals(this.opacity, themeColor.opacity);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal objects on equal hash
        // codes.
        return Objects.hash(name, value, opacity);
    }

    @Override
    public String toString() {
        return "class ThemeColor {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    value: " + toIndentedString(value) + "\n" +
                "    opacity: " + toIndentedString(opacity) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines to match the enclosing block; for example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ThemeColor() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ThemeColor(Parcel in) {
        super();
        // Reads must match writeToParcel in order and type. writeValue tags each value with its
        // type, so a null field is read back as null.
        this.name = (String) in.readValue(null);
        this.value = (String) in.readValue(null);
        this.opacity = (Float) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(value);
        dest.writeValue(opacity);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<ThemeColor> CREATOR = new Parcelable.Creator<ThemeColor>() {
        @Override
        public ThemeColor createFromParcel(Parcel source) {
            return new ThemeColor(source);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };
}
