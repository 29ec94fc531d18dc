package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * TokenRefresh request.
 */
public class TokenRefreshRequest implements Parcelable {
    @SerializedName("token")
    private String token = null;

    /**
     * optout stays null unless set; with Gson's default settings a null field is omitted from the
     * JSON.
     */
    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     */
    public enum CookieTypeEnum {
        /**
         * SESSION and PERSISTENT map to the wire strings "Session" and "Persistent". An
         * unrecognised string deserializes to null, the same as no cookie type.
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
            return String.valueOf(value);
        }
    }

    /**
     * Null means no cookieType key is sent under Gson's default settings, which the enum's
     * documentation describes as requesting no cookies.
     */
    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    public TokenRefreshRequest() {
    }

    /**
     * Reads in writeToParcel's order: token, optout, cookieType. The enum travels through Parcel's
     * Serializable path, which records it by constant name, so renaming a constant breaks reading
     * data written under the old name.
     */
    TokenRefreshRequest(Parcel in) {
        token = (String) in.readValue(null);
        optout = (Boolean) in.readValue(null);
        cookieType = (CookieTypeEnum) in.readValue(null);
    }

    public TokenRefreshRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * The token to refresh.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", required = true, value = "The token to refresh.")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenRefreshRequest optout(Boolean optout) {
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

    public TokenRefreshRequest cookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     *
     * @return cookieType
     **/
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
    public CookieTypeEnum getCookieType() {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }


    /**
     * Compares all three fields null-safely. It uses getClass, so a subclass instance never equals
     * a TokenRefreshRequest.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TokenRefreshRequest tokenRefreshInputWrapper = (TokenRefreshRequest) o;
        return Objects.equals(this.token, tokenRefreshInputWrapper.token) &&
                Objects.equals(this.optout, tokenRefreshInputWrapper.optout) &&
                Objects.equals(this.cookieType, tokenRefreshInputWrapper.cookieType);
    }

    /**
     * Hashes the same fields as equals. Since every field has a setter, changing one while the
     * object is in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(token, optout, cookieType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenRefreshRequest {\n");

        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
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
        // Indents continuation lines of a nested value, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Field order here is the contract the Parcel constructor reads back; change both together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(token);
        out.writeValue(optout);
        out.writeValue(cookieType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TokenRefreshRequest> CREATOR = new Parcelable.Creator<TokenRefreshRequest>() {
        public TokenRefreshRequest createFromParcel(Parcel in) {
            return new TokenRefreshRequest(in);
        }

        public TokenRefreshRequest[] newArray(int size) {
            return new TokenRefreshRequest[size];
        }
    };
}
