/*
 * Holds one UI theme as read from the service: Gson fills type and colors through their
 * SerializedName keys, the getters expose them, and the same two fields drive equality, hashing,
 * the debug text and Parcel transport. The Parcel constructor reads values in the order
 * writeToParcel writes them, type then colors, so the two must change together.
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
 * A set of colors for one part of the UI.
 */
public class Theme implements Parcelable {
    /**
     * The parts of the UI a theme can be for.
     */
    public enum TypeEnum {
        /**
         * The SerializedName on each constant is the string Gson reads and writes, and the same
         * string is kept in value for toString.
         */
        @SerializedName("Background") BACKGROUND("Background"),
        @SerializedName("Text") TEXT("Text"),
        @SerializedName("Custom") CUSTOM("Custom");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Starts as an empty list, so a theme made with the no-argument constructor and not filled in
     * reports no colors rather than null.
     */
    @SerializedName("colors")
    private List<ThemeColor> colors = new ArrayList<>();

    /**
     * The part of the UI the theme is for.
     *
     * @return type
     */
    @ApiModelProperty(example = "null", required = true, value = "The part of the UI the theme is for.")
    public TypeEnum getType() {
        return type;
    }

    /**
     * The colors of the theme.
     *
     * @return colors
     */
    @ApiModelProperty(example = "null", required = true, value = "The colors of the theme.")
    public List<ThemeColor> getColors() {
        // Returns the held list itself, so changes a caller makes to it change this theme's
        // equality and hash code.
        return colors;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Theme theme = (Theme) o;
        // Lists compare element by element in order, so the same colors in another order make two
        // themes unequal.
        return Objects.equals(this.type, theme.type) &&
                Objects.equals(this.colors, theme.colors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, colors);
    }

    @Override
    public String toString() {
        return "class Theme {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    colors: " + toIndentedString(colors) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first so a nested value's lines sit under its label; for
        // example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Theme() {
        super();
    }

    @SuppressWarnings("unchecked")
    Theme(Parcel in) {
        super();
        // An enum passes through writeValue as a Serializable, so the same constant comes back; a
        // null type comes back as null.
        this.type = (TypeEnum) in.readValue(null);
        // ThemeColor's class loader is passed so the list's elements can be rebuilt as that class.
        this.colors = (List<ThemeColor>) in.readValue(ThemeColor.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(colors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel source) {
            return new Theme(source);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };
}
