package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The single-sign-on request.
 */
public class SingleSignOnRequest implements Parcelable {
    /**
     * The third party single-sign-on provider.
     */
    public enum ProviderEnum {
        /**
         * The SerializedName value is the JSON string Gson reads and writes, and the constant name
         * is never sent. FACEBOOK goes over the wire as "Facebook". An unrecognized string in JSON
         * deserializes to null.
         */
        @SerializedName("Facebook")
        FACEBOOK("Facebook"),

        @SerializedName("Auth0")
        AUTH0("Auth0");

        private String value;

        ProviderEnum(String value) {
            this.value = value;
        }

        /**
         * toString gives the wire value, so AUTH0 yields "Auth0", not "AUTH0". name() still gives
         * the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * With Gson's default settings, fields left null are omitted from the JSON it writes. Leaving
     * optout or linkAccounts null therefore sends no value at all, which is not the same as
     * sending false.
     */
    @SerializedName("provider")
    private ProviderEnum provider = null;

    @SerializedName("token")
    private String token = null;

    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     */
    public enum ScopesEnum {
        /**
         * As with ProviderEnum, the annotation value, e.g. "Catalog", is what goes over the wire.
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

    @SerializedName("scopes")
    private List<ScopesEnum> scopes = null;

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     */
    public enum CookieTypeEnum {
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

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    @SerializedName("linkAccounts")
    private Boolean linkAccounts = null;

    /**
     * Starting scopes as an empty list lets addScopesItem work on a new request. Because the list
     * is non-null, Gson sends "scopes": [] unless scopes is set to null. Gson also uses this
     * constructor, so JSON without a scopes key leaves an empty list.
     */
    public SingleSignOnRequest() {
        scopes = new ArrayList<ScopesEnum>();
    }

    public SingleSignOnRequest provider(ProviderEnum provider) {
        this.provider = provider;
        return this;
    }

    /**
     * The third party single-sign-on provider.
     *
     * @return provider
     **/
    @ApiModelProperty(example = "null", required = true, value = "The third party single-sign-on provider.")
    public ProviderEnum getProvider() {
        return provider;
    }

    public void setProvider(ProviderEnum provider) {
        this.provider = provider;
    }

    public SingleSignOnRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * A token from the third party single-sign-on provider e.g. an identity token from Facebook.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", required = true, value = "A token from the third party single-sign-on provider e.g. an identity token from Facebook.")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SingleSignOnRequest optout(Boolean optout) {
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

    /**
     * This stores the caller's list itself, so later changes made through either reference are
     * shared.
     */
    public SingleSignOnRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * This needs a non-null scopes list and throws NullPointerException after scopes(null).
     * Duplicates are kept, so adding the same scope twice puts it in the list twice.
     */
    public SingleSignOnRequest addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public SingleSignOnRequest cookieType(CookieTypeEnum cookieType) {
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

    public SingleSignOnRequest linkAccounts(Boolean linkAccounts) {
        this.linkAccounts = linkAccounts;
        return this;
    }

    /**
     * When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found  then an http 401 with subcode `6001` will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. 
     *
     * @return linkAccounts
     **/
    @ApiModelProperty(example = "null", value = "When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found  then an http 401 with subcode `6001` will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. ")
    public Boolean getLinkAccounts() {
        return linkAccounts;
    }

    public void setLinkAccounts(Boolean linkAccounts) {
        this.linkAccounts = linkAccounts;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleSignOnRequest singleSignOnRequest = (SingleSignOnRequest) o;
        // The scopes lists compare in order, so [CATALOG, COMMERCE] is not equal to [COMMERCE,
        // CATALOG].
        return Objects.equals(this.provider, singleSignOnRequest.provider) &&
                Objects.equals(this.token, singleSignOnRequest.token) &&
                Objects.equals(this.optout, singleSignOnRequest.optout) &&
                Objects.equals(this.scopes, singleSignOnRequest.scopes) &&
                Objects.equals(this.cookieType, singleSignOnRequest.cookieType) &&
                Objects.equals(this.linkAccounts, singleSignOnRequest.linkAccounts);
    }

    @Override
    public int hashCode() {
        // This must hash the same fields that equals compares, or instances misbehave as hash
        // keys.
        return Objects.hash(provider, token, optout, scopes, cookieType, linkAccounts);
    }


    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class SingleSignOnRequest {\n");

        sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
        sb.append("    linkAccounts: ").append(toIndentedString(linkAccounts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a nested value printing as "a\nb" becomes "a\n    b", keeping it under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }



    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the constructor below. Enum constants are written through Java
        // serialization, and the scopes list is written element by element.
        out.writeValue(provider);
        out.writeValue(token);
        out.writeValue(optout);
        out.writeValue(scopes);
        out.writeValue(cookieType);
        out.writeValue(linkAccounts);
    }

    SingleSignOnRequest(Parcel in) {
        // Each cast expects the type written at the same position. Reordering either side gives a
        // ClassCastException or swapped values.
        provider = (ProviderEnum) in.readValue(null);
        token = (String) in.readValue(null);
        optout = (Boolean) in.readValue(null);
        // The list comes back as an ArrayList regardless of the List type that was set, and the
        // cast to List<ScopesEnum> is unchecked.
        scopes = (List<ScopesEnum>) in.readValue(null);
        cookieType = (CookieTypeEnum) in.readValue(null);
        linkAccounts = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SingleSignOnRequest> CREATOR = new Parcelable.Creator<SingleSignOnRequest>() {
        @Override
        public SingleSignOnRequest createFromParcel(Parcel in) {
            return new SingleSignOnRequest(in);
        }

        @Override
        public SingleSignOnRequest[] newArray(int size) {
            return new SingleSignOnRequest[size];
        }
    };
}
