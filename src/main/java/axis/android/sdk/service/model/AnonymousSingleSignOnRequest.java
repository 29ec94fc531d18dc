package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AnonymousSingleSignOnRequest
 */

public class AnonymousSingleSignOnRequest implements Parcelable {
    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user&#x27;s content filters e.g subscription code.  If type &#x60;Session&#x60; the cookie will be session based. If type &#x60;Persistent&#x60; the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     */
    public enum CookieTypeEnum {
        /**
         * This type is distinct from AccountTokenRequest.CookieTypeEnum, even though the constants
         * and strings match.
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
            // Returns the wire string, e.g. "Persistent", not the constant name.
            return String.valueOf(value);
        }

    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     */
    public enum ScopesEnum {
        /**
         * Separate from AccountTokenRequest.ScopesEnum. A list of one cannot be passed where the
         * other is expected.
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

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * Starts empty so addScopesItem works. After scopes(null) or setScopes(null) it throws
     * NullPointerException.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    public AnonymousSingleSignOnRequest deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Unique device identificator.
     *
     * @return deviceId
     */
    @ApiModelProperty(example = "null", required = true, value = "Unique device identificator.")
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public AnonymousSingleSignOnRequest optout(Boolean optout) {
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

    public AnonymousSingleSignOnRequest scopes(List<ScopesEnum> scopes) {
        // Stores the caller's list reference as it is, with no copy.
        this.scopes = scopes;
        return this;
    }

    public AnonymousSingleSignOnRequest addScopesItem(ScopesEnum scopesItem) {
        // Mutates the stored list. This fails if that list is unmodifiable or fixed-size.
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     *
     * @return scopes
     */
    @ApiModelProperty(example = "null", value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public AnonymousSingleSignOnRequest cookieType(CookieTypeEnum cookieType) {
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
        AnonymousSingleSignOnRequest anonymousSingleSignOnRequest = (AnonymousSingleSignOnRequest) o;
        // Scope lists compare element by element in order, so the same scopes in a different order
        // are unequal.
        return Objects.equals(this.deviceId, anonymousSingleSignOnRequest.deviceId) &&
                Objects.equals(this.optout, anonymousSingleSignOnRequest.optout) &&
                Objects.equals(this.scopes, anonymousSingleSignOnRequest.scopes) &&
                Objects.equals(this.cookieType, anonymousSingleSignOnRequest.cookieType);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. Change both together.
        return Objects.hash(deviceId, optout, scopes, cookieType);
    }

    @Override
    public String toString() {
        return "class AnonymousSingleSignOnRequest {\n" +

                "    deviceId: " + toIndentedString(deviceId) + "\n" +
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
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AnonymousSingleSignOnRequest() {
        super();
    }

    /**
     * Used by CREATOR. The read order must match the write order in writeToParcel.
     */
    AnonymousSingleSignOnRequest(Parcel in) {
        super();
        this.deviceId = (String) in.readValue(null);
        this.optout = (Boolean) in.readValue(null);
        // Unchecked cast of the list read back from the parcel.
        this.scopes = (List<ScopesEnum>) in.readValue(null);
        this.cookieType = (CookieTypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor, or values land in the wrong fields or fail the
        // casts.
        dest.writeValue(deviceId);
        dest.writeValue(optout);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Parcelable.Creator<AnonymousSingleSignOnRequest> CREATOR = new Parcelable.Creator<AnonymousSingleSignOnRequest>() {
        @Override
        public AnonymousSingleSignOnRequest createFromParcel(Parcel source) {
            return new AnonymousSingleSignOnRequest(source);
        }

        @Override
        public AnonymousSingleSignOnRequest[] newArray(int size) {
            return new AnonymousSingleSignOnRequest[size];
        }
    };

}
