/*
 * Holds access token data: its value, whether it can be refreshed, its expiry text, its kind, and
 * whether an account was created. It is a Gson-mapped model that can also be passed in an Android
 * Parcel. Fluent setters return this for chaining, and equals and hashCode cover all five fields.
 * toString prints the fields as an indented block. The Parcel constructor must read the fields in
 * the same order writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * AccessToken
 */

public class AccessToken implements Parcelable {
    /**
     * The type of the token.
     */
    public enum TypeEnum {
        /**
         * Gson reads and writes this constant as the JSON string UserAccount rather than as the
         * constant name.
         */
        @SerializedName("UserAccount")
        USERACCOUNT("UserAccount"),

        @SerializedName("UserProfile")
        USERPROFILE("UserProfile");

        /**
         * This is the wire string, and toString returns it, e.g. USERPROFILE prints as
         * UserProfile.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Gson writes this field as value but also accepts Token when reading; the next three fields
     * use the same value/alternate pattern.
     */
    @SerializedName(alternate = "Token", value = "value")
    private String value = null;

    @SerializedName(alternate = "IsRefreshable", value = "refreshable")
    private Boolean refreshable = null;

    /**
     * Kept as the raw string with no date parsing. This class has no setter for it, so only Gson
     * or the Parcel constructor fill it.
     */
    @SerializedName(alternate = "Expires", value = "expirationDate")
    private String expirationDate = null;

    @SerializedName(alternate = "TokenType", value = "type")
    private TypeEnum type = null;

    /**
     * A nullable Boolean, so a field absent from the JSON stays null rather than false.
     */
    @SerializedName("accountCreated")
    private Boolean accountCreated = null;

    /**
     * Fluent form of setValue that returns this, e.g. new
     * AccessToken().value(v).refreshable(true).
     */
    public AccessToken value(String value) {
        this.value = value;
        return this;
    }

    /**
     * The token value used for authenticated requests.
     *
     * @return value
     */
    @ApiModelProperty(example = "null", required = true, value = "The token value used for authenticated requests.")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AccessToken refreshable(Boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    /**
     * True if this token can be refreshed, false if not.
     *
     * @return refreshable
     */
    @ApiModelProperty(example = "null", required = true, value = "True if this token can be refreshed, false if not.")
    public Boolean getRefreshable() {
        return refreshable;
    }

    public void setRefreshable(Boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * The timestamp this token expires.
     *
     * @return expirationDate
     */
    @ApiModelProperty(example = "null", required = true, value = "The timestamp this token expires.")
    public String getExpirationDate() {
        return expirationDate;
    }

    public AccessToken type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the token.
     *
     * @return type
     */
    @ApiModelProperty(example = "null", required = true, value = "The type of the token.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public AccessToken accountCreated(Boolean accountCreated) {
        this.accountCreated = accountCreated;
        return this;
    }

    /**
     * When a &#x60;UserAccount&#x60; token is issued during a single-sign-on flow a user may have been automatically registered if they didn&#x27;t have an account already. If this occurs then &#x60;accountCreated&#x60; will be &#x60;true&#x60;. 
     *
     * @return accountCreated
     */
    @ApiModelProperty(example = "null", value = "When a `UserAccount` token is issued during a single-sign-on flow a user may have been automatically registered if they didn't have an account already. If this occurs then `accountCreated` will be `true`. ")
    public Boolean getAccountCreated() {
        return accountCreated;
    }

    public void setAccountCreated(Boolean accountCreated) {
        this.accountCreated = accountCreated;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an AccessToken, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccessToken accessToken = (AccessToken) o;
        return Objects.equals(this.value, accessToken.value) &&
                Objects.equals(this.refreshable, accessToken.refreshable) &&
                Objects.equals(this.expirationDate, accessToken.expirationDate) &&
                Objects.equals(this.type, accessToken.type) &&
                Objects.equals(this.accountCreated, accessToken.accountCreated);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal tokens produce equal hashes.
        return Objects.hash(value, refreshable, expirationDate, type, accountCreated);
    }

    @Override
    public String toString() {
        // Each field goes through toIndentedString, so nulls print as null and multi-line values
        // stay under their label.
        return "class AccessToken {\n" +

                "    value: " + toIndentedString(value) + "\n" +
                "    refreshable: " + toIndentedString(refreshable) + "\n" +
                "    expirationDate: " + toIndentedString(expirationDate) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    accountCreated: " + toIndentedString(accountCreated) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so
        // nested toString output lines up under its field.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccessToken() {
        // No-argument constructor; every field starts null.
        super();
    }

    AccessToken(Parcel in) {
        super();
        // Each readValue(null) returns the next value written by writeValue. The order here must
        // match writeToParcel exactly, or fields receive the wrong values and the casts fail.
        this.value = (String) in.readValue(null);
        this.refreshable = (Boolean) in.readValue(null);
        this.expirationDate = (String) in.readValue(null);
        // The enum was written through writeValue's generic path and is cast back here.
        this.type = (TypeEnum) in.readValue(null);
        this.accountCreated = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order value, refreshable, expirationDate, type,
        // accountCreated; any change here needs the same change in the Parcel constructor.
        dest.writeValue(value);
        dest.writeValue(refreshable);
        dest.writeValue(expirationDate);
        dest.writeValue(type);
        dest.writeValue(accountCreated);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unmarshalling.
     */
    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            // Delegates to the package-private Parcel constructor.
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

}
