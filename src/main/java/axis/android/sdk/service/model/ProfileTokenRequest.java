/*
 * Builds the body of a profile token request: which profile, an optional pin, the scopes wanted
 * and an optional cookie type. Each field is mapped to a JSON key by @SerializedName for Gson.
 * Callers chain profileId, pin and addScopesItem, which return the same instance, and use the
 * setters for the scope list and the cookie type. The two nested enums give the allowed values and
 * serialize as their wire strings. equals, hashCode and toString cover all four fields, and the
 * Parcel constructor reads them back in the same order that writeToParcel writes them.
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
 * Request for profile tokens.
 */
public class ProfileTokenRequest implements Parcelable {
    /**
     * The scopes a profile token can be requested for.
     */
    public enum ScopesEnum {
        @SerializedName("Catalog") CATALOG("Catalog");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    /**
     * The type of cookie to return with the tokens.
     */
    public enum CookieTypeEnum {
        @SerializedName("Session") SESSION("Session");

        private String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    @SerializedName("profileId")
    private String profileId = null;

    @SerializedName("pin")
    private String pin = null;

    /**
     * Starts as an empty ArrayList so addScopesItem can append without any prior setScopes call.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    /**
     * Returns this so that calls chain, e.g. new
     * ProfileTokenRequest().profileId("p1").pin("1234").addScopesItem(ScopesEnum.CATALOG).
     */
    public ProfileTokenRequest profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    /**
     * The id of the profile the tokens are for.
     *
     * @return profileId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the profile the tokens are for.")
    public String getProfileId() {
        return profileId;
    }

    public ProfileTokenRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * The pin of the account, if the account has the pin enabled.
     *
     * @return pin
     */
    @ApiModelProperty(example = "null", value = "The pin of the account, if the account has the pin enabled.")
    public String getPin() {
        return pin;
    }

    /**
     * Appends to the list currently held, so any list passed to setScopes must be non-null and
     * modifiable. Each call adds an entry, so adding CATALOG twice gives a list with two entries.
     */
    public ProfileTokenRequest addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required.
     *
     * @return scopes
     */
    @ApiModelProperty(example = "null", required = true, value = "The scope(s) of the tokens required.")
    public List<ScopesEnum> getScopes() {
        // Returns the held list itself, so changes made through it alter this request and its
        // hashCode.
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    /**
     * If set, a content filter cookie of this type is returned with the tokens.
     *
     * @return cookieType
     */
    @ApiModelProperty(example = "null", value = "If set, a content filter cookie of this type is returned with the tokens.")
    public CookieTypeEnum getCookieType() {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileTokenRequest profileTokenRequest = (ProfileTokenRequest) o;
        return Objects.equals(this.profileId, profileTokenRequest.profileId) &&
                Objects.equals(this.pin, profileTokenRequest.pin) &&
                Objects.equals(this.scopes, profileTokenRequest.scopes) &&
                Objects.equals(this.cookieType, profileTokenRequest.cookieType);
    }

    @Override
    public int hashCode() {
        // The list hash depends on its contents, so adding scopes after the request is stored in a
        // hash-based set or map changes its hash.
        return Objects.hash(profileId, pin, scopes, cookieType);
    }

    @Override
    public String toString() {
        // Scopes print through List.toString and the enum override, e.g. one CATALOG entry shows
        // as "[Catalog]".
        return "class ProfileTokenRequest {\n" +
                "    profileId: " + toIndentedString(profileId) + "\n" +
                "    pin: " + toIndentedString(pin) + "\n" +
                "    scopes: " + toIndentedString(scopes) + "\n" +
                "    cookieType: " + toIndentedString(cookieType) + "\n" +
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
    public ProfileTokenRequest() {
        super();
    }

    @SuppressWarnings("unchecked")
    ProfileTokenRequest(Parcel in) {
        super();
        this.profileId = (String) in.readValue(null);
        this.pin = (String) in.readValue(null);
        // The unchecked cast trusts that this slot holds the list writeToParcel wrote. The four
        // reads must stay in write order, or values land in the wrong fields.
        this.scopes = (List<ScopesEnum>) in.readValue(null);
        // A cookie type that was written as null reads back as null.
        this.cookieType = (CookieTypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profileId);
        dest.writeValue(pin);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<ProfileTokenRequest> CREATOR = new Parcelable.Creator<ProfileTokenRequest>() {
        @Override
        public ProfileTokenRequest createFromParcel(Parcel source) {
            return new ProfileTokenRequest(source);
        }

        @Override
        public ProfileTokenRequest[] newArray(int size) {
            return new ProfileTokenRequest[size];
        }
    };
}
