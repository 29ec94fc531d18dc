/*
 * Carries the single caption code for an item's call-to-action button, mapped from JSON by Gson
 * and passable through an Android Parcel. captionCode can be set by the chainable builder or the
 * setter, and it alone decides equality, hashing and the toString output. The parcel write and the
 * Parcel constructor each handle this one value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ItemCta implements Parcelable {

  @SerializedName("captionCode")
  private String captionCode = null;

  public ItemCta() {
  }

  /**
   * Builder-style setter that returns this so it can be chained after new ItemCta().
   */
  public ItemCta captionCode(String captionCode) {
    this.captionCode = captionCode;
    return this;
  }

   /**
   * The CTA button caption code.
   * @return captionCode
  **/
  @ApiModelProperty(example = "null", required = true, value = "The CTA button caption code.")
  public String getCaptionCode() {
    return captionCode;
  }

  public void setCaptionCode(String captionCode) {
    this.captionCode = captionCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so only another ItemCta with an equal captionCode (both null counts
    // as equal) matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemCta itemCta = (ItemCta) o;
    return Objects.equals(this.captionCode, itemCta.captionCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(captionCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemCta {\n");
    
    sb.append("    captionCode: ").append(toIndentedString(captionCode)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with ItemCta(Parcel), which reads back exactly this one value.
    dest.writeValue(captionCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  ItemCta(Parcel in) {
    captionCode = (String) in.readValue(null);
  }

  /**
   * Static field Android looks up by name to rebuild ItemCta objects from a Parcel.
   */
  public static final Parcelable.Creator<ItemCta> CREATOR = new Parcelable.Creator<ItemCta>() {
    @Override
    public ItemCta createFromParcel(Parcel in) {
      return new ItemCta(in);
    }

    @Override
    public ItemCta[] newArray(int size) {
      return new ItemCta[size];
    }
  };


}
