/*
 * Carries when a show's next episode becomes available, kept as the plain string from the
 * available JSON key and not parsed into a date. Gson fills it and no setter exists. It is copied
 * between Android components through a single writeValue/readValue pair in writeToParcel and the
 * Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The next episode of a show.
 */
public class NextEpisode implements Parcelable {
    /**
     * Stays null when the key is absent; the text is passed through unchanged, so any date parsing
     * is left to callers.
     */
    @SerializedName("available")
    private String available = null;

    /**
     * When the next episode becomes available.
     *
     * @return available
     */
    @ApiModelProperty(example = "null", value = "When the next episode becomes available.")
    public String getAvailable() {
        return available;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextEpisode nextEpisode = (NextEpisode) o;
        return Objects.equals(this.available, nextEpisode.available);
    }

    @Override
    public int hashCode() {
        // For one field, Objects.hash yields 31 + available.hashCode(), or 31 when available is
        // null.
        return Objects.hash(available);
    }

    @Override
    public String toString() {
        return "class NextEpisode {\n" +
                "    available: " + toIndentedString(available) + "\n" +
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
    public NextEpisode() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    NextEpisode(Parcel in) {
        super();
        // A String needs no class loader, so null is passed; a null value written by writeToParcel
        // comes back as null.
        this.available = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(available);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by name when it unparcels; createFromParcel hands the Parcel to
     * the package-private constructor above.
     */
    public static final Parcelable.Creator<NextEpisode> CREATOR = new Parcelable.Creator<NextEpisode>() {
        @Override
        public NextEpisode createFromParcel(Parcel source) {
            return new NextEpisode(source);
        }

        @Override
        public NextEpisode[] newArray(int size) {
            return new NextEpisode[size];
        }
    };
}
