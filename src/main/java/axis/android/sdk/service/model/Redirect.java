/*
 * Holds three nullable strings, a redirect URL, an asset type and a watch URL, which Gson fills
 * from the JSON keys named in the SerializedName annotations. Callers can also set them through
 * chainable methods or plain setters. Equality, hashing and the multi-line debug string all use
 * the same three fields. The object crosses Android component boundaries by writing the fields to
 * a Parcel and reading them back in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Redirect implements Parcelable{
  @SerializedName("redirectUrl")
  private String redirectUrl = null;

  @SerializedName("assetType")
  private String assetType = null;

  @SerializedName("watchUrl")
  private String watchUrl = null;

    public Redirect() {
    }

    /**
     * Fluent setter that assigns the field and returns this, so calls chain as in new
     * Redirect().redirectUrl(u).watchUrl(w).
     */
    public Redirect redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    /**
     * The redirect URL.
     * @return redirectUrl
     **/
    @ApiModelProperty(example = "null", required = true, value = "The redirect URL.")
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Redirect assetType(String assetType) {
        this.assetType = assetType;
        return this;
    }

    /**
     * Asset type. EP, TR, PR, SH, SN etc.
     * @return assetType
     **/
    @ApiModelProperty(example = "null", value = "Asset type. EP, TR, PR, SH, SN etc.")
    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public Redirect watchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
        return this;
    }

    /**
     * Watch url
     * @return watchUrl
     **/
    @ApiModelProperty(example = "null", value = "Watch url")
    public String getWatchUrl() {
        return watchUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means a subclass instance is never equal to a plain
    // Redirect, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Redirect redirect = (Redirect) o;
      return Objects.equals(redirectUrl, redirect.redirectUrl) &&
                Objects.equals(assetType, redirect.assetType) &&
                Objects.equals(watchUrl, redirect.watchUrl);

  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always give equal hash
    // codes.
    return Objects.hash(redirectUrl, assetType, watchUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Redirect {\n");

      sb.append("    redirectUrl: ").append(toIndentedString(redirectUrl)).append("\n");
      sb.append("    assetType: ").append(toIndentedString(assetType)).append("\n");
      sb.append("    watchUrl: ").append(toIndentedString(watchUrl)).append("\n");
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
    // Indents continuation lines so multi-line values stay aligned under their label; for example
    // "a\nb" becomes "a\n    b", while a null field prints as "null".
    return o.toString().replace("\n", "\n    ");
  }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so the Parcel constructor must read these three back in
        // exactly this order or the fields end up swapped.
        dest.writeValue(redirectUrl);
        dest.writeValue(assetType);
        dest.writeValue(watchUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<Redirect> CREATOR = new Creator<Redirect>() {
        @Override
        public Redirect createFromParcel(Parcel source) {
            return new Redirect(source);
        }

        @Override
        public Redirect[] newArray(int size) {
            return new Redirect[size];
        }
    };

    Redirect(Parcel in) {
        // Reads in the same order writeToParcel wrote; each String cast holds because only Strings
        // or nulls were written here.
        redirectUrl = (String)in.readValue(null);
        assetType = (String) in.readValue(null);
        watchUrl = (String) in.readValue(null);
    }
}
