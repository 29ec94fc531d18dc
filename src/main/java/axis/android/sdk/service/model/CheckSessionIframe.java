/*
 * Carries one string value under the JSON key checkSessionIframe, which Gson reads and writes, and
 * makes it Parcelable for Android. The string starts as null and is set through the chainable
 * checkSessionIframe method or its setter. equals, hashCode and toString depend only on this
 * value, and the parcel holds just that one value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CheckSessionIframe
 */
public class CheckSessionIframe implements Parcelable {

  @SerializedName("checkSessionIframe")
  private String checkSessionIframe = null;

  public CheckSessionIframe() {
  }

  /**
   * Package-private, so only CREATOR and code in this package can rebuild instances from a parcel;
   * it reads the single String that writeToParcel wrote.
   */
  CheckSessionIframe(Parcel in) {
    checkSessionIframe = (String) in.readValue(null);
  }

  public CheckSessionIframe checkSessionIframe(String checkSessionIframe) {
    this.checkSessionIframe = checkSessionIframe;
    return this;
  }

  /**
   * Check session iframe.
   *
   * @return checkSessionIframe
   **/
  @ApiModelProperty(example = "null", required = true, value = "Check session iframe.")
  public String getCheckSessionIframe() {
    return checkSessionIframe;
  }

  public void setCheckSessionIframe(String checkSessionIframe) {
    this.checkSessionIframe = checkSessionIframe;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast runs only after the getClass check has matched, so it cannot fail.
    CheckSessionIframe checkSessionIframe1 = (CheckSessionIframe) o;
    return Objects.equals(checkSessionIframe, checkSessionIframe1.checkSessionIframe);
  }

  @Override
  public int hashCode() {
    return Objects.hash(checkSessionIframe);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSessionIframe {\n");

    sb.append("    checkSessionIframe: ").append(toIndentedString(checkSessionIframe)).append("\n");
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
    // Each line break in the value's text is followed by four spaces, so multi-line values stay
    // indented inside the printed block.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(checkSessionIframe);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<CheckSessionIframe> CREATOR = new Parcelable
      .Creator<CheckSessionIframe>() {
    @Override
    public CheckSessionIframe createFromParcel(Parcel in) {
      return new CheckSessionIframe(in);
    }

    @Override
    public CheckSessionIframe[] newArray(int size) {
      return new CheckSessionIframe[size];
    }
  };
}
