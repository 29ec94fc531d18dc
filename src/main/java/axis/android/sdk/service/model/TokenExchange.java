/*
 * Gathers the inputs of a token exchange call as a Gson-mapped object: the access, identity and
 * refresh tokens and the session state, the requested scopes, the device type, the opt-out and
 * fallback flags, and a profile id. Callers fill it through setters or chainable setters that
 * return this, or add scopes one at a time. The object travels between Android components as a
 * Parcel, written and read back field by field in one shared order. Two fields start with defaults
 * rather than null, and those defaults affect equality and what the object carries when left
 * untouched.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TokenExchange implements Parcelable {
    @SerializedName("accessToken")
    private String accessToken = null;

    @SerializedName("identityToken")
    private String identityToken = null;

    /**
     * Boxed Boolean that starts as null, so it has three states: unset, true and false.
     */
    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned
     */
    public enum ScopesEnum {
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

        /**
         * Returns the wire text, so concatenating a scope into a string gives the same spelling
         * the JSON uses.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts as an empty mutable list so addScopesItem works on a fresh instance; scopes(...) and
     * setScopes(...) store the caller's list itself as the new value.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<>();

    /**
     * Starts as "web_browser", so an instance made with the no-argument constructor carries that
     * device type unless device(...) or setDevice(...) changes it.
     */
    @SerializedName("device")
    private String device = "web_browser";

    @SerializedName("refreshToken")
    private String refreshToken = null;

    @SerializedName("sessionState")
    private String sessionState = null;

    /**
     * Starts as false rather than null, unlike optout, so the flag has a definite value until
     * someone sets it.
     */
    @SerializedName("supportFallbackToken")
    private Boolean supportFallbackToken = false;

    @SerializedName("userProfileId")
    private String userProfileId = null;

    public TokenExchange() {
    }

    /**
     * Reads the nine values in the same order writeToParcel wrote them. The scopes cast is
     * unchecked, so the list's element types are not verified here. Reordering either method
     * without the other puts values into the wrong fields or makes a cast throw.
     */
    TokenExchange(Parcel in) {
        accessToken = (String) in.readValue(null);
        identityToken = (String) in.readValue(null);
        optout = (Boolean) in.readValue(null);
        scopes = (List<ScopesEnum>) in.readValue(null);
        device = (String) in.readValue(null);
        refreshToken = (String) in.readValue(null);
        sessionState = (String) in.readValue(null);
        supportFallbackToken = (Boolean) in.readValue(null);
        userProfileId = (String) in.readValue(null);
    }

    public TokenExchange accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * The access_token coming from login.
     *
     * @return accessToken
     **/
    @ApiModelProperty(example = "null", required = true, value = "The access_token coming from login.")
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public TokenExchange identityToken(String identityToken) {
        this.identityToken = identityToken;
        return this;
    }

    /**
     * The id_token coming from login.
     *
     * @return identityToken
     **/
    @ApiModelProperty(example = "null", required = true, value = "The id_token coming from login.")
    public String getIdentityToken() {
        return identityToken;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public TokenExchange optout(Boolean optout) {
        this.optout = optout;
        return this;
    }

    /**
     * The optout preference.
     *
     * @return optout
     **/
    @ApiModelProperty(example = "null", value = "The optout preference.")
    public Boolean getOptout() {
        return optout;
    }

    public void setOptout(Boolean optout) {
        this.optout = optout;
    }

    public TokenExchange scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends to whatever list scopes currently holds. After scopes(null) it throws
     * NullPointerException. After scopes(Collections.emptyList()) it throws
     * UnsupportedOperationException. After scopes(someList) the caller's own list also grows.
     */
    public TokenExchange addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public TokenExchange device(String device) {
        this.device = device;
        return this;
    }

    /**
     * The type of device the content is targeting.
     *
     * @return device
     **/
    @ApiModelProperty(example = "null", value = "The type of device the content is targeting.")
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public TokenExchange refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * The refresh_token coming from login.
     *
     * @return refreshToken
     **/
    @ApiModelProperty(example = "null", value = "The refresh_token coming from login.")
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public TokenExchange sessionState(String sessionState) {
        this.sessionState = sessionState;
        return this;
    }

    /**
     * the session_state coming from login. (if present)
     *
     * @return sessionState
     **/
    @ApiModelProperty(example = "null", value = "the session_state coming from login. (if present)")
    public String getSessionState() {
        return sessionState;
    }

    public void setSessionState(String sessionState) {
        this.sessionState = sessionState;
    }

    public TokenExchange supportFallbackToken(Boolean supportFallbackToken) {
        this.supportFallbackToken = supportFallbackToken;
        return this;
    }

    /**
     * Flag indicating that user device supports fallback token functionality.
     *
     * @return supportFallbackToken
     **/
    @ApiModelProperty(example = "null", value = "Flag indicating that user device supports fallback token functionality.")
    public Boolean getSupportFallbackToken() {
        return supportFallbackToken;
    }

    public void setSupportFallbackToken(Boolean supportFallbackToken) {
        this.supportFallbackToken = supportFallbackToken;
    }

    public TokenExchange userProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
        return this;
    }

    /**
     * the profileId that is being requested, if not present we fallback to defaultUserProfileId.
     *
     * @return userProfileId
     **/
    @ApiModelProperty(example = "null", value = "the profileId that is being requested, if not present we fallback to defaultUserProfileId.")
    public String getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }


    /**
     * Equal only for exactly the same class with all nine fields matching by Objects.equals.
     * scopes is compared with List.equals, so order and duplicates matter: [CATALOG, PLAYBACK]
     * differs from [PLAYBACK, CATALOG]. The defaults count too, so two fresh instances are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TokenExchange tokenExchange = (TokenExchange) o;
        return Objects.equals(this.accessToken, tokenExchange.accessToken) &&
                Objects.equals(this.identityToken, tokenExchange.identityToken) &&
                Objects.equals(this.optout, tokenExchange.optout) &&
                Objects.equals(this.scopes, tokenExchange.scopes) &&
                Objects.equals(this.device, tokenExchange.device) &&
                Objects.equals(this.refreshToken, tokenExchange.refreshToken) &&
                Objects.equals(this.sessionState, tokenExchange.sessionState) &&
                Objects.equals(this.supportFallbackToken, tokenExchange.supportFallbackToken) &&
                Objects.equals(this.userProfileId, tokenExchange.userProfileId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so the scopes hash also depends on
        // element order, keeping equal objects at equal hash codes.
        return Objects.hash(accessToken, identityToken, optout, scopes, device, refreshToken, sessionState, supportFallbackToken, userProfileId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenExchange {\n");

        sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
        sb.append("    identityToken: ").append(toIndentedString(identityToken)).append("\n");
        sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
        // The list prints through each scope's toString, so two scopes appear as "[Catalog,
        // Playback]".
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
        sb.append("    sessionState: ").append(toIndentedString(sessionState)).append("\n");
        sb.append("    supportFallbackToken: ").append(toIndentedString(supportFallbackToken)).append("\n");
        sb.append("    userProfileId: ").append(toIndentedString(userProfileId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, for example "x\ny" becomes "x\n
        // y"; a null field prints as the text "null".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The write order here is the contract the Parcel constructor reads by: accessToken first and
     * userProfileId last.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(accessToken);
        out.writeValue(identityToken);
        out.writeValue(optout);
        out.writeValue(scopes);
        out.writeValue(device);
        out.writeValue(refreshToken);
        out.writeValue(sessionState);
        out.writeValue(supportFallbackToken);
        out.writeValue(userProfileId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its exact name when unparceling; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TokenExchange> CREATOR = new Parcelable.Creator<TokenExchange>() {
        public TokenExchange createFromParcel(Parcel in) {
            return new TokenExchange(in);
        }

        public TokenExchange[] newArray(int size) {
            return new TokenExchange[size];
        }
    };
}
