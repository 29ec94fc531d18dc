/*
 * Holds four string fields describing an asset: its URL, type, id and watch URL. Gson maps them to
 * and from JSON keys of the same names, and Android can pass the object between components as a
 * Parcelable. Values are set through chainable builder-style methods or plain setters and read
 * through getters. equals and hashCode compare all four fields, and toString prints them one per
 * line. writeToParcel and the package-private Parcel constructor must handle the fields in the
 * same order, because the parcel stores the values without their names.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * AssetMetadata
 */
public class AssetMetadata implements Parcelable {

  @SerializedName("assetUrl")
  private String assetUrl = null;

  @SerializedName("assetType")
  private String assetType = null;

  @SerializedName("assetId")
  private String assetId = null;

  @SerializedName("watchUrl")
  private String watchUrl = null;

  public AssetMetadata() { }

  /**
   * Reads the four values back in the exact order writeToParcel wrote them; swapping two lines
   * would put, for example, the asset type into assetId. A null class loader is enough here
   * because each value is a String.
   */
  AssetMetadata(Parcel in) {
    assetUrl = (String) in.readValue(null);
    assetType = (String) in.readValue(null);
    assetId = (String) in.readValue(null);
    watchUrl = (String) in.readValue(null);
  }

  /**
   * Chainable setter that returns this, so calls can be strung together, as in new
   * AssetMetadata().assetUrl(u).assetId(id).
   */
  public AssetMetadata assetUrl(String assetUrl) {
    this.assetUrl = assetUrl;
    return this;
  }

  /**
   * The asset URL.
   *
   * @return assetUrl
   **/
  @ApiModelProperty(example = "null", required = true, value = "The asset URL.")
  public String getAssetUrl() {
    return assetUrl;
  }

  public void setAssetUrl(String assetUrl) {
    this.assetUrl = assetUrl;
  }

  public AssetMetadata assetType(String assetType) {
    this.assetType = assetType;
    return this;
  }

  /**
   * Asset type. EP, TR, PR, SH, SN etc.
   *
   * @return assetType
   **/
  @ApiModelProperty(example = "null", value = "Asset type. EP, TR, PR, SH, SN etc.")
  public String getAssetType() {
    return assetType;
  }

  public void setAssetType(String assetType) {
    this.assetType = assetType;
  }

  public AssetMetadata assetId(String assetId) {
    this.assetId = assetId;
    return this;
  }

  /**
   * Internal (axis) id for asset
   *
   * @return assetId
   **/
  @ApiModelProperty(example = "null", value = "Internal (axis) id for asset")
  public String getAssetId() {
    return assetId;
  }

  public void setAssetId(String assetId) {
    this.assetId = assetId;
  }

  public AssetMetadata watchUrl(String watchUrl) {
    this.watchUrl = watchUrl;
    return this;
  }

  /**
   * Watch url
   *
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // AssetMetadata, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetMetadata assetMetadata = (AssetMetadata) o;
    return Objects.equals(assetUrl, assetMetadata.assetUrl)
        && Objects.equals(assetType, assetMetadata.assetType)
        && Objects.equals(assetId, assetMetadata.assetId)
        && Objects.equals(watchUrl, assetMetadata.watchUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(assetUrl, assetType, assetId, watchUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetMetadata {\n");

    sb.append("    assetUrl: ").append(toIndentedString(assetUrl)).append("\n");
    sb.append("    assetType: ").append(toIndentedString(assetType)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    watchUrl: ").append(toIndentedString(watchUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested value so they line up under the field label; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these writes defines the parcel layout that the Parcel constructor reads back.
    dest.writeValue(assetUrl);
    dest.writeValue(assetType);
    dest.writeValue(assetId);
    dest.writeValue(watchUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks this field up by name when recreating the object from a parcel, so it must stay
   * public, static and named CREATOR.
   */
  public static final Parcelable.Creator<AssetMetadata> CREATOR = new Parcelable
      .Creator<AssetMetadata>() {
    @Override
    public AssetMetadata createFromParcel(Parcel in) {
      return new AssetMetadata(in);
    }

    @Override
    public AssetMetadata[] newArray(int size) {
      return new AssetMetadata[size];
    }
  };
}
