/*
 * Carries the linear-TV settings parsed from the JSON keys in its @SerializedName annotations:
 * three nullable Integer settings plus lists of EPG channel groups, channel logos and genres. It
 * has fluent setters that return this, add helpers that append to the current list, field-by-field
 * equals and hashCode, an indented toString, and a Parcel write/read pair whose orders must match.
 * AppConfig holds one of these in its linear field and parcels it through writeValue, which
 * reaches writeToParcel here.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Config data for linear
 */
public class AppConfigLinear implements Parcelable {
  /**
   * A boxed Integer rather than an int, so a key missing from the JSON stays null instead of
   * becoming 0. Callers that unbox it must check for null first.
   */
  @SerializedName("viewingWindowDaysAfter")
  private Integer viewingWindowDaysAfter = null;

  @SerializedName("viewingWindowDaysBefore")
  private Integer viewingWindowDaysBefore = null;

  /**
   * Stored in whole minutes, so a two-hour offset arrives as 120 and a half-hour zone as 330.
   * Nothing here checks its range.
   */
  @SerializedName("utcOffsetMinutes")
  private Integer utcOffsetMinutes = null;

  /**
   * Starts as an empty list so addChannelGroupsItem works on a new instance. The fluent and plain
   * setters can still put null here, and both store the caller's list rather than a copy.
   */
  @SerializedName("channelGroups")
  private List<EpgChannelGroup> channelGroups = new ArrayList<EpgChannelGroup>();

  @SerializedName("channelsLogo")
  private List<EpgChannelLogo> channelsLogo = new ArrayList<EpgChannelLogo>();

  @SerializedName("genres")
  private List<EpgGenre> genres = new ArrayList<EpgGenre>();

  public AppConfigLinear() {
  }

  public AppConfigLinear viewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
    this.viewingWindowDaysAfter = viewingWindowDaysAfter;
    return this;
  }

   /**
   * Number of available upcoming day schedules.
   * @return viewingWindowDaysAfter
  **/
  @ApiModelProperty(example = "null", value = "Number of available upcoming day schedules.")
  public Integer getViewingWindowDaysAfter() {
    return viewingWindowDaysAfter;
  }

  public void setViewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
    this.viewingWindowDaysAfter = viewingWindowDaysAfter;
  }

  public AppConfigLinear viewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
    this.viewingWindowDaysBefore = viewingWindowDaysBefore;
    return this;
  }

   /**
   * Number of available day schedules in the past.
   * @return viewingWindowDaysBefore
  **/
  @ApiModelProperty(example = "null", value = "Number of available day schedules in the past.")
  public Integer getViewingWindowDaysBefore() {
    return viewingWindowDaysBefore;
  }

  public void setViewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
    this.viewingWindowDaysBefore = viewingWindowDaysBefore;
  }

  public AppConfigLinear utcOffsetMinutes(Integer utcOffsetMinutes) {
    this.utcOffsetMinutes = utcOffsetMinutes;
    return this;
  }

   /**
   * Offcet between UTC and `defaultTimeZone` in minutes.
   * @return utcOffsetMinutes
  **/
  @ApiModelProperty(example = "null", value = "Offcet between UTC and `defaultTimeZone` in minutes.")
  public Integer getUtcOffsetMinutes() {
    return utcOffsetMinutes;
  }

  public void setUtcOffsetMinutes(Integer utcOffsetMinutes) {
    this.utcOffsetMinutes = utcOffsetMinutes;
  }

  public AppConfigLinear channelGroups(List<EpgChannelGroup> channelGroups) {
    this.channelGroups = channelGroups;
    return this;
  }

  /**
   * Appends to the current list in place, keeping duplicates and order. It throws
   * NullPointerException once the list has been replaced by null; addChannelsLogoItem and
   * addGenresItem behave the same way.
   */
  public AppConfigLinear addChannelGroupsItem(EpgChannelGroup channelGroupsItem) {
    this.channelGroups.add(channelGroupsItem);
    return this;
  }

   /**
   * All supported channel groups
   * @return channelGroups
  **/
  @ApiModelProperty(example = "null", value = "All supported channel groups")
  public List<EpgChannelGroup> getChannelGroups() {
    // Returns the live list, so a caller's changes alter what equals and hashCode give for this
    // object.
    return channelGroups;
  }

  public void setChannelGroups(List<EpgChannelGroup> channelGroups) {
    this.channelGroups = channelGroups;
  }

  public AppConfigLinear channelsLogo(List<EpgChannelLogo> channelsLogo) {
    this.channelsLogo = channelsLogo;
    return this;
  }

  public AppConfigLinear addChannelsLogoItem(EpgChannelLogo channelsLogoItem) {
    this.channelsLogo.add(channelsLogoItem);
    return this;
  }

   /**
   * All available logos for existing channels
   * @return channelsLogo
  **/
  @ApiModelProperty(example = "null", value = "All available logos for existing channels")
  public List<EpgChannelLogo> getChannelsLogo() {
    return channelsLogo;
  }

  public void setChannelsLogo(List<EpgChannelLogo> channelsLogo) {
    this.channelsLogo = channelsLogo;
  }

  public AppConfigLinear genres(List<EpgGenre> genres) {
    this.genres = genres;
    return this;
  }

  public AppConfigLinear addGenresItem(EpgGenre genresItem) {
    this.genres.add(genresItem);
    return this;
  }

   /**
   * All supported geners
   * @return genres
  **/
  @ApiModelProperty(example = "null", value = "All supported geners")
  public List<EpgGenre> getGenres() {
    return genres;
  }

  public void setGenres(List<EpgGenre> genres) {
    this.genres = genres;
  }


  /**
   * Matches only objects of exactly this class and compares the six fields with Objects.equals.
   * Nulls on both sides count as equal, and lists must hold equal elements in the same order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigLinear appConfigLinear = (AppConfigLinear) o;
    return Objects.equals(this.viewingWindowDaysAfter, appConfigLinear.viewingWindowDaysAfter) &&
        Objects.equals(this.viewingWindowDaysBefore, appConfigLinear.viewingWindowDaysBefore) &&
        Objects.equals(this.utcOffsetMinutes, appConfigLinear.utcOffsetMinutes) &&
        Objects.equals(this.channelGroups, appConfigLinear.channelGroups) &&
        Objects.equals(this.channelsLogo, appConfigLinear.channelsLogo) &&
        Objects.equals(this.genres, appConfigLinear.genres);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects hash alike.
    return Objects.hash(viewingWindowDaysAfter, viewingWindowDaysBefore, utcOffsetMinutes, channelGroups, channelsLogo, genres);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigLinear {\n");
    
    sb.append("    viewingWindowDaysAfter: ").append(toIndentedString(viewingWindowDaysAfter)).append("\n");
    sb.append("    viewingWindowDaysBefore: ").append(toIndentedString(viewingWindowDaysBefore)).append("\n");
    sb.append("    utcOffsetMinutes: ").append(toIndentedString(utcOffsetMinutes)).append("\n");
    sb.append("    channelGroups: ").append(toIndentedString(channelGroups)).append("\n");
    sb.append("    channelsLogo: ").append(toIndentedString(channelsLogo)).append("\n");
    sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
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
    // For a list whose toString is "[a,\nb]" the result is "[a,\n    b]", so nested lines sit
    // under the field label in the enclosing output.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Writes the six fields in declaration order. The Parcel constructor reads them back by
   * position, so reordering one side alone mixes up the fields.
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.viewingWindowDaysAfter);
    out.writeValue(this.viewingWindowDaysBefore);
    out.writeValue(this.utcOffsetMinutes);
    out.writeValue(this.channelGroups);
    out.writeValue(this.channelsLogo);
    out.writeValue(this.genres);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The three Integers need no class loader because Parcel handles boxed integers itself. Each
   * list gets the loader of its element class so Parcelable elements can be found.
   */
  AppConfigLinear(Parcel in) {
    this.viewingWindowDaysAfter = (Integer) in.readValue(null);
    this.viewingWindowDaysBefore = (Integer) in.readValue(null);
    this.utcOffsetMinutes = (Integer) in.readValue(null);
    this.channelGroups = (List<EpgChannelGroup>) in.readValue(EpgChannelGroup.class.getClassLoader());
    this.channelsLogo = (List<EpgChannelLogo>) in.readValue(EpgChannelLogo.class.getClassLoader());
    this.genres = (List<EpgGenre>) in.readValue(EpgGenre.class.getClassLoader());
  }

  /**
   * Android requires this exact public static field to recreate the object, and AppConfig's Parcel
   * constructor reaches it through readValue.
   */
  public static final Parcelable.Creator<AppConfigLinear> CREATOR = new Parcelable.Creator<AppConfigLinear>() {
    public AppConfigLinear createFromParcel(Parcel in) {
      return new AppConfigLinear(in);
    }

    public AppConfigLinear[] newArray(int size) {
      return new AppConfigLinear[size];
    }
  };
}
