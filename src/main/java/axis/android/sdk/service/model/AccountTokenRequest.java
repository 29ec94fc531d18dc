package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AccountTokenRequest
 */

public class AccountTokenRequest implements Parcelable {
    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     */
    public enum CookieTypeEnum {
        /**
         * This type is distinct from AnonymousSingleSignOnRequest.CookieTypeEnum. Values do not
         * convert between the two.
         */
        @SerializedName("Session")
        SESSION("Session"),
        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, e.g. "Session", not the constant name.
            return String.valueOf(value);
        }

    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned 
     */
    public enum ScopesEnum {
        /**
         * A scope string Gson does not recognise becomes a null element in the list.
         */
        @SerializedName("Catalog")
        CATALOG("Catalog"),
        @SerializedName("Commerce")
        COMMERCE("Commerce"),
        @SerializedName("Settings")
        SETTINGS("Settings"),
        @SerializedName("Playback")
        PLAYBACK("Playback");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

    }

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("pin")
    private String pin = null;

    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * Starts as an empty list so addScopesItem works on a new instance. After scopes(null) or
     * setScopes(null), addScopesItem throws NullPointerException.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    public AccountTokenRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The email associated with the account.
     *
     * @return email
     */
    @ApiModelProperty(example = "null", required = true, value = "The email associated with the account.")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AccountTokenRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * The password associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. 
     *
     * @return password
     */
    @ApiModelProperty(example = "null", value = "The password associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. ")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AccountTokenRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * The pin associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. 
     *
     * @return pin
     */
    @ApiModelProperty(example = "null", value = "The pin associated with the account.  Either a pin or password should be supplied. If both are supplied the password will take precedence. ")
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public AccountTokenRequest optout(Boolean optout) {
        this.optout = optout;
        return this;
    }

    /**
     * The optout preference.
     *
     * @return optout
     */
    @ApiModelProperty(example = "null", value = "The optout preference.")
    public Boolean getOptout() {
        return optout;
    }

    public void setOptout(Boolean optout) {
        this.optout = optout;
    }

    public AccountTokenRequest scopes(List<ScopesEnum> scopes) {
        // Keeps the caller's list itself, so later changes the caller makes show up here.
        this.scopes = scopes;
        return this;
    }

    public AccountTokenRequest addScopesItem(ScopesEnum scopesItem) {
        // Adds to whatever list is stored. If that list is fixed-size or unmodifiable, this throws
        // UnsupportedOperationException.
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned 
     *
     * @return scopes
     */
    @ApiModelProperty(example = "null", required = true, value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public AccountTokenRequest cookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     *
     * @return cookieType
     */
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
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
        AccountTokenRequest accountTokenRequest = (AccountTokenRequest) o;
        // Scopes are compared as lists, so order counts: [CATALOG, PLAYBACK] does not equal
        // [PLAYBACK, CATALOG].
        return Objects.equals(this.email, accountTokenRequest.email) &&
                Objects.equals(this.password, accountTokenRequest.password) &&
                Objects.equals(this.pin, accountTokenRequest.pin) &&
                Objects.equals(this.optout, accountTokenRequest.optout) &&
                Objects.equals(this.scopes, accountTokenRequest.scopes) &&
                Objects.equals(this.cookieType, accountTokenRequest.cookieType);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. Keep the two in step.
        return Objects.hash(email, password, pin, optout, scopes, cookieType);
    }

    @Override
    public String toString() {
        return "class AccountTokenRequest {\n" +

                "    email: " + toIndentedString(email) + "\n" +
                "    password: " + toIndentedString(password) + "\n" +
                "    pin: " + toIndentedString(pin) + "\n" +
                "    optout: " + toIndentedString(optout) + "\n" +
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
        // Indents nested lines so a multi-line value stays aligned under its field name.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccountTokenRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AccountTokenRequest(Parcel in) {
        super();
        this.email = (String) in.readValue(null);
        this.password = (String) in.readValue(null);
        this.pin = (String) in.readValue(null);
        this.optout = (Boolean) in.readValue(null);
        // Unchecked cast. The list comes back from readValue with its enum elements, and any
        // mismatch only fails when an element is used.
        this.scopes = (List<ScopesEnum>) in.readValue(null);
        this.cookieType = (CookieTypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Adding a field means adding it in the same
        // position in both places.
        dest.writeValue(email);
        dest.writeValue(password);
        dest.writeValue(pin);
        dest.writeValue(optout);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Parcelable.Creator<AccountTokenRequest> CREATOR = new Parcelable.Creator<AccountTokenRequest>() {
        @Override
        public AccountTokenRequest createFromParcel(Parcel source) {
            return new AccountTokenRequest(source);
        }

        @Override
        public AccountTokenRequest[] newArray(int size) {
            return new AccountTokenRequest[size];
        }
    };

}
