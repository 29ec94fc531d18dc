/*
 * Holds one account profile as read from JSON by Gson through the SerializedName key on each
 * field, and carries it between Android components as a Parcelable. Values arrive by Gson
 * reflection, by the chainable setters, or by the Parcel constructor that CREATOR calls.
 * writeToParcel and that constructor must move all eleven fields in one fixed order, because a
 * Parcel stores values by position and not by name. equals, hashCode and toString each cover all
 * eleven fields, so a new field has to be added to each of them too.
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
 * The summary of a profile of an account.
 */
public class ProfileSummary implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("color")
    private String color = null;

    /**
     * Boolean wrappers rather than boolean let null stand for a value the service left out, so a
     * caller that unboxes a getter result must check for null first.
     */
    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("purchaseEnabled")
    private Boolean purchaseEnabled = null;

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("marketingEnabled")
    private Boolean marketingEnabled = null;

    /**
     * Both rating codes are held as plain strings, and nothing here compares or orders them.
     */
    @SerializedName("maxRatingContentFilter")
    private String maxRatingContentFilter = null;

    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    @SerializedName("languageCode")
    private String languageCode = null;

    /**
     * Starts as an empty list, so a profile built with the no-argument constructor, which Gson
     * also uses, reads back an empty list rather than null when the JSON has no segments key.
     */
    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();

    /**
     * Chainable setter: it stores the value and returns this, so calls can be strung together as
     * new ProfileSummary().id(a).name(b).
     */
    public ProfileSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The unique identifier of the profile.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the profile.")
    public String getId() {
        return id;
    }

    public ProfileSummary name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the profile.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "The name of the profile.")
    public String getName() {
        return name;
    }

    public ProfileSummary color(String color) {
        this.color = color;
        return this;
    }

    /**
     * The color of the profile.
     *
     * @return color
     */
    @ApiModelProperty(example = "null", value = "The color of the profile.")
    public String getColor() {
        return color;
    }

    public ProfileSummary pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * True if the profile needs the account pin.
     *
     * @return pinEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the profile needs the account pin.")
    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public ProfileSummary purchaseEnabled(Boolean purchaseEnabled) {
        this.purchaseEnabled = purchaseEnabled;
        return this;
    }

    /**
     * True if the profile may make purchases.
     *
     * @return purchaseEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the profile may make purchases.")
    public Boolean getPurchaseEnabled() {
        return purchaseEnabled;
    }

    public ProfileSummary isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * True if this is the active profile.
     *
     * @return isActive
     */
    @ApiModelProperty(example = "null", value = "True if this is the active profile.")
    public Boolean getIsActive() {
        return isActive;
    }

    public ProfileSummary marketingEnabled(Boolean marketingEnabled) {
        this.marketingEnabled = marketingEnabled;
        return this;
    }

    /**
     * True if the profile has opted in to marketing.
     *
     * @return marketingEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the profile has opted in to marketing.")
    public Boolean getMarketingEnabled() {
        return marketingEnabled;
    }

    public ProfileSummary maxRatingContentFilter(String maxRatingContentFilter) {
        this.maxRatingContentFilter = maxRatingContentFilter;
        return this;
    }

    /**
     * The highest classification code shown to the profile.
     *
     * @return maxRatingContentFilter
     */
    @ApiModelProperty(example = "null", value = "The highest classification code shown to the profile.")
    public String getMaxRatingContentFilter() {
        return maxRatingContentFilter;
    }

    public ProfileSummary minRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The lowest classification code that needs the pin before playback.
     *
     * @return minRatingPlaybackGuard
     */
    @ApiModelProperty(example = "null", value = "The lowest classification code that needs the pin before playback.")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    public ProfileSummary languageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * The language code of the profile.
     *
     * @return languageCode
     */
    @ApiModelProperty(example = "null", value = "The language code of the profile.")
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * profile and in equals and hashCode. Passing null replaces the empty default.
     */
    public ProfileSummary segments(List<String> segments) {
        this.segments = segments;
        return this;
    }

    /**
     * The segments the profile belongs to.
     *
     * @return segments
     */
    @ApiModelProperty(example = "null", value = "The segments the profile belongs to.")
    public List<String> getSegments() {
        // Returns the live internal list, so adding to it changes this object.
        return segments;
    }


    /**
     * Equality runs over all eleven fields. Objects.equals counts two nulls as equal, and the
     * getClass test keeps a subclass instance from ever equalling a ProfileSummary.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileSummary profileSummary = (ProfileSummary) o;
        // segments is compared with List.equals, so order matters: [a, b] and [b, a] differ.
        return Objects.equals(this.id, profileSummary.id) &&
                Objects.equals(this.name, profileSummary.name) &&
                Objects.equals(this.color, profileSummary.color) &&
                Objects.equals(this.pinEnabled, profileSummary.pinEnabled) &&
                Objects.equals(this.purchaseEnabled, profileSummary.purchaseEnabled) &&
                Objects.equals(this.isActive, profileSummary.isActive) &&
                Objects.equals(this.marketingEnabled, profileSummary.marketingEnabled) &&
                Objects.equals(this.maxRatingContentFilter, profileSummary.maxRatingContentFilter) &&
                Objects.equals(this.minRatingPlaybackGuard, profileSummary.minRatingPlaybackGuard) &&
                Objects.equals(this.languageCode, profileSummary.languageCode) &&
                Objects.equals(this.segments, profileSummary.segments);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so any two equal profiles give the same
        // hash.
        return Objects.hash(id, name, color, pinEnabled, purchaseEnabled, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode, segments);
    }

    @Override
    public String toString() {
        // Each field goes through toIndentedString, so a value that spans several lines stays
        // inside the braces.
        return "class ProfileSummary {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    color: " + toIndentedString(color) + "\n" +
                "    pinEnabled: " + toIndentedString(pinEnabled) + "\n" +
                "    purchaseEnabled: " + toIndentedString(purchaseEnabled) + "\n" +
                "    isActive: " + toIndentedString(isActive) + "\n" +
                "    marketingEnabled: " + toIndentedString(marketingEnabled) + "\n" +
                "    maxRatingContentFilter: " + toIndentedString(maxRatingContentFilter) + "\n" +
                "    minRatingPlaybackGuard: " + toIndentedString(minRatingPlaybackGuard) + "\n" +
                "    languageCode: " + toIndentedString(languageCode) + "\n" +
                "    segments: " + toIndentedString(segments) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a value with lines a and b comes
        // out as a, then a new line of four spaces followed by b.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ProfileSummary() {
        // Leaves every field at its initializer: null for the scalars and an empty list for
        // segments.
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ProfileSummary(Parcel in) {
        // Swapping two reads here would put, for example, the name into color, or fail a cast
        // where the types differ.
        super();
        // readValue reads back the type tag that writeValue stored, so a null field returns as
        // null. A null class loader is enough because strings and booleans need no app classes to
        // load.
        this.id = (String) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.color = (String) in.readValue(null);
        this.pinEnabled = (Boolean) in.readValue(null);
        this.purchaseEnabled = (Boolean) in.readValue(null);
        this.isActive = (Boolean) in.readValue(null);
        this.marketingEnabled = (Boolean) in.readValue(null);
        this.maxRatingContentFilter = (String) in.readValue(null);
        this.minRatingPlaybackGuard = (String) in.readValue(null);
        this.languageCode = (String) in.readValue(null);
        // The unchecked cast accepts whatever list readValue rebuilds from the stored entries.
        this.segments = (List<String>) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same spot in the Parcel
        // constructor, because a mismatch shifts every later field.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(color);
        dest.writeValue(pinEnabled);
        dest.writeValue(purchaseEnabled);
        dest.writeValue(isActive);
        dest.writeValue(marketingEnabled);
        dest.writeValue(maxRatingContentFilter);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(languageCode);
        // writeValue stores the list with a type tag and then each entry, which the constructor's
        // readValue call undoes.
        dest.writeValue(segments);
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild ProfileSummary instances from a
     * parcel.
     */
    public static final Parcelable.Creator<ProfileSummary> CREATOR = new Parcelable.Creator<ProfileSummary>() {
        @Override
        public ProfileSummary createFromParcel(Parcel source) {
            return new ProfileSummary(source);
        }

        @Override
        public ProfileSummary[] newArray(int size) {
            // Array slots start as null and are left for the caller to fill.
            return new ProfileSummary[size];
        }
    };
}
