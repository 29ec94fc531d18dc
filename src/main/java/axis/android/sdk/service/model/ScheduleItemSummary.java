/*
 * Models one schedule entry as Gson reads it from JSON, with identifiers and paths, display text,
 * channel and program codes, a Joda DateTime start, an image map, a TypeEnum kind and optional
 * season and episode numbers. Fields are set either through chainable methods that return this or
 * through plain setters. All fifteen fields feed equals, hashCode and toString alike. To pass an
 * instance between Android components, writeToParcel writes the fields in a fixed order and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A summary model of a schedule item.
 */
public class ScheduleItemSummary implements Parcelable {
  @SerializedName("id")
  private String id = null;

  @SerializedName("watchPath")
  private String watchPath = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("broadcastChannel")
  private String broadcastChannel = null;

    @SerializedName("category")
    private String category = null;

    @SerializedName("genreCode")
    private String genreCode = null;

    @SerializedName("prdNumber")
    private String prdNumber = null;

  @SerializedName("broadcastChannelStart")
  private DateTime broadcastChannelStart = null;

  @SerializedName("classificationRating")
  private String classificationRating = null;

  /**
   * Starts as an empty HashMap rather than null, so putImagesItem works on a freshly constructed
   * object; images(...) and setImages can still replace the whole map.
   */
  @SerializedName("images")
  private Map<String, String> images = new HashMap<String, String>();

  /**
   * The type of item.
   */
  public enum TypeEnum {
    /**
     * Each constant's SerializedName tells Gson which JSON string maps to it, and the same string
     * is stored in value; the two must stay identical so toString reproduces what was parsed, e.g.
     * CUSTOMASSET reads from and prints as "customAsset".
     */
    @SerializedName("movie")
    MOVIE("movie"),

    @SerializedName("show")
    SHOW("show"),

    @SerializedName("season")
    SEASON("season"),

    @SerializedName("episode")
    EPISODE("episode"),

    @SerializedName("program")
    PROGRAM("program"),

    @SerializedName("link")
    LINK("link"),

    @SerializedName("trailer")
    TRAILER("trailer"),

    @SerializedName("channel")
    CHANNEL("channel"),

    @SerializedName("customAsset")
    CUSTOMASSET("customAsset"),

      @SerializedName("event")
      EVENT("event"),
      @SerializedName("competition")
      COMPETITION("competition"),
      @SerializedName("confederation")
      CONFEDERATION("confederation"),
      @SerializedName("stage")
      STAGE("stage"),
      @SerializedName("persona")
      PERSONA("persona"),
      @SerializedName("team")
      TEAM("team"),
      @SerializedName("credit")
      CREDIT("credit");


  /**
   * Wire string for the constant, set once by the constructor from the literal listed beside each
   * constant.
   */
  private String value;

    TypeEnum(String value) {
    this.value = value;
  }

    @Override
    public String toString() {
      // Returns the wire form instead of the constant name, so SHOW prints as "show" rather than
      // "SHOW".
      return String.valueOf(value);
    }

  }

  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * Boxed Integer rather than int so an absent number stays null instead of silently becoming 0;
   * the same holds for episodeNumber.
   */
  @SerializedName("seasonNumber")
  private Integer seasonNumber = null;

  @SerializedName("episodeNumber")
  private Integer episodeNumber = null;

  /**
   * Leaves every field null except images, which starts as an empty map; Gson can create objects
   * through this no-argument constructor before filling the fields.
   */
  public ScheduleItemSummary() {
  }

  /**
   * Like every fluent method here, assigns the field and returns this, allowing chained
   * construction such as new ScheduleItemSummary().id(x).title(t).
   */
  public ScheduleItemSummary id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The identifier of the schedule item.
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the schedule item.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ScheduleItemSummary watchPath(String watchPath) {
    this.watchPath = watchPath;
    return this;
  }

   /**
   * The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`. If VOD item is not available then empty.
   * @return watchPath
  **/
  @ApiModelProperty(example = "null", value = "The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`. If VOD item is not available then empty. ")
  public String getWatchPath() {
    return watchPath;
  }

  public void setWatchPath(String watchPath) {
    this.watchPath = watchPath;
  }

  public ScheduleItemSummary path(String path) {
    this.path = path;
    return this;
  }

   /**
   * The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint. If VOD item is not available then empty.
   * @return path
  **/
  @ApiModelProperty(example = "null", value = "The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint. If VOD item is not available then empty. ")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public ScheduleItemSummary title(String title) {
    this.title = title;
    return this;
  }

   /**
   * The display title of the item.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ScheduleItemSummary description(String description) {
    this.description = description;
    return this;
  }

   /**
   * A description of the item.
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "A description of the item.")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ScheduleItemSummary broadcastChannel(String broadcastChannel) {
    this.broadcastChannel = broadcastChannel;
    return this;
  }

   /**
   * The name of the channel.
   * @return broadcastChannel
  **/
  @ApiModelProperty(example = "null", value = "The name of the channel.")
  public String getBroadcastChannel() {
    return broadcastChannel;
  }

  public void setBroadcastChannel(String broadcastChannel) {
    this.broadcastChannel = broadcastChannel;
  }

    public ScheduleItemSummary category(String category) {
        this.category = category;
        return this;
    }

    /**
     * The program category.
     * @return category
     **/
    @ApiModelProperty(example = "null", value = "The program category.")
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ScheduleItemSummary genreCode(String genreCode) {
        this.genreCode = genreCode;
        return this;
    }

    /**
     * The program genre code.
     * @return genreCode
     **/
    @ApiModelProperty(example = "null", value = "The program genre code.")
    public String getGenreCode() {
        return genreCode;
    }

    public void setGenreCode(String genreCode) {
        this.genreCode = genreCode;
    }

    public ScheduleItemSummary prdNumber(String prdNumber) {
        this.prdNumber = prdNumber;
        return this;
    }

    /**
     * The program prd_number.
     * @return prdNumber
     **/
    @ApiModelProperty(example = "null", value = "The program prd_number.")
    public String getPrdNumber() {
        return prdNumber;
    }

    public void setPrdNumber(String prdNumber) {
        this.prdNumber = prdNumber;
    }

  public ScheduleItemSummary broadcastChannelStart(DateTime broadcastChannelStart) {
    this.broadcastChannelStart = broadcastChannelStart;
    return this;
  }

   /**
   * The broadcast channel start.
   * @return broadcastChannelStart
  **/
  @ApiModelProperty(example = "null", value = "The broadcast channel start.")
  public DateTime getBroadcastChannelStart() {
    return broadcastChannelStart;
  }

  public void setBroadcastChannelStart(DateTime broadcastChannelStart) {
    this.broadcastChannelStart = broadcastChannelStart;
  }

  public ScheduleItemSummary classificationRating(String classificationRating) {
    this.classificationRating = classificationRating;
    return this;
  }

   /**
   * Schedule item classification rating
   * @return classificationRating
  **/
  @ApiModelProperty(example = "null", value = "Schedule item classification rating")
  public String getClassificationRating() {
    return classificationRating;
  }

  public void setClassificationRating(String classificationRating) {
    this.classificationRating = classificationRating;
  }

  /**
   * Stores the caller's map by reference, not a copy, so later putImagesItem calls also change the
   * caller's map and the reverse.
   */
  public ScheduleItemSummary images(Map<String, String> images) {
    this.images = images;
    return this;
  }

  /**
   * Adds to whichever map is held at the moment; an existing key is overwritten, as with any
   * Map.put.
   */
  public ScheduleItemSummary putImagesItem(String key, String imagesItem) {
    this.images.put(key, imagesItem);
    return this;
  }

   /**
   * images from VOD item if EPG-VOD link exists or fallback images otherwise.
   * @return images
  **/
  @ApiModelProperty(example = "null", required = true, value = "images from VOD item if EPG-VOD link exists or fallback images otherwise.")
  public Map<String, String> getImages() {
    return images;
  }

  public void setImages(Map<String, String> images) {
    this.images = images;
  }

  public ScheduleItemSummary type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * The type of item.
   * @return type
  **/
  @ApiModelProperty(example = "null", value = "The type of item.")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ScheduleItemSummary seasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

   /**
   * The number of a season, if the item is a season.
   * @return seasonNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of a season, if the item is a season.")
  public Integer getSeasonNumber() {
    return seasonNumber;
  }

  public void setSeasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
  }

  public ScheduleItemSummary episodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

   /**
   * The number of an episode, if the item is an episode.
   * @return episodeNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of an episode, if the item is an episode.")
  public Integer getEpisodeNumber() {
    return episodeNumber;
  }

  public void setEpisodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps a subclass instance from ever equalling a plain
    // ScheduleItemSummary, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleItemSummary scheduleItemSummary = (ScheduleItemSummary) o;
    // All fifteen fields must match, with null equal only to null through Objects.equals; images
    // is compared by map contents, so two distinct maps holding the same entries count as equal.
    return Objects.equals(this.id, scheduleItemSummary.id) &&
        Objects.equals(this.watchPath, scheduleItemSummary.watchPath) &&
        Objects.equals(this.path, scheduleItemSummary.path) &&
        Objects.equals(this.title, scheduleItemSummary.title) &&
        Objects.equals(this.description, scheduleItemSummary.description) &&
        Objects.equals(this.broadcastChannel, scheduleItemSummary.broadcastChannel) &&
        Objects.equals(this.category, scheduleItemSummary.category) &&
        Objects.equals(this.genreCode, scheduleItemSummary.genreCode) &&
        Objects.equals(this.prdNumber, scheduleItemSummary.prdNumber) &&
        Objects.equals(this.broadcastChannelStart, scheduleItemSummary.broadcastChannelStart) &&
        Objects.equals(this.classificationRating, scheduleItemSummary.classificationRating) &&
        Objects.equals(this.images, scheduleItemSummary.images) &&
        Objects.equals(this.type, scheduleItemSummary.type) &&
        Objects.equals(this.seasonNumber, scheduleItemSummary.seasonNumber) &&
        Objects.equals(this.episodeNumber, scheduleItemSummary.episodeNumber);
  }

  @Override
  public int hashCode() {
    // Uses the same fifteen fields as equals so equal objects hash alike; because images is
    // mutable and hashed by content, adding an image after putting the object in a HashSet or
    // using it as a HashMap key changes its hash.
    return Objects.hash(id, watchPath, path, title, description, broadcastChannel, category, genreCode, prdNumber, broadcastChannelStart, classificationRating, images, type, seasonNumber, episodeNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleItemSummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    broadcastChannel: ").append(toIndentedString(broadcastChannel)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    genreCode: ").append(toIndentedString(genreCode)).append("\n");
    sb.append("    prdNumber: ").append(toIndentedString(prdNumber)).append("\n");
    sb.append("    broadcastChannelStart: ").append(toIndentedString(broadcastChannelStart)).append("\n");
    sb.append("    classificationRating: ").append(toIndentedString(classificationRating)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    // The enum goes through its own toString, so the type appears as its wire string, for example
    // episode rather than EPISODE.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
    sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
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
    // Shifts every embedded newline four spaces right so multi-line values stay under their label,
    // e.g. "x\ny" becomes "x\n    y"; a null value prints as "null".
    return o.toString().replace("\n", "\n    ");
  }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue tags the value with its kind so readValue can rebuild it, which lets
        // null fields survive the round trip; this sequence must match the constructor's reads one
        // for one.
        dest.writeValue(id);
        dest.writeValue(watchPath);
        dest.writeValue(path);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(broadcastChannel);
        dest.writeValue(category);
        dest.writeValue(genreCode);
        dest.writeValue(prdNumber);
        dest.writeValue(broadcastChannelStart);
        dest.writeValue(classificationRating);
        // The map is written as a Parcel map, and readValue later returns a HashMap holding the
        // same string entries.
        dest.writeValue(images);
        dest.writeValue(type);
        dest.writeValue(seasonNumber);
        dest.writeValue(episodeNumber);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Android's Parcelable mechanism finds this static CREATOR to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<ScheduleItemSummary> CREATOR = new Creator<ScheduleItemSummary>() {
        @Override
        public ScheduleItemSummary createFromParcel(Parcel source) {
            return new ScheduleItemSummary(source);
        }

        @Override
        public ScheduleItemSummary[] newArray(int size) {
            return new ScheduleItemSummary[size];
        }
    };

    /**
     * Package-private, so outside its package objects come from a Parcel only through CREATOR; it
     * reads fields in exactly the order writeToParcel wrote them.
     */
    ScheduleItemSummary(Parcel in) {
        id = (String) in.readValue(null);
        watchPath = (String) in.readValue(null);
        path = (String) in.readValue(null);
        title = (String) in.readValue(null);
        description = (String) in.readValue(null);
        broadcastChannel = (String) in.readValue(null);
        category = (String) in.readValue(null);
        genreCode = (String) in.readValue(null);
        prdNumber = (String) in.readValue(null);
        // Only this read supplies a class loader, the one that loaded DateTime, for rebuilding the
        // start time; the other reads pass null.
        broadcastChannelStart = (DateTime) in.readValue(DateTime.class.getClassLoader());
        classificationRating = (String) in.readValue(null);
        // Unchecked cast that holds because writeToParcel put a string map in this position; a
        // parcel written in a different field order would fail here with ClassCastException or
        // leave fields mismatched.
        images = (Map<String, String>) in.readValue(null);
        type = (TypeEnum) in.readValue(null);
        seasonNumber = (Integer) in.readValue(null);
        episodeNumber = (Integer) in.readValue(null);
    }
}
