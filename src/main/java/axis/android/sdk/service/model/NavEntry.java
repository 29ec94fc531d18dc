/*
 * Models one navigation entry with a label, a target path and a featured flag, filled by Gson from
 * the JSON keys or built in code. The fluent methods label, path and featured each set a field and
 * return the same object, so entries can be chained, as in new NavEntry().label("Home").path("/").
 * Parcel writing and reading keep the order label, path, featured. equals, hashCode and toString
 * use all three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An entry of the navigation.
 */
public class NavEntry implements Parcelable {
    @SerializedName("label")
    private String label = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("featured")
    private Boolean featured = null;

    /**
     * Sets the label and returns this same instance, not a copy, so every call in a chain changes
     * one object.
     */
    public NavEntry label(String label) {
        this.label = label;
        return this;
    }

    /**
     * The label of the entry.
     *
     * @return label
     */
    @ApiModelProperty(example = "null", required = true, value = "The label of the entry.")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public NavEntry path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path the entry leads to.
     *
     * @return path
     */
    @ApiModelProperty(example = "null", value = "The path the entry leads to.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Takes a Boolean, so null is accepted and leaves the flag unset, which equals treats as
     * different from false.
     */
    public NavEntry featured(Boolean featured) {
        this.featured = featured;
        return this;
    }

    /**
     * True if the entry is featured.
     *
     * @return featured
     */
    @ApiModelProperty(example = "null", value = "True if the entry is featured.")
    public Boolean getFeatured() {
        // May return null when the JSON had no featured key, so unboxing the result to boolean
        // without a check would throw NullPointerException.
        return featured;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NavEntry navEntry = (NavEntry) o;
        return Objects.equals(this.label, navEntry.label) &&
                Objects.equals(this.path, navEntry.path) &&
                Objects.equals(this.featured, navEntry.featured);
    }

    @Override
    public int hashCode() {
        // Label and path can change after creation, and the hash changes with them, so an entry
        // changed while it is a HashSet element or HashMap key can no longer be found there.
        return Objects.hash(label, path, featured);
    }

    @Override
    public String toString() {
        return "class NavEntry {\n" +
                "    label: " + toIndentedString(label) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    featured: " + toIndentedString(featured) + "\n" +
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
    public NavEntry() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    NavEntry(Parcel in) {
        super();
        this.label = (String) in.readValue(null);
        this.path = (String) in.readValue(null);
        // Boolean, like String, is read with a null class loader; the reads must mirror the write
        // order in writeToParcel, or values would land in the wrong fields.
        this.featured = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(path);
        dest.writeValue(featured);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NavEntry> CREATOR = new Parcelable.Creator<NavEntry>() {
        @Override
        public NavEntry createFromParcel(Parcel source) {
            return new NavEntry(source);
        }

        @Override
        public NavEntry[] newArray(int size) {
            return new NavEntry[size];
        }
    };
}
