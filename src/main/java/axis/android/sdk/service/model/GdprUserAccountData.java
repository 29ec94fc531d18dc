/*
 * Holds the account-level data of a user record: an external account id, three account dates, and
 * the list of profiles under the account. Gson fills it from JSON by the @SerializedName keys, and
 * callers change it with chained fluent methods or plain setters. writeToParcel and the Parcel
 * constructor, reached through CREATOR, copy the five fields in one shared order, and equals,
 * hashCode and toString use the same five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class GdprUserAccountData implements Parcelable {
    /**
     * Starts null; its getter is marked required, but nothing in this class enforces that, so a
     * record parsed without this key keeps null here.
     */
    @SerializedName("externalAccountId")
    private String externalAccountId = null;

    @SerializedName("createdDate")
    private DateTime createdDate = null;

    @SerializedName("modifiedDate")
    private DateTime modifiedDate = null;

    @SerializedName("lastLogin")
    private DateTime lastLogin = null;

    /**
     * Starts as an empty mutable list so addProfilesItem works on a new instance.
     */
    @SerializedName("profiles")
    private List<GdprUserProfileData> profiles = new ArrayList<>();

    public GdprUserAccountData externalAccountId(String externalAccountId) {
        this.externalAccountId = externalAccountId;
        return this;
    }

    /**
     * User account in Auth0
     *
     * @return externalAccountId
     **/
    @ApiModelProperty(example = "null", required = true, value = "User account in Auth0")
    public String getExternalAccountId() {
        return externalAccountId;
    }

    public void setExternalAccountId(String externalAccountId) {
        this.externalAccountId = externalAccountId;
    }

    public GdprUserAccountData createdDate(DateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * The creation date of the account.
     *
     * @return createdDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "The creation date of the account.")
    public DateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(DateTime createdDate) {
        this.createdDate = createdDate;
    }

    public GdprUserAccountData modifiedDate(DateTime modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    /**
     * Date of the last account modification.
     *
     * @return modifiedDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "Date of the last account modification.")
    public DateTime getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(DateTime modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public GdprUserAccountData lastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
        return this;
    }

    /**
     * The last time whne the user logged in wtih this account.
     *
     * @return lastLogin
     **/
    @ApiModelProperty(example = "null", required = true, value = "The last time whne the user logged in wtih this account.")
    public DateTime getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Keeps the caller's list without copying, so later edits through either reference change this
     * object.
     */
    public GdprUserAccountData profiles(List<GdprUserProfileData> profiles) {
        this.profiles = profiles;
        return this;
    }

    /**
     * Appends in place, keeping duplicates, and throws NullPointerException if profiles was set to
     * null.
     */
    public GdprUserAccountData addProfilesItem(GdprUserProfileData profilesItem) {
        this.profiles.add(profilesItem);
        return this;
    }

    /**
     * The list of profiles under this account.
     *
     * @return profiles
     **/
    @ApiModelProperty(example = "null", required = true, value = "The list of profiles under this account.")
    public List<GdprUserProfileData> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<GdprUserProfileData> profiles) {
        this.profiles = profiles;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Returns true at once for the same instance; a subclass instance fails the getClass check
        // below.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GdprUserAccountData gdprUserAccountData = (GdprUserAccountData) o;
        // Null fields count as equal to each other; the profiles compare in order, element by
        // element.
        return Objects.equals(this.externalAccountId, gdprUserAccountData.externalAccountId) &&
                Objects.equals(this.createdDate, gdprUserAccountData.createdDate) &&
                Objects.equals(this.modifiedDate, gdprUserAccountData.modifiedDate) &&
                Objects.equals(this.lastLogin, gdprUserAccountData.lastLogin) &&
                Objects.equals(this.profiles, gdprUserAccountData.profiles);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so changing any of them alters the
        // hash of an object already held in a hash-based collection.
        return Objects.hash(externalAccountId, createdDate, modifiedDate, lastLogin, profiles);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GdprUserAccountData {\n");

        sb.append("    externalAccountId: ").append(toIndentedString(externalAccountId)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    modifiedDate: ").append(toIndentedString(modifiedDate)).append("\n");
        sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
        sb.append("    profiles: ").append(toIndentedString(profiles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints null for a missing value and adds four spaces after each newline, so each
        // profile's multi-line toString stays nested under profiles.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Used by Gson and callers; it leaves profiles as an empty list and the other fields null.
     */
    public GdprUserAccountData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format, and the Parcel constructor must read in this same
        // order; writeValue records a type tag, so null fields come back as null.
        dest.writeValue(this.externalAccountId);
        dest.writeValue(this.createdDate);
        dest.writeValue(this.modifiedDate);
        dest.writeValue(this.lastLogin);
        dest.writeValue(this.profiles);
    }

    /**
     * Reads the values back in write order with unchecked casts; the profile class's loader is
     * passed so the list elements can be resolved.
     */
    GdprUserAccountData(Parcel in) {
        this.externalAccountId = (String) in.readValue(null);
        this.createdDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.modifiedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.lastLogin = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.profiles = (List<GdprUserProfileData>) in.readValue(GdprUserProfileData.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a parcel;
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<GdprUserAccountData> CREATOR = new Parcelable.Creator<GdprUserAccountData>() {
        @Override
        public GdprUserAccountData createFromParcel(Parcel source) {
            return new GdprUserAccountData(source);
        }

        @Override
        public GdprUserAccountData[] newArray(int size) {
            return new GdprUserAccountData[size];
        }
    };
}
