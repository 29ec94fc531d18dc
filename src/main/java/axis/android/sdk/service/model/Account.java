/*
 * Holds a user account as the API returns it: Gson fills the fields through their @SerializedName
 * keys, and the class crosses Android component boundaries as a Parcelable. The Parcel constructor
 * reads the fourteen fields in exactly the order writeToParcel writes them, and CREATOR is the
 * entry Android uses to rebuild an account from a parcel. equals and hashCode cover those same
 * fields, so two accounts match only when every value and every list matches element by element.
 * toString prints one field per line and pushes the lines of nested lists and objects one indent
 * deeper.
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
 * The account of a user, with its profiles, subscriptions and entitlements.
 */
public class Account implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("email")
    private String email = null;

    /**
     * The Boolean flags stay null when the key is absent from the payload, so unboxing one into a
     * boolean throws NullPointerException.
     */
    @SerializedName("emailVerified")
    private Boolean emailVerified = null;

    @SerializedName("marketingEnabled")
    private Boolean marketingEnabled = null;

    @SerializedName("trackingEnabled")
    private Boolean trackingEnabled = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("primaryProfileId")
    private String primaryProfileId = null;

    @SerializedName("subscriptionCode")
    private String subscriptionCode = null;

    /**
     * The lists start empty so a fresh account can be used at once, but Gson replaces them with
     * whatever the payload holds, including null for a key present with a null value.
     */
    @SerializedName("subscriptions")
    private List<Subscription> subscriptions = new ArrayList<>();

    @SerializedName("profiles")
    private List<ProfileSummary> profiles = new ArrayList<>();

    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();

    @SerializedName("entitlements")
    private List<Entitlement> entitlements = new ArrayList<>();

    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    @SerializedName("usedFreeTrial")
    private Boolean usedFreeTrial = null;

    /**
     * The unique identifier of the account.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the account.")
    public String getId() {
        return id;
    }

    /**
     * The email address of the account.
     *
     * @return email
     */
    @ApiModelProperty(example = "null", required = true, value = "The email address of the account.")
    public String getEmail() {
        return email;
    }

    /**
     * True if the email address has been verified.
     *
     * @return emailVerified
     */
    @ApiModelProperty(example = "null", value = "True if the email address has been verified.")
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    /**
     * True if the account has opted in to marketing.
     *
     * @return marketingEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the account has opted in to marketing.")
    public Boolean getMarketingEnabled() {
        return marketingEnabled;
    }

    /**
     * True if the account allows tracking.
     *
     * @return trackingEnabled
     */
    @ApiModelProperty(example = "null", value = "True if the account allows tracking.")
    public Boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    /**
     * True if a pin is required to change profile or play guarded content.
     *
     * @return pinEnabled
     */
    @ApiModelProperty(example = "null", required = true, value = "True if a pin is required to change profile or play guarded content.")
    public Boolean getPinEnabled() {
        // May be null even though the API marks it required, since nothing here checks it; treat
        // null separately before unboxing.
        return pinEnabled;
    }

    /**
     * The id of the primary profile of the account.
     *
     * @return primaryProfileId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the primary profile of the account.")
    public String getPrimaryProfileId() {
        return primaryProfileId;
    }

    /**
     * The code of the subscription the account is on.
     *
     * @return subscriptionCode
     */
    @ApiModelProperty(example = "null", value = "The code of the subscription the account is on.")
    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    /**
     * The subscriptions of the account.
     *
     * @return subscriptions
     */
    @ApiModelProperty(example = "null", value = "The subscriptions of the account.")
    public List<Subscription> getSubscriptions() {
        // Returns the held list itself, not a copy, so changes a caller makes show up in this
        // account and in its hash.
        return subscriptions;
    }

    /**
     * Appends to the held list and returns this for chaining; if profiles was set to null by Gson
     * or a parcel, this throws NullPointerException.
     */
    public Account addProfilesItem(ProfileSummary profilesItem) {
        this.profiles.add(profilesItem);
        return this;
    }

    /**
     * The profiles of the account.
     *
     * @return profiles
     */
    @ApiModelProperty(example = "null", required = true, value = "The profiles of the account.")
    public List<ProfileSummary> getProfiles() {
        // The same live list that addProfilesItem appends to.
        return profiles;
    }

    /**
     * The segments the account belongs to.
     *
     * @return segments
     */
    @ApiModelProperty(example = "null", value = "The segments the account belongs to.")
    public List<String> getSegments() {
        return segments;
    }

    /**
     * The entitlements of the account.
     *
     * @return entitlements
     */
    @ApiModelProperty(example = "null", value = "The entitlements of the account.")
    public List<Entitlement> getEntitlements() {
        return entitlements;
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
     * True if the account has already used its free trial.
     *
     * @return usedFreeTrial
     */
    @ApiModelProperty(example = "null", value = "True if the account has already used its free trial.")
    public Boolean getUsedFreeTrial() {
        return usedFreeTrial;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain Account.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Account account = (Account) o;
        // Objects.equals treats two nulls as equal, and the lists compare element by element in
        // order, which relies on the element types' own equals.
        return Objects.equals(this.id, account.id) &&
                Objects.equals(this.email, account.email) &&
                Objects.equals(this.emailVerified, account.emailVerified) &&
                Objects.equals(this.marketingEnabled, account.marketingEnabled) &&
                Objects.equals(this.trackingEnabled, account.trackingEnabled) &&
                Objects.equals(this.pinEnabled, account.pinEnabled) &&
                Objects.equals(this.primaryProfileId, account.primaryProfileId) &&
                Objects.equals(this.subscriptionCode, account.subscriptionCode) &&
                Objects.equals(this.subscriptions, account.subscriptions) &&
                Objects.equals(this.profiles, account.profiles) &&
                Objects.equals(this.segments, account.segments) &&
                Objects.equals(this.entitlements, account.entitlements) &&
                Objects.equals(this.minRatingPlaybackGuard, account.minRatingPlaybackGuard) &&
                Objects.equals(this.usedFreeTrial, account.usedFreeTrial);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal accounts hash alike; changing a held
        // list changes the hash, so an account used as a map key must not have its lists changed.
        return Objects.hash(id, email, emailVerified, marketingEnabled, trackingEnabled, pinEnabled, primaryProfileId, subscriptionCode, subscriptions, profiles, segments, entitlements, minRatingPlaybackGuard, usedFreeTrial);
    }

    @Override
    public String toString() {
        // Each field goes on its own line indented four spaces, with nested text indented again by
        // toIndentedString.
        return "class Account {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    emailVerified: " + toIndentedString(emailVerified) + "\n" +
                "    marketingEnabled: " + toIndentedString(marketingEnabled) + "\n" +
                "    trackingEnabled: " + toIndentedString(trackingEnabled) + "\n" +
                "    pinEnabled: " + toIndentedString(pinEnabled) + "\n" +
                "    primaryProfileId: " + toIndentedString(primaryProfileId) + "\n" +
                "    subscriptionCode: " + toIndentedString(subscriptionCode) + "\n" +
                "    subscriptions: " + toIndentedString(subscriptions) + "\n" +
                "    profiles: " + toIndentedString(profiles) + "\n" +
                "    segments: " + toIndentedString(segments) + "\n" +
                "    entitlements: " + toIndentedString(entitlements) + "\n" +
                "    minRatingPlaybackGuard: " + toIndentedString(minRatingPlaybackGuard) + "\n" +
                "    usedFreeTrial: " + toIndentedString(usedFreeTrial) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Every line break gains four spaces, so "a\nb" becomes "a\n    b" and a nested object's
        // lines sit under the field that holds it.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Account() {
        // Leaves the strings and flags null and the lists empty; Gson uses this constructor before
        // it sets the fields.
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    Account(Parcel in) {
        super();
        // String and Boolean need no class loader, so null is passed for them.
        this.id = (String) in.readValue(null);
        this.email = (String) in.readValue(null);
        this.emailVerified = (Boolean) in.readValue(null);
        this.marketingEnabled = (Boolean) in.readValue(null);
        this.trackingEnabled = (Boolean) in.readValue(null);
        this.pinEnabled = (Boolean) in.readValue(null);
        this.primaryProfileId = (String) in.readValue(null);
        this.subscriptionCode = (String) in.readValue(null);
        // The element type's class loader is passed so the list's entries can be rebuilt; the cast
        // is unchecked, so reading out of order gives a ClassCastException or values in the wrong
        // fields.
        this.subscriptions = (List<Subscription>) in.readValue(Subscription.class.getClassLoader());
        this.profiles = (List<ProfileSummary>) in.readValue(ProfileSummary.class.getClassLoader());
        this.segments = (List<String>) in.readValue(null);
        this.entitlements = (List<Entitlement>) in.readValue(Entitlement.class.getClassLoader());
        this.minRatingPlaybackGuard = (String) in.readValue(null);
        this.usedFreeTrial = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the constructor's read order; a new field has to be added at the same position
        // in both.
        dest.writeValue(id);
        dest.writeValue(email);
        dest.writeValue(emailVerified);
        dest.writeValue(marketingEnabled);
        dest.writeValue(trackingEnabled);
        dest.writeValue(pinEnabled);
        dest.writeValue(primaryProfileId);
        dest.writeValue(subscriptionCode);
        dest.writeValue(subscriptions);
        dest.writeValue(profiles);
        dest.writeValue(segments);
        dest.writeValue(entitlements);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(usedFreeTrial);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by name; createFromParcel hands the parcel to the reading
     * constructor, and newArray makes an empty typed array of the asked size.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
