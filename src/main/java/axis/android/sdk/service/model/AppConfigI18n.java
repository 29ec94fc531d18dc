/*
 * Wraps the list of languages the app supports. The list arrives through Gson under the key
 * languages or through the Parcel constructor, and writeToParcel sends it out as one parceled
 * value. equals, hashCode and toString compare and print the whole list.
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
 * Localization configuration.
 */
public class AppConfigI18n implements Parcelable {
    /**
     * Begins empty, so a new instance reports no languages rather than null. The Parcel
     * constructor can still set it to null if null was written.
     */
    @SerializedName("languages")
    private List<Language> languages = new ArrayList<>();

    /**
     * The languages the app supports.
     *
     * @return languages
     */
    @ApiModelProperty(example = "null", value = "The languages the app supports.")
    public List<Language> getLanguages() {
        return languages;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigI18n appConfigI18n = (AppConfigI18n) o;
        // List equality checks element by element in order, so the same languages in a different
        // order are not equal.
        return Objects.equals(this.languages, appConfigI18n.languages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languages);
    }

    @Override
    public String toString() {
        return "class AppConfigI18n {\n" +
                "    languages: " + toIndentedString(languages) + "\n" +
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
    public AppConfigI18n() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    AppConfigI18n(Parcel in) {
        super();
        // Language's class loader is passed so each element can be rebuilt when the list is read.
        // readValue returns a new ArrayList, and the generic cast is unchecked.
        this.languages = (List<Language>) in.readValue(Language.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole list as one value, matching the single readValue call in the Parcel
        // constructor.
        dest.writeValue(languages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppConfigI18n> CREATOR = new Parcelable.Creator<AppConfigI18n>() {
        @Override
        public AppConfigI18n createFromParcel(Parcel source) {
            return new AppConfigI18n(source);
        }

        @Override
        public AppConfigI18n[] newArray(int size) {
            return new AppConfigI18n[size];
        }
    };
}
