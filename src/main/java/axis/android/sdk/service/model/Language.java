/*
 * Models one language the app supports, with a code, a label and a title. Gson fills it from the
 * matching JSON keys, and Android passes it between components as a Parcelable. No setters exist,
 * so values come from Gson or from the Parcel constructor, which reads code, label and title in
 * the order writeToParcel writes them. equals and hashCode use all three fields, so two instances
 * with the same code but a different title are not equal.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A language the app supports.
 */
public class Language implements Parcelable {
    @SerializedName("code")
    private String code = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("title")
    private String title = null;

    /**
     * The language code.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The language code.")
    public String getCode() {
        return code;
    }

    /**
     * The label to show for the language.
     *
     * @return label
     */
    @ApiModelProperty(example = "null", value = "The label to show for the language.")
    public String getLabel() {
        return label;
    }

    /**
     * The title of the language.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", required = true, value = "The title of the language.")
    public String getTitle() {
        return title;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass is never equal to a
        // plain Language, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Language language = (Language) o;
        return Objects.equals(this.code, language.code) &&
                Objects.equals(this.label, language.label) &&
                Objects.equals(this.title, language.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, label, title);
    }

    @Override
    public String toString() {
        return "class Language {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    label: " + toIndentedString(label) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null field prints as the text null; otherwise each newline gets four spaces after it,
        // so "en\nGB" would print as "en\n    GB".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Language() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Language(Parcel in) {
        super();
        // Strings need no class loader to be read back, so null is passed; a field written as null
        // comes back as null.
        this.code = (String) in.readValue(null);
        this.label = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
        dest.writeValue(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a Language from a
     * Parcel; newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel source) {
            return new Language(source);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };
}
