/*
 * Extends the shared item summary with detail-page data: text fields, custom metadata, genre
 * paths, event place and date, credits, season and episode lists, linked season and show items, a
 * user-rating count, trailers and categories. Fields are set by chainable builder methods or
 * setters that store references, and list fields start empty so the add…Item methods work at once.
 * Every override chains to ItemSummary: equals and hashCode fold in super.equals and
 * super.hashCode, toString nests super.toString, and parceling writes and reads the superclass
 * fields first, then the eighteen... own fields here in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The detailed metadata about this item.
 */
public class ItemDetail extends ItemSummary implements Parcelable {

  @SerializedName("advisoryText")
  private String advisoryText = null;

  @SerializedName("copyright")
  private String copyright = null;

  @SerializedName("distributor")
  private String distributor = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Starts empty so addCustomMetadataItem can append right after construction; customMetadata()
   * and setCustomMetadata() replace it by reference.
   */
  @SerializedName("customMetadata")
  private List<ItemCustomMetadata> customMetadata = new ArrayList<>();

  @SerializedName("genrePaths")
  private List<String> genrePaths = new ArrayList<>();

  @SerializedName("location")
  private String location = null;

  @SerializedName("venue")
  private String venue = null;

  @SerializedName("eventDate")
  private DateTime eventDate = null;

  @SerializedName("credits")
  private List<Credit> credits = new ArrayList<>();

  /**
   * Seasons and episodes are held as ItemList values, not plain Java lists, and stay null until
   * set or read from JSON or a Parcel.
   */
  @SerializedName("seasons")
  private ItemList seasons = null;

  @SerializedName("episodes")
  private ItemList episodes = null;

  /**
   * season and show are themselves ItemDetail, so a detail can nest further details; equals,
   * hashCode, toString and parceling all recurse into them.
   */
  @SerializedName("season")
  private ItemDetail season = null;

  @SerializedName("show")
  private ItemDetail show = null;

  /**
   * Boxed Integer so an absent count stays null instead of reading as zero.
   */
  @SerializedName("totalUserRatings")
  private Integer totalUserRatings = null;

  @SerializedName("trailers")
  private List<ItemSummary> trailers = new ArrayList<>();

  /**
   * Starts empty; only the categories() builder and the Parcel constructor replace it, as no
   * setter or add method is shown for it.
   */
  @SerializedName("categories")
  private List<String> categories = new ArrayList<>();

  public ItemDetail() {
  }

  public ItemDetail advisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
    return this;
  }

   /**
   * Advisory text about this item, related to the classification
   * @return advisoryText
  **/
  @ApiModelProperty(example = "null", value = "Advisory text about this item, related to the classification")
  public String getAdvisoryText() {
    return advisoryText;
  }

  public void setAdvisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
  }

  public ItemDetail copyright(String copyright) {
    this.copyright = copyright;
    return this;
  }

   /**
   * Copyright information about this item
   * @return copyright
  **/
  @ApiModelProperty(example = "null", value = "Copyright information about this item")
  public String getCopyright() {
    return copyright;
  }

  public void setCopyright(String copyright) {
    this.copyright = copyright;
  }

  public ItemDetail distributor(String distributor) {
    this.distributor = distributor;
    return this;
  }

  /**
   * Returns this instance under the ItemSummary type, so a chain continuing after this call sees
   * only ItemSummary's methods unless it casts back.
   */
  public ItemSummary categories(ArrayList<String> categories) {
    this.categories = categories;
    return this;
  }
   /**
   * The program category.
   * @return categories
  **/
  @ApiModelProperty(example = "null", value = "The program category.")
  public List<String> getCategories() {
    return categories;
  }

   /**
   * The distributor of this item.
   * @return distributor
  **/
  @ApiModelProperty(example = "null", value = "The distributor of this item.")
  public String getDistributor() {
    return distributor;
  }

  public void setDistributor(String distributor) {
    this.distributor = distributor;
  }

  public ItemDetail description(String description) {
    this.description = description;
    return this;
  }

   /**
   * The description of this item.
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "The description of this item.")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ItemDetail customMetadata(List<ItemCustomMetadata> customMetadata) {
    this.customMetadata = customMetadata;
    return this;
  }

  /**
   * Appends to the currently held list, which may be a caller's list passed earlier; a null held
   * list makes this throw NullPointerException.
   */
  public ItemDetail addCustomMetadataItem(ItemCustomMetadata customMetadataItem) {
    this.customMetadata.add(customMetadataItem);
    return this;
  }

   /**
   * An ordered list of custom name-value-pair item metadata. Usually displayed on an item detail page. 
   * @return customMetadata
  **/
  @ApiModelProperty(example = "null", value = "An ordered list of custom name-value-pair item metadata. Usually displayed on an item detail page. ")
  public List<ItemCustomMetadata> getCustomMetadata() {
    return customMetadata;
  }

  public void setCustomMetadata(List<ItemCustomMetadata> customMetadata) {
    this.customMetadata = customMetadata;
  }

  public ItemDetail genrePaths(List<String> genrePaths) {
    this.genrePaths = genrePaths;
    return this;
  }

  /**
   * Appends one genre path; per the documented contract the paths line up with the genres held by
   * ItemSummary, so keep both in step when editing either.
   */
  public ItemDetail addGenrePathsItem(String genrePathsItem) {
    this.genrePaths.add(genrePathsItem);
    return this;
  }

   /**
   * An array of genre paths mapping to the values within the `genres` array from ItemSummary. 
   * @return genrePaths
  **/
  @ApiModelProperty(example = "null", value = "An array of genre paths mapping to the values within the `genres` array from ItemSummary. ")
  public List<String> getGenrePaths() {
    return genrePaths;
  }

  public void setGenrePaths(List<String> genrePaths) {
    this.genrePaths = genrePaths;
  }

  public ItemDetail location(String location) {
    this.location = location;
    return this;
  }

   /**
   * The optional location (e.g. city) of an event. Specific to Program and Event item types. 
   * @return location
  **/
  @ApiModelProperty(example = "null", value = "The optional location (e.g. city) of an event. Specific to Program and Event item types. ")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public ItemDetail venue(String venue) {
    this.venue = venue;
    return this;
  }

   /**
   * The optional venue of an event. Specific to Program and Event item types. 
   * @return venue
  **/
  @ApiModelProperty(example = "null", value = "The optional venue of an event. Specific to Program and Event item types. ")
  public String getVenue() {
    return venue;
  }

  public void setVenue(String venue) {
    this.venue = venue;
  }

  public ItemDetail eventDate(DateTime eventDate) {
    this.eventDate = eventDate;
    return this;
  }

   /**
   * The optional date of an event. Specific to a Program item type. 
   * @return eventDate
  **/
  @ApiModelProperty(example = "null", value = "The optional date of an event. Specific to a Program item type. ")
  public DateTime getEventDate() {
    return eventDate;
  }

  public void setEventDate(DateTime eventDate) {
    this.eventDate = eventDate;
  }

  public ItemDetail credits(List<Credit> credits) {
    this.credits = credits;
    return this;
  }

  public ItemDetail addCreditsItem(Credit creditsItem) {
    this.credits.add(creditsItem);
    return this;
  }

   /**
   * A list of credits associated with this item.
   * @return credits
  **/
  @ApiModelProperty(example = "null", value = "A list of credits associated with this item.")
  public List<Credit> getCredits() {
    return credits;
  }

  public void setCredits(List<Credit> credits) {
    this.credits = credits;
  }

  public ItemDetail seasons(ItemList seasons) {
    this.seasons = seasons;
    return this;
  }

   /**
   * A list of seasons associated with this item.
   * @return seasons
  **/
  @ApiModelProperty(example = "null", value = "A list of seasons associated with this item.")
  public ItemList getSeasons() {
    return seasons;
  }

  public void setSeasons(ItemList seasons) {
    this.seasons = seasons;
  }

  public ItemDetail episodes(ItemList episodes) {
    this.episodes = episodes;
    return this;
  }

   /**
   * A list of episodes associated with this item.
   * @return episodes
  **/
  @ApiModelProperty(example = "null", value = "A list of episodes associated with this item.")
  public ItemList getEpisodes() {
    return episodes;
  }

  public void setEpisodes(ItemList episodes) {
    this.episodes = episodes;
  }

  /**
   * Builder for the linked season item; the value is stored as given, so later edits to that
   * object show through here.
   */
  public ItemDetail season(ItemDetail season) {
    this.season = season;
    return this;
  }

   /**
   * The season associated with this item.
   * @return season
  **/
  @ApiModelProperty(example = "null", value = "The season associated with this item.")
  public ItemDetail getSeason() {
    return season;
  }

  public void setSeason(ItemDetail season) {
    this.season = season;
  }

  public ItemDetail show(ItemDetail show) {
    this.show = show;
    return this;
  }

   /**
   * The show associated with this item.
   * @return show
  **/
  @ApiModelProperty(example = "null", value = "The season associated with this item.")
  public ItemDetail getShow() {
    return show;
  }

  public void setShow(ItemDetail show) {
    this.show = show;
  }

  public ItemDetail totalUserRatings(Integer totalUserRatings) {
    this.totalUserRatings = totalUserRatings;
    return this;
  }

   /**
   * The total number of users who have rated this item.
   * @return totalUserRatings
  **/
  @ApiModelProperty(example = "null", value = "The total number of users who have rated this item.")
  public Integer getTotalUserRatings() {
    return totalUserRatings;
  }

  public void setTotalUserRatings(Integer totalUserRatings) {
    this.totalUserRatings = totalUserRatings;
  }

  public ItemDetail trailers(List<ItemSummary> trailers) {
    this.trailers = trailers;
    return this;
  }

  /**
   * Appends to the held trailers list and returns this for chaining; trailers are summaries, not
   * full details.
   */
  public ItemDetail addTrailersItem(ItemSummary trailersItem) {
    this.trailers.add(trailersItem);
    return this;
  }

   /**
   * A list of trailers associated with this item.
   * @return trailers
  **/
  @ApiModelProperty(example = "null", value = "A list of trailers associated with this item.")
  public List<ItemSummary> getTrailers() {
    return trailers;
  }

  public void setTrailers(List<ItemSummary> trailers) {
    this.trailers = trailers;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match: an ItemDetail never equals a plain ItemSummary, even when the shared
    // fields agree.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemDetail itemDetail = (ItemDetail) o;
    // All own fields are compared first and super.equals last-but-one, so a mismatch in a local
    // field short-circuits before the superclass check runs.
    return Objects.equals(this.advisoryText, itemDetail.advisoryText) &&
        Objects.equals(this.copyright, itemDetail.copyright) &&
        Objects.equals(this.distributor, itemDetail.distributor) &&
        Objects.equals(this.description, itemDetail.description) &&
        Objects.equals(this.customMetadata, itemDetail.customMetadata) &&
        Objects.equals(this.genrePaths, itemDetail.genrePaths) &&
        Objects.equals(this.location, itemDetail.location) &&
        Objects.equals(this.venue, itemDetail.venue) &&
        Objects.equals(this.eventDate, itemDetail.eventDate) &&
        Objects.equals(this.credits, itemDetail.credits) &&
        Objects.equals(this.seasons, itemDetail.seasons) &&
        Objects.equals(this.episodes, itemDetail.episodes) &&
        Objects.equals(this.season, itemDetail.season) &&
        Objects.equals(this.show, itemDetail.show) &&
        Objects.equals(this.totalUserRatings, itemDetail.totalUserRatings) &&
        Objects.equals(this.trailers, itemDetail.trailers) &&
        super.equals(o) &&
        Objects.equals(this.categories, itemDetail.categories);
  }

  @Override
  public int hashCode() {
    // Mixes the superclass hash with every field equals compares, keeping equal objects on equal
    // hash codes.
    return Objects.hash(advisoryText, copyright, distributor, description, customMetadata, genrePaths, location, venue, eventDate, credits, seasons, episodes, season, show, totalUserRatings, trailers, categories, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemDetail {\n");
    // The whole ItemSummary output is nested on one indented line; toIndentedString pushes its
    // inner lines four spaces right so they sit under this block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    advisoryText: ").append(toIndentedString(advisoryText)).append("\n");
    sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
    sb.append("    distributor: ").append(toIndentedString(distributor)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    customMetadata: ").append(toIndentedString(customMetadata)).append("\n");
    sb.append("    genrePaths: ").append(toIndentedString(genrePaths)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    venue: ").append(toIndentedString(venue)).append("\n");
    sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
    sb.append("    credits: ").append(toIndentedString(credits)).append("\n");
    sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
    sb.append("    episodes: ").append(toIndentedString(episodes)).append("\n");
    sb.append("    season: ").append(toIndentedString(season)).append("\n");
    sb.append("    show: ").append(toIndentedString(show)).append("\n");
    sb.append("    totalUserRatings: ").append(toIndentedString(totalUserRatings)).append("\n");
    sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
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
    // Example: "class X {\n  y\n}" becomes "class X {\n      y\n    }", indenting every line after
    // the first by four more spaces.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Superclass fields go first; ItemDetail(Parcel) calls super(in) before reading, so both sides
    // must keep this order.
    super.writeToParcel(dest, flags);
    dest.writeValue(advisoryText);
    dest.writeValue(copyright);
    dest.writeValue(distributor);
    dest.writeValue(description);
    dest.writeValue(customMetadata);
    dest.writeValue(genrePaths);
    dest.writeValue(location);
    dest.writeValue(venue);
    dest.writeValue(eventDate);
    dest.writeValue(credits);
    dest.writeValue(seasons);
    dest.writeValue(episodes);
    // The nested season and show items are written as full ItemDetail values, which repeats this
    // whole write for each.
    dest.writeValue(season);
    dest.writeValue(show);
    dest.writeValue(totalUserRatings);
    dest.writeValue(trailers);
    // Written last, matching the last read in the Parcel constructor; a new field must be added at
    // the same position on both sides.
    dest.writeValue(categories);
  }

  @Override
  public int describeContents() {
    // Zero flags that no file descriptors are inside the parcel.
    return 0;
  }
  ItemDetail(Parcel in) {
    // Reads the ItemSummary fields before any local field, mirroring writeToParcel.
    super(in);
    advisoryText = (String) in.readValue(null);
    copyright = (String) in.readValue(null);
    distributor = (String) in.readValue(null);
    description = (String) in.readValue(null);
    customMetadata = (List<ItemCustomMetadata>) in.readValue(ItemCustomMetadata.class.getClassLoader());
    // A null loader suffices for lists and values of platform types such as String and Integer.
    genrePaths = (List<String>) in.readValue(null);
    location = (String) in.readValue(null);
    venue = (String) in.readValue(null);
    eventDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    credits = (List<Credit>) in.readValue(Credit.class.getClassLoader());
    seasons = (ItemList) in.readValue(ItemList.class.getClassLoader());
    episodes = (ItemList) in.readValue(ItemList.class.getClassLoader());
    // Uses ItemDetail's own loader because the nested season and show are rebuilt through this
    // same Parcel constructor.
    season = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    show = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    totalUserRatings = (Integer) in.readValue(null);
    trailers = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
    // Cast is unchecked; the parcel returns a raw list of whatever was written.
    categories = (List<String>) in.readValue(null);
  }

  /**
   * Android looks up this static field by name to recreate ItemDetail instances and typed arrays
   * from a Parcel.
   */
  public static final Parcelable.Creator<ItemDetail> CREATOR = new Parcelable.Creator<ItemDetail>() {
    @Override
    public ItemDetail createFromParcel(Parcel in) {
      return new ItemDetail(in);
    }

    @Override
    public ItemDetail[] newArray(int size) {
      return new ItemDetail[size];
    }
  };


}
