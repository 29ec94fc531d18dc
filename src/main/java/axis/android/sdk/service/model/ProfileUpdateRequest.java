/*
 * Holds the changes to send for a profile, and its only properties are the name, the pin setting
 * and the segments. A null field means that property is left out. Each property has both a
 * chainable setter that returns this and a plain void setter, and the two store the value in the
 * same way. The Parcel constructor reads name and pinEnabled through readValue and segments
 * through createStringArrayList, matching writeToParcel step for step.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Changes to the settings of a profile. Properties left null are not sent, so the profile keeps them.
 */
public class ProfileUpdateRequest implements Parcelable {
    @SerializedName("name")
    private String name = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    /**
     * Starts as null rather than an empty list, so an untouched request carries no segments entry
     * at all.
     */
    @SerializedName("segments")
    private List<String> segments = null;

    public ProfileUpdateRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the profile.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", value = "The name of the profile.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfileUpdateRequest pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * True if the account PIN is required to switch to the profile.
     *
     * @return pinEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the account PIN is required to switch to the profile.")
    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    /**
     * Stores the caller's list without copying it, so editing that list afterwards changes this
     * request.
     */
    public ProfileUpdateRequest segments(List<String> segments) {
        this.segments = segments;
        return this;
    }

    /**
     * The segments of the profile, e.g. its age group.
     *
     * @return segments
     */
    @ApiModelProperty(example = "null", value = "The segments of the profile, e.g. its age group.")
    public List<String> getSegments() {
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileUpdateRequest other = (ProfileUpdateRequest) o;
        // All three fields take part, so two requests that set the same values are equal, and two
        // empty requests are equal as well.
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.pinEnabled, other.pinEnabled) &&
                Objects.equals(this.segments, other.segments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, pinEnabled, segments);
    }

    @Override
    public String toString() {
        return "class ProfileUpdateRequest {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    pinEnabled: " + toIndentedString(pinEnabled) + "\n" +
                "    segments: " + toIndentedString(segments) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so nested values line up inside the
        // braces of toString.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ProfileUpdateRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ProfileUpdateRequest(Parcel in) {
        super();
        this.name = (String) in.readValue(null);
        this.pinEnabled = (Boolean) in.readValue(null);
        // createStringArrayList returns null when writeStringList was given null, so an unset
        // segments field stays unset after the round trip.
        this.segments = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(pinEnabled);
        // Segments are written as a string list rather than through writeValue, so they must be
        // read back with createStringArrayList. Mixing the two calls would misread the parcel.
        dest.writeStringList(segments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild requests from a parcel, and newArray
     * returns an array whose slots are null.
     */
    public static final Parcelable.Creator<ProfileUpdateRequest> CREATOR = new Parcelable.Creator<ProfileUpdateRequest>() {
        @Override
        public ProfileUpdateRequest createFromParcel(Parcel source) {
            return new ProfileUpdateRequest(source);
        }

        @Override
        public ProfileUpdateRequest[] newArray(int size) {
            return new ProfileUpdateRequest[size];
        }
    };
}
