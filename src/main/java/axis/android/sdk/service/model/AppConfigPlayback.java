package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Config data for the behaviour of playback
 */
public class AppConfigPlayback implements Parcelable {
  /**
   * Marked required in the API annotation, but nothing here enforces it, so the value stays null
   * until set or received.
   */
  @SerializedName("heartbeatFrequency")
  private Integer heartbeatFrequency = null;

  /**
   * BigDecimal keeps values like 0.25 exact. At 0.5 on a 40-minute video the event falls at 20
   * minutes, and quartiles would be 0.25, 0.5, 0.75 and 1.0.
   */
  @SerializedName("viewEventPoints")
  private List<BigDecimal> viewEventPoints = new ArrayList<BigDecimal>();

  /**
   * Squeezeback and countdown are in seconds but chainPlayTimeout is in minutes, so a timeout of
   * 30 means 1800 seconds. Per the API text, 0 disables each feature.
   */
  @SerializedName("chainPlaySqueezeback")
  private Integer chainPlaySqueezeback = null;

  @SerializedName("chainPlayTimeout")
  private Integer chainPlayTimeout = null;

  @SerializedName("chainPlayCountdown")
  private Integer chainPlayCountdown = null;

  /**
   * In seconds. Null means no value was received, which is different from 0.
   */
  @SerializedName("skipButtonHideThreshold")
  private Integer skipButtonHideThreshold = null;

  public AppConfigPlayback() {
  }

  public AppConfigPlayback heartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
    return this;
  }

   /**
   * How often a heartbeat should be renewed during playback.
   * @return heartbeatFrequency
  **/
  @ApiModelProperty(example = "null", required = true, value = "How often a heartbeat should be renewed during playback.")
  public Integer getHeartbeatFrequency() {
    return heartbeatFrequency;
  }

  public void setHeartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
  }

  /**
   * Stores the given list itself. After null is set, addViewEventPointsItem throws
   * NullPointerException.
   */
  public AppConfigPlayback viewEventPoints(List<BigDecimal> viewEventPoints) {
    this.viewEventPoints = viewEventPoints;
    return this;
  }

  public AppConfigPlayback addViewEventPointsItem(BigDecimal viewEventPointsItem) {
    // Appends without sorting or removing duplicates, so callers must not assume the points are in
    // ascending order.
    this.viewEventPoints.add(viewEventPointsItem);
    return this;
  }

   /**
   * An array of percentage points in which to fire off plabyack view events. For example a value of 0.5 would indicate that an event should be fired when the user is half way through the video. Often known as quartiles when four equaly spread event points. 
   * @return viewEventPoints
  **/
  @ApiModelProperty(example = "null", required = true, value = "An array of percentage points in which to fire off plabyack view events. For example a value of 0.5 would indicate that an event should be fired when the user is half way through the video. Often known as quartiles when four equaly spread event points. ")
  public List<BigDecimal> getViewEventPoints() {
    // Returns the live list, not a copy.
    return viewEventPoints;
  }

  public void setViewEventPoints(List<BigDecimal> viewEventPoints) {
    this.viewEventPoints = viewEventPoints;
  }

  public AppConfigPlayback chainPlaySqueezeback(Integer chainPlaySqueezeback) {
    this.chainPlaySqueezeback = chainPlaySqueezeback;
    return this;
  }

   /**
   * The number of seconds before the end of playback when the current video should be minimized and user options are presented within the video player.  If set to 0 there will be no squeezeback. 
   * @return chainPlaySqueezeback
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of seconds before the end of playback when the current video should be minimized and user options are presented within the video player.  If set to 0 there will be no squeezeback. ")
  public Integer getChainPlaySqueezeback() {
    return chainPlaySqueezeback;
  }

  public void setChainPlaySqueezeback(Integer chainPlaySqueezeback) {
    this.chainPlaySqueezeback = chainPlaySqueezeback;
  }

  public AppConfigPlayback chainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
    return this;
  }

   /**
   * The number of minutes of user inactivity before autoplay is paused.  If set to 0 there will be no autoplay timeout. 
   * @return chainPlayTimeout
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of minutes of user inactivity before autoplay is paused.  If set to 0 there will be no autoplay timeout. ")
  public Integer getChainPlayTimeout() {
    return chainPlayTimeout;
  }

  public void setChainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
  }

  public AppConfigPlayback chainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
    return this;
  }

   /**
   * The number of seconds before autoplay of next video.  If set to 0 there will be no autoplay. 
   * @return chainPlayCountdown
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of seconds before autoplay of next video.  If set to 0 there will be no autoplay. ")
  public Integer getChainPlayCountdown() {
    return chainPlayCountdown;
  }

  public void setChainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
  }

  public AppConfigPlayback skipButtonHideThreshold(Integer skipButtonHideThreshold) {
    this.skipButtonHideThreshold = skipButtonHideThreshold;
    return this;
  }

   /**
   * Seconds to hide the Skip Intro / Skip Resume buttons if content is longer than this period 
   * @return skipButtonHideThreshold
  **/
  @ApiModelProperty(example = "null", required = true, value = "Seconds to hide the Skip Intro / Skip Resume buttons if content is longer than this period ")
  public Integer getSkipButtonHideThreshold() {
    return skipButtonHideThreshold;
  }

  public void setSkipButtonHideThreshold(Integer skipButtonHideThreshold) {
    this.skipButtonHideThreshold = skipButtonHideThreshold;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigPlayback appConfigPlayback = (AppConfigPlayback) o;
    return Objects.equals(this.heartbeatFrequency, appConfigPlayback.heartbeatFrequency) &&
        Objects.equals(this.viewEventPoints, appConfigPlayback.viewEventPoints) &&
        Objects.equals(this.chainPlaySqueezeback, appConfigPlayback.chainPlaySqueezeback) &&
        Objects.equals(this.chainPlayTimeout, appConfigPlayback.chainPlayTimeout) &&
        Objects.equals(this.chainPlayCountdown, appConfigPlayback.chainPlayCountdown) &&
        Objects.equals(this.skipButtonHideThreshold, appConfigPlayback.skipButtonHideThreshold);
  }

  /**
   * Hashes the same members equals compares, and must change together with it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(heartbeatFrequency, viewEventPoints, chainPlaySqueezeback, chainPlayTimeout, chainPlayCountdown, skipButtonHideThreshold);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigPlayback {\n");
    
    sb.append("    heartbeatFrequency: ").append(toIndentedString(heartbeatFrequency)).append("\n");
    sb.append("    viewEventPoints: ").append(toIndentedString(viewEventPoints)).append("\n");
    sb.append("    chainPlaySqueezeback: ").append(toIndentedString(chainPlaySqueezeback)).append("\n");
    sb.append("    chainPlayTimeout: ").append(toIndentedString(chainPlayTimeout)).append("\n");
    sb.append("    chainPlayCountdown: ").append(toIndentedString(chainPlayCountdown)).append("\n");
    sb.append("    skipButtonHideThreshold: ").append(toIndentedString(skipButtonHideThreshold)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Write order is the parcel format and must match the reads in AppConfigPlayback(Parcel).
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.heartbeatFrequency);
    out.writeValue(this.viewEventPoints);
    out.writeValue(this.chainPlaySqueezeback);
    out.writeValue(this.chainPlayTimeout);
    out.writeValue(this.chainPlayCountdown);
    out.writeValue(this.skipButtonHideThreshold);
  }

  public int describeContents() {
    return 0;
  }

  AppConfigPlayback(Parcel in) {
    // A null loader is enough for Integer, and a written null reads back as null.
    this.heartbeatFrequency = (Integer) in.readValue(null);
    // The cast is unchecked. If the order of writes and reads diverges, the mismatch shows up as
    // ClassCastException on use.
    this.viewEventPoints = (List<BigDecimal>) in.readValue(BigDecimal.class.getClassLoader());
    this.chainPlaySqueezeback = (Integer) in.readValue(null);
    this.chainPlayTimeout = (Integer) in.readValue(null);
    this.chainPlayCountdown = (Integer) in.readValue(null);
    this.skipButtonHideThreshold = (Integer) in.readValue(null);
  }

  /**
   * Parcel finds this by the exact name CREATOR.
   */
  public static final Parcelable.Creator<AppConfigPlayback> CREATOR = new Parcelable.Creator<AppConfigPlayback>() {
    public AppConfigPlayback createFromParcel(Parcel in) {
      return new AppConfigPlayback(in);
    }

    public AppConfigPlayback[] newArray(int size) {
      return new AppConfigPlayback[size];
    }
  };
}
