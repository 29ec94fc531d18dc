/*
 * Wraps a single Boolean opt-out preference so Gson can send it as a JSON object with an "optout"
 * key, and Android can pass it as a Parcelable. The value stays null until the chainable optout
 * method or setOptout sets it. Equality, hashing, toString and the parcel round trip all use that
 * one field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ChangeOptoutRequest
 */
public class ChangeOptoutRequest implements Parcelable {

  @SerializedName("optout")
  private Boolean optout = null;

  public ChangeOptoutRequest() { }

  /**
   * Rebuilds the request from a parcel written by writeToParcel; the cast is to Boolean because
   * that is the only value written.
   */
  ChangeOptoutRequest(Parcel in) {
    optout = (Boolean) in.readValue(null);
  }

  public ChangeOptoutRequest optout(Boolean optout) {
    this.optout = optout;
    return this;
  }

  /**
   * The new optout preference.
   *
   * @return optout
   **/
  @ApiModelProperty(example = "null", required = true, value = "The new optout preference.")
  public Boolean getOptout() {
    return optout;
  }

  public void setOptout(Boolean optout) {
    this.optout = optout;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangeOptoutRequest changeOptoutRequest = (ChangeOptoutRequest) o;
    // Objects.equals treats two null preferences as equal, so two newly constructed requests
    // compare equal.
    return Objects.equals(optout, changeOptoutRequest.optout);
  }

  @Override
  public int hashCode() {
    return Objects.hash(optout);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChangeOptoutRequest {\n");

    sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(optout);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ChangeOptoutRequest> CREATOR
      = new Parcelable.Creator<ChangeOptoutRequest>() {
    @Override
    public ChangeOptoutRequest createFromParcel(Parcel in) {
      return new ChangeOptoutRequest(in);
    }

    @Override
    public ChangeOptoutRequest[] newArray(int size) {
      return new ChangeOptoutRequest[size];
    }
  };
}
