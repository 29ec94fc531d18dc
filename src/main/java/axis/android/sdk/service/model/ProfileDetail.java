/*
 * Carries one profile as the service returns it. It holds the id and name, flags for the PIN,
 * purchases, the active state and marketing, two classification codes, a language, segments, and
 * four maps keyed by item id. Only watched has a setter, so the other fields come from JSON or a
 * Parcel. The collections start empty, and Gson runs the no-argument constructor, so a collection
 * the JSON omits stays empty rather than null. The Parcel constructor reads back the fifteen
 * values that writeToParcel writes, in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The details of a profile, with its bookmarks, follows, ratings and watched items.
 */
public class ProfileDetail implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("purchaseEnabled")
    private Boolean purchaseEnabled = null;

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("marketingEnabled")
    private Boolean marketingEnabled = null;

    /**
     * Stored as a plain string, and nothing in this class checks or orders classification codes.
     */
    @SerializedName("maxRatingContentFilter")
    private String maxRatingContentFilter = null;

    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    @SerializedName("languageCode")
    private String languageCode = null;

    /**
     * Starts empty rather than null, and so do the four maps below, until JSON or a Parcel
     * replaces them.
     */
    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();

    /**
     * Keys are item ids and values are joda DateTime instants. writeValue passes these as
     * serialized objects because DateTime is Serializable.
     */
    @SerializedName("bookmarked")
    private Map<String, DateTime> bookmarked = new HashMap<>();

    @SerializedName("followed")
    private Map<String, DateTime> followed = new HashMap<>();

    /**
     * Maps item ids to integer ratings. Boxed Integer values round-trip through writeValue and
     * readValue with no special class loader.
     */
    @SerializedName("rated")
    private Map<String, Integer> rated = new HashMap<>();

    /**
     * Maps item ids to Watched values. It is the only field with a setter, so callers can replace
     * the whole map.
     */
    @SerializedName("watched")
    private Map<String, Watched> watched = new HashMap<>();

    /**
     * The unique identifier of the profile.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the profile.")
    public String getId() {
        return id;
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

    /**
     * The color of the profile.
     *
     * @return color
     */
    @ApiModelProperty(example = "null", value = "The color of the profile.")
    public String getColor() {
        return color;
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

    /**
     * True if the profile may make purchases.
     *
     * @return purchaseEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the profile may make purchases.")
    public Boolean getPurchaseEnabled() {
        return purchaseEnabled;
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

    /**
     * True if the profile has opted in to marketing.
     *
     * @return marketingEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the profile has opted in to marketing.")
    public Boolean getMarketingEnabled() {
        return marketingEnabled;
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

    /**
     * The lowest classification code that needs the pin before playback.
     *
     * @return minRatingPlaybackGuard
     */
    @ApiModelProperty(example = "null", value = "The lowest classification code that needs the pin before playback.")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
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
     * The segments the profile belongs to.
     *
     * @return segments
     */
    @ApiModelProperty(example = "null", value = "The segments the profile belongs to.")
    public List<String> getSegments() {
        // Returns the stored list itself, so a caller's edits change this profile and its equals
        // and hashCode.
        return segments;
    }

    /**
     * The bookmarked item ids, each with the date it was bookmarked.
     *
     * @return bookmarked
     */
    @ApiModelProperty(example = "null", value = "The bookmarked item ids, each with the date it was bookmarked.")
    public Map<String, DateTime> getBookmarked() {
        return bookmarked;
    }

    /**
     * The followed item ids, each with the date it was followed.
     *
     * @return followed
     */
    @ApiModelProperty(example = "null", value = "The followed item ids, each with the date it was followed.")
    public Map<String, DateTime> getFollowed() {
        return followed;
    }

    /**
     * The rated item ids, each with its rating.
     *
     * @return rated
     */
    @ApiModelProperty(example = "null", value = "The rated item ids, each with its rating.")
    public Map<String, Integer> getRated() {
        return rated;
    }

    /**
     * The watched item ids, each with its watched status.
     *
     * @return watched
     */
    @ApiModelProperty(example = "null", value = "The watched item ids, each with its watched status.")
    public Map<String, Watched> getWatched() {
        // Returns whatever map the field holds, which may be one handed in through setWatched.
        return watched;
    }

    public void setWatched(Map<String, Watched> watched) {
        // Stores the given map by reference. Passing null makes getWatched return null, and
        // parcelling then writes a null slot that reads back as null.
        this.watched = watched;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality by getClass keeps subclasses from matching, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileDetail profileDetail = (ProfileDetail) o;
        // Compares all fifteen fields. Maps compare by their entries whatever the insertion order,
        // but segments compares in order, so the same segments in another order make two profiles
        // unequal.
        return Objects.equals(this.id, profileDetail.id) &&
                Objects.equals(this.name, profileDetail.name) &&
                Objects.equals(this.color, profileDetail.color) &&
                Objects.equals(this.pinEnabled, profileDetail.pinEnabled) &&
                Objects.equals(this.purchaseEnabled, profileDetail.purchaseEnabled) &&
                Objects.equals(this.isActive, profileDetail.isActive) &&
                Objects.equals(this.marketingEnabled, profileDetail.marketingEnabled) &&
                Objects.equals(this.maxRatingContentFilter, profileDetail.maxRatingContentFilter) &&
                Objects.equals(this.minRatingPlaybackGuard, profileDetail.minRatingPlaybackGuard) &&
                Objects.equals(this.languageCode, profileDetail.languageCode) &&
                Objects.equals(this.segments, profileDetail.segments) &&
                Objects.equals(this.bookmarked, profileDetail.bookmarked) &&
                Objects.equals(this.followed, profileDetail.followed) &&
                Objects.equals(this.rated, profileDetail.rated) &&
                Objects.equals(this.watched, profileDetail.watched);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields so that equal profiles hash alike. Each call walks every
        // map entry and list element.
        return Objects.hash(id, name, color, pinEnabled, purchaseEnabled, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode, segments, bookmarked, followed, rated, watched);
    }

    @Override
    public String toString() {
        return "class ProfileDetail {\n" +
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
                "    bookmarked: " + toIndentedString(bookmarked) + "\n" +
                "    followed: " + toIndentedString(followed) + "\n" +
                "    rated: " + toIndentedString(rated) + "\n" +
                "    watched: " + toIndentedString(watched) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null collection prints as "null". An empty map, the default, prints as "{}".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ProfileDetail() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ProfileDetail(Parcel in) {
        super();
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
        // readValue builds its own collections, an ArrayList for a list and a HashMap for a map.
        // The unchecked casts hold only while writeToParcel writes these fields in this order.
        // Element types are erased, so an element of the wrong type would fail only when it is
        // used.
        this.segments = (List<String>) in.readValue(null);
        // Passes the class loader that loaded DateTime so readValue can resolve the serialized
        // DateTime values nested in the map.
        this.bookmarked = (Map<String, DateTime>) in.readValue(DateTime.class.getClassLoader());
        this.followed = (Map<String, DateTime>) in.readValue(DateTime.class.getClassLoader());
        // Integer values need no special loader, so null is passed.
        this.rated = (Map<String, Integer>) in.readValue(null);
        // Passes the class loader of Watched so readValue can resolve the Watched values nested in
        // the map.
        this.watched = (Map<String, Watched>) in.readValue(Watched.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue writes a type tag before the value, which lets readValue rebuild it
        // without being told the type. A null is written as its own tag.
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
        // Written with writeValue rather than writeStringList, so the constructor must also read
        // it with readValue.
        dest.writeValue(segments);
        dest.writeValue(bookmarked);
        dest.writeValue(followed);
        dest.writeValue(rated);
        dest.writeValue(watched);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to unparcel a ProfileDetail, and each call to
     * createFromParcel builds a new instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {
        @Override
        public ProfileDetail createFromParcel(Parcel source) {
            return new ProfileDetail(source);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
            return new ProfileDetail[size];
        }
    };
}
