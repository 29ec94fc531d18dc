/*
 * Holds one catalog item summary as a mutable bean. Gson fills it from JSON using each field's
 * @SerializedName key, and Android passes it between components as a Parcelable. Every field has a
 * fluent method that assigns it and returns the same instance for chaining, a getter and a plain
 * setter; list and map fields also get add or put helpers that change the collection already held.
 * equals, hashCode, toString, the Parcel constructor and writeToParcel all walk the fields in one
 * declaration order, and the two Parcel methods only work while that order matches exactly. The
 * nested TypeEnum maps JSON type strings to constants and prints them back in wire form.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The ItemSummary model module.
 */

                                            
public class ItemSummary implements Parcelable {
  
                                            /**
                                             * Read from and written to the JSON key "id". It stays
                                             * null until a setter, fluent method or Gson assigns
                                             * it. Because equals compares every field, two
                                             * summaries with the same id but any other differing
                                             * value are still unequal.
                                             */
                                            @SerializedName("id")
              private String id = null;
                    
              /**
               * Assigns and then returns this, so calls chain: new
               * ItemSummary().id("a").title("b") yields one instance with both fields set. Apart
               * from the return value it behaves exactly like setId, and the same holds for every
               * fluent method below.
               */
              public ItemSummary id(String id) {
        this.id = id;
        return this;
      }

   /**
   * Unique identifier for an Item
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an Item")
                  public String getId() {
    return id;
  }

    
  /**
   * Plain bean setter kept beside the fluent method. Unlike the fluent form it returns nothing, so
   * it cannot start a chain.
   */
  public void setId(String id) {
    this.id = id;
  }

                                                  @SerializedName("type")
              private TypeEnum type = null;
                    
              /**
               * Takes the enum itself. Callers holding the wire string must first map it to a
               * constant, for example "event" to TypeEnum.EVENT.
               */
              public ItemSummary type(TypeEnum type) {
        this.type = type;
        return this;
      }

   /**
   * The type of item
   * @return type
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of item")
                  public TypeEnum getType() {
    return type;
  }

    
  public void setType(TypeEnum type) {
    this.type = type;
  }

                        
                                            /**
                                             * Free-form text that is kept alongside type; nothing
                                             * here checks that it is only set when type is
                                             * CUSTOMASSET.
                                             */
                                            @SerializedName("subtype")
              private String subtype = null;
                    
              public ItemSummary subtype(String subtype) {
        this.subtype = subtype;
        return this;
      }

   /**
   * Subtype of the item. Mainly used to identify different types when &#x60;type&#x60; is &#x60;customAsset&#x60; 
   * @return subtype
  **/
  @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
                  public String getSubtype() {
    return subtype;
  }

    
  public void setSubtype(String subtype) {
    this.subtype = subtype;
  }

                        
                                            /**
                                             * Required according to its annotation, but the
                                             * annotation is documentation only: a fresh instance,
                                             * or JSON without the key, leaves it null, and nothing
                                             * in this class rejects that.
                                             */
                                            @SerializedName("title")
              private String title = null;
                    
              public ItemSummary title(String title) {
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

                        
                                            /**
                                             * Plain String shown next to a parent title. The class
                                             * does not join the two; callers combine title and
                                             * contextualTitle themselves if needed.
                                             */
                                            @SerializedName("contextualTitle")
              private String contextualTitle = null;
                    
              public ItemSummary contextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
        return this;
      }

   /**
   * A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. 
   * @return contextualTitle
  **/
  @ApiModelProperty(example = "null", value = "A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. ")
                  public String getContextualTitle() {
    return contextualTitle;
  }

    
  public void setContextualTitle(String contextualTitle) {
    this.contextualTitle = contextualTitle;
  }

                        
                                            /**
                                             * Stored exactly as received; any truncation was done
                                             * before the value reached this object.
                                             */
                                            @SerializedName("shortDescription")
              private String shortDescription = null;
                    
              public ItemSummary shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
      }

   /**
   *  A truncated description of the item
   * @return shortDescription
  **/
  @ApiModelProperty(example = "null", value = "A truncated description of the item")
                  public String getShortDescription() {
    return shortDescription;
  }

    
  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

                        
                                            /**
                                             * category and genreCode below are two separate
                                             * strings with no link enforced between them.
                                             */
                                            @SerializedName("category")
              private String category = null;
                    
              public ItemSummary category(String category) {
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

                        
                                            @SerializedName("genreCode")
              private String genreCode = null;
                    
              public ItemSummary genreCode(String genreCode) {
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

                        
                                            /**
                                             * Holds a display name only. The channel's identifying
                                             * values live in channelShortCode and channelPath.
                                             */
                                            @SerializedName("broadcastChannel")
              private String broadcastChannel = null;
                    
              public ItemSummary broadcastChannel(String broadcastChannel) {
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

                        
                                            @SerializedName("tagline")
              private String tagline = null;
                    
              public ItemSummary tagline(String tagline) {
        this.tagline = tagline;
        return this;
      }

   /**
   * The tagline of the item
   * @return tagline
  **/
  @ApiModelProperty(example = "null", value = "The tagline of the item")
                  public String getTagline() {
    return tagline;
  }

    
  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

                        
                                            /**
                                             * Nested object that equals compares through its own
                                             * equals and that the Parcel constructor reads back
                                             * with ClassificationSummary's class loader.
                                             */
                                            @SerializedName("classification")
              private ClassificationSummary classification = null;
                    
              public ItemSummary classification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
      }

   /**
   * The classification rating of this item.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The classification rating of this item.")
                  public ClassificationSummary getClassification() {
    return classification;
  }

    
  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }

                        
                                            /**
                                             * Required per the annotation but, like every
                                             * reference field here, null until assigned. It holds
                                             * a path string, not a full URL.
                                             */
                                            @SerializedName("path")
              private String path = null;
                    
              public ItemSummary path(String path) {
        this.path = path;
        return this;
      }

   /**
   * The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.
   * @return path
  **/
  @ApiModelProperty(example = "null", required = true, value = "The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.")
                  public String getPath() {
    return path;
  }

    
  public void setPath(String path) {
    this.path = path;
  }

                        
                                            /**
                                             * Null for items that are not watchable. Callers
                                             * should test for null before building a playback
                                             * request from it.
                                             */
                                            @SerializedName("watchPath")
              private String watchPath = null;
                    
              public ItemSummary watchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
      }

   /**
   * The path to watch this item, if the item is a watchable type, e.g. a &#x60;movie&#x60;, &#x60;program&#x60; and &#x60;episode&#x60;.
   * @return watchPath
  **/
  @ApiModelProperty(example = "null", value = "The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.")
                  public String getWatchPath() {
    return watchPath;
  }

    
  public void setWatchPath(String watchPath) {
    this.watchPath = watchPath;
  }

                        
                                            /**
                                             * Starts as an empty ArrayList rather than null, so
                                             * addScopesItem works on a freshly built instance.
                                             * Gson builds through the public no-arg constructor,
                                             * which runs this initializer, so a response without
                                             * "scopes" leaves the empty list in place.
                                             */
                                            @SerializedName("scopes")
              private List<String> scopes = new ArrayList<String>();
                    
              /**
               * Stores the caller's list reference without copying it. Later changes the caller
               * makes to that list show up here and change equals and hashCode results.
               */
              public ItemSummary scopes(List<String> scopes) {
        this.scopes = scopes;
        return this;
      }

                /**
                 * Appends to whatever list is currently held. Duplicates are kept and insertion
                 * order is preserved, and that order matters in equals. If scopes was set to null
                 * first, this call throws NullPointerException.
                 */
                public ItemSummary addScopesItem(String scopesItem) {
        this.scopes.add(scopesItem);
        return this;
      }

   /**
   * The scopes for this item
   * @return scopes
  **/
  @ApiModelProperty(example = "null", value = "The scopes for this item")
                  public List<String> getScopes() {
    // Returns the live list, so a caller's add or clear changes this object directly.
    return scopes;
  }

    
  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
  }

                        
                                            /**
                                             * Boxed so that null can mean "not supplied", as
                                             * distinct from 0. Assigning getReleaseYear() to an
                                             * int unboxes and throws NullPointerException when the
                                             * value is null.
                                             */
                                            @SerializedName("releaseYear")
              private Integer releaseYear = null;
                    
              public ItemSummary releaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
        return this;
      }

   /**
   * The year this item was released
   * @return releaseYear
  **/
  @ApiModelProperty(example = "null", value = "The year this item was released")
                  public Integer getReleaseYear() {
    return releaseYear;
  }

    
  public void setReleaseYear(Integer releaseYear) {
    this.releaseYear = releaseYear;
  }

                        
                                            /**
                                             * Compare with availableEpisodeCount below. The class
                                             * stores both counts independently and never checks
                                             * that the available count is at most this one.
                                             */
                                            @SerializedName("episodeCount")
              private Integer episodeCount = null;
                    
              public ItemSummary episodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
        return this;
      }

   /**
   * The number of episodes in the season, if the item is a season.
   * @return episodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of episodes in the season, if the item is a season.")
                  public Integer getEpisodeCount() {
    return episodeCount;
  }

    
  public void setEpisodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
  }

                        
                                            /**
                                             * Example of reading the pair: episodeCount 10 with
                                             * availableEpisodeCount 6 means four episodes are
                                             * listed but not yet offered. Nothing here computes
                                             * that difference.
                                             */
                                            @SerializedName("availableEpisodeCount")
              private Integer availableEpisodeCount = null;
                    
              public ItemSummary availableEpisodeCount(Integer availableEpisodeCount) {
        this.availableEpisodeCount = availableEpisodeCount;
        return this;
      }

   /**
   * The number of available episodes in the season, if the item is a season.
   * @return availableEpisodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available episodes in the season, if the item is a season.")
                  public Integer getAvailableEpisodeCount() {
    return availableEpisodeCount;
  }

    
  public void setAvailableEpisodeCount(Integer availableEpisodeCount) {
    this.availableEpisodeCount = availableEpisodeCount;
  }

                        
                                            /**
                                             * Boxed Integer like the other counts; null when the
                                             * item is not a show or the key is missing.
                                             */
                                            @SerializedName("availableSeasonCount")
              private Integer availableSeasonCount = null;
                    
              public ItemSummary availableSeasonCount(Integer availableSeasonCount) {
        this.availableSeasonCount = availableSeasonCount;
        return this;
      }

   /**
   * The number of available seasons in the show, if the item is a show.
   * @return availableSeasonCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available seasons in the show, if the item is a show.")
                  public Integer getAvailableSeasonCount() {
    return availableSeasonCount;
  }

    
  public void setAvailableSeasonCount(Integer availableSeasonCount) {
    this.availableSeasonCount = availableSeasonCount;
  }

                        
                                            /**
                                             * seasonNumber and episodeNumber are independent
                                             * numbers. For an episode both may be set, for a
                                             * season usually only seasonNumber.
                                             */
                                            @SerializedName("seasonNumber")
              private Integer seasonNumber = null;
                    
              public ItemSummary seasonNumber(Integer seasonNumber) {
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

                        
                                            @SerializedName("episodeNumber")
              private Integer episodeNumber = null;
                    
              public ItemSummary episodeNumber(Integer episodeNumber) {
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

                        
                                            /**
                                             * Separate from title and contextualTitle. An episode
                                             * can carry all three, and callers choose which to
                                             * display.
                                             */
                                            @SerializedName("episodeName")
              private String episodeName = null;
                    
              public ItemSummary episodeName(String episodeName) {
        this.episodeName = episodeName;
        return this;
      }

   /**
   * The full name of an episode.
   * @return episodeName
  **/
  @ApiModelProperty(example = "null", value = "The full name of an episode.")
                  public String getEpisodeName() {
    return episodeName;
  }

    
  public void setEpisodeName(String episodeName) {
    this.episodeName = episodeName;
  }

                        
                                            /**
                                             * Links a season or episode back to its show by
                                             * identifier only. No show object is held, so
                                             * resolving it needs another lookup.
                                             */
                                            @SerializedName("showId")
              private String showId = null;
                    
              public ItemSummary showId(String showId) {
        this.showId = showId;
        return this;
      }

   /**
   * The identifier of the show this item belongs to, if the item is a season or episode.
   * @return showId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the show this item belongs to, if the item is a season or episode.")
                  public String getShowId() {
    return showId;
  }

    
  public void setShowId(String showId) {
    this.showId = showId;
  }

                        
                                            /**
                                             * Copy of the parent show's title carried on the child
                                             * item, so a season or episode can be labelled without
                                             * fetching the show.
                                             */
                                            @SerializedName("showTitle")
              private String showTitle = null;
                    
              public ItemSummary showTitle(String showTitle) {
        this.showTitle = showTitle;
        return this;
      }

   /**
   * The title of the show this item belongs to, if the item is a season or episode (OCS prd_series_title field).
   * @return showTitle
  **/
  @ApiModelProperty(example = "null", value = "The title of the show this item belongs to, if the item is a season or episode (OCS prd_series_title field).")
                  public String getShowTitle() {
    return showTitle;
  }

    
  public void setShowTitle(String showTitle) {
    this.showTitle = showTitle;
  }

                        
                                            /**
                                             * Set only for episodes. Together with showId it gives
                                             * the episode's place in its show and season.
                                             */
                                            @SerializedName("seasonId")
              private String seasonId = null;
                    
              public ItemSummary seasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
      }

   /**
   * The identifier of the season this item belongs to, if the item is an episode.
   * @return seasonId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the season this item belongs to, if the item is an episode.")
                  public String getSeasonId() {
    return seasonId;
  }

    
  public void setSeasonId(String seasonId) {
    this.seasonId = seasonId;
  }

                        
                                            /**
                                             * Short code for channel items. broadcastChannel above
                                             * holds a display name for other items.
                                             */
                                            @SerializedName("channelShortCode")
              private String channelShortCode = null;
                    
              public ItemSummary channelShortCode(String channelShortCode) {
        this.channelShortCode = channelShortCode;
        return this;
      }

   /**
   * The channel short code, if the item is a channel.
   * @return channelShortCode
  **/
  @ApiModelProperty(example = "null", value = "The channel short code, if the item is a channel.")
                  public String getChannelShortCode() {
    return channelShortCode;
  }

    
  public void setChannelShortCode(String channelShortCode) {
    this.channelShortCode = channelShortCode;
  }

                        
                                            /**
                                             * Three-state Boolean: null means unknown, which is
                                             * not the same as false. Writing if
                                             * (item.getHasClosedCaptions()) unboxes and throws
                                             * NullPointerException when the value is null, so test
                                             * for null or use Boolean.TRUE.equals.
                                             */
                                            @SerializedName("hasClosedCaptions")
              private Boolean hasClosedCaptions = null;
                    
              public ItemSummary hasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
        return this;
      }

   /**
   * Whether closed captioning is available.
   * @return hasClosedCaptions
  **/
  @ApiModelProperty(example = "null", value = "Whether closed captioning is available.")
                  public Boolean getHasClosedCaptions() {
    return hasClosedCaptions;
  }

    
  public void setHasClosedCaptions(Boolean hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
  }

                        
                                            /**
                                             * BigDecimal keeps the scale it was parsed with, and
                                             * BigDecimal.equals compares scale as well as value.
                                             * As a result, ratings of 7.0 and 7.00 make two
                                             * otherwise identical summaries unequal under equals
                                             * and usually give different hash codes.
                                             */
                                            @SerializedName("averageUserRating")
              private BigDecimal averageUserRating = null;
                    
              public ItemSummary averageUserRating(BigDecimal averageUserRating) {
        this.averageUserRating = averageUserRating;
        return this;
      }

   /**
   * The average user rating. When based on user ratings from our system this will be out of 10. 
   * @return averageUserRating
  **/
  @ApiModelProperty(example = "null", value = "The average user rating. When based on user ratings from our system this will be out of 10. ")
                  public BigDecimal getAverageUserRating() {
    return averageUserRating;
  }

    
  public void setAverageUserRating(BigDecimal averageUserRating) {
    this.averageUserRating = averageUserRating;
  }

                        
                                            /**
                                             * Opaque string. Any mapping from badge text to an
                                             * icon or label happens outside this class.
                                             */
                                            @SerializedName("badge")
              private String badge = null;
                    
              public ItemSummary badge(String badge) {
        this.badge = badge;
        return this;
      }

   /**
   * The badge this item has.
   * @return badge
  **/
  @ApiModelProperty(example = "null", value = "The badge this item has.")
                  public String getBadge() {
    return badge;
  }

    
  public void setBadge(String badge) {
    this.badge = badge;
  }

                        
                                            /**
                                             * Empty list by default, like scopes. Order is kept as
                                             * received from the JSON array, and List.equals
                                             * compares element by element, so ["drama","comedy"]
                                             * and ["comedy","drama"] count as different.
                                             */
                                            @SerializedName("genres")
              private List<String> genres = new ArrayList<String>();
                    
              public ItemSummary genres(List<String> genres) {
        this.genres = genres;
        return this;
      }

                /**
                 * Appends without checking for duplicates, so adding "drama" twice leaves two
                 * entries.
                 */
                public ItemSummary addGenresItem(String genresItem) {
        this.genres.add(genresItem);
        return this;
      }

   /**
   * The array of genres this item belongs to.
   * @return genres
  **/
  @ApiModelProperty(example = "null", value = "The array of genres this item belongs to.")
                  public List<String> getGenres() {
    return genres;
  }

    
  public void setGenres(List<String> genres) {
    this.genres = genres;
  }

                        
                                            /**
                                             * Same defaults and mutation rules as genres, held as
                                             * an independent list.
                                             */
                                            @SerializedName("sports")
              private List<String> sports = new ArrayList<String>();
                    
              public ItemSummary sports(List<String> sports) {
        this.sports = sports;
        return this;
      }

                public ItemSummary addSportsItem(String sportsItem) {
        this.sports.add(sportsItem);
        return this;
      }

   /**
   * The array of sports this item belongs to.
   * @return sports
  **/
  @ApiModelProperty(example = "null", value = "The array of sports this item belongs to.")
                  public List<String> getSports() {
    return sports;
  }

    
  public void setSports(List<String> sports) {
    this.sports = sports;
  }

                        
                                            /**
                                             * Whole seconds as an Integer: a value of 5400 is 90
                                             * minutes (5400 / 60). Null means no duration was
                                             * supplied, not zero length.
                                             */
                                            @SerializedName("duration")
              private Integer duration = null;
                    
              public ItemSummary duration(Integer duration) {
        this.duration = duration;
        return this;
      }

   /**
   * The duration of the media in seconds.
   * @return duration
  **/
  @ApiModelProperty(example = "null", value = "The duration of the media in seconds.")
                  public Integer getDuration() {
    return duration;
  }

    
  public void setDuration(Integer duration) {
    this.duration = duration;
  }

                        
                                            /**
                                             * Nested object that is only expected on shows; for
                                             * other types it normally stays null. It is parceled
                                             * with its own class loader.
                                             */
                                            @SerializedName("nextEpisode")
              private NextEpisode nextEpisode = null;
                    
              public ItemSummary nextEpisode(NextEpisode nextEpisode) {
        this.nextEpisode = nextEpisode;
        return this;
      }

   /**
   * The information about next episodes. Available for show only.
   * @return nextEpisode
  **/
  @ApiModelProperty(example = "null", value = "The information about next episodes. Available for show only.")
                  public NextEpisode getNextEpisode() {
    return nextEpisode;
  }

    
  public void setNextEpisode(NextEpisode nextEpisode) {
    this.nextEpisode = nextEpisode;
  }

                        
                                            /**
                                             * Path string that only event items carry. Other item
                                             * types leave it null.
                                             */
                                            @SerializedName("channelPath")
              private String channelPath = null;
                    
              public ItemSummary channelPath(String channelPath) {
        this.channelPath = channelPath;
        return this;
      }

   /**
   * related channel IDP path - it will be returned for Event item type only
   * @return channelPath
  **/
  @ApiModelProperty(example = "null", value = "related channel IDP path - it will be returned for Event item type only")
                  public String getChannelPath() {
    return channelPath;
  }

    
  public void setChannelPath(String channelPath) {
    this.channelPath = channelPath;
  }

                        
                                            /**
                                             * May point to content that is not yet available, so a
                                             * non-null value does not guarantee that playback will
                                             * succeed now.
                                             */
                                            @SerializedName("vodItemWatchPath")
              private String vodItemWatchPath = null;
                    
              public ItemSummary vodItemWatchPath(String vodItemWatchPath) {
        this.vodItemWatchPath = vodItemWatchPath;
        return this;
      }

   /**
   * related vod item watch path - it will be returned for Event item type only. There is a possibility that the watch path is not valid yet - the vod can became available later  
   * @return vodItemWatchPath
  **/
  @ApiModelProperty(example = "null", value = "related vod item watch path - it will be returned for Event item type only. There is a possibility that the watch path is not valid yet - the vod can became available later  ")
                  public String getVodItemWatchPath() {
    return vodItemWatchPath;
  }

    
  public void setVodItemWatchPath(String vodItemWatchPath) {
    this.vodItemWatchPath = vodItemWatchPath;
  }

                        
                                            /**
                                             * Alternative identifier kept beside id. The class
                                             * never uses it for lookups or in place of id.
                                             */
                                            @SerializedName("customId")
              private String customId = null;
                    
              public ItemSummary customId(String customId) {
        this.customId = customId;
        return this;
      }

   /**
   * A custom identifier for this item. For example the id for this item under a different content system. 
   * @return customId
  **/
  @ApiModelProperty(example = "null", value = "A custom identifier for this item. For example the id for this item under a different content system. ")
                  public String getCustomId() {
    return customId;
  }

    
  public void setCustomId(String customId) {
    this.customId = customId;
  }

                        
                                            /**
                                             * Kept as the raw string from the response and never
                                             * parsed. equals compares it as text, so two spellings
                                             * of the same moment count as different values.
                                             */
                                            @SerializedName("eventStartDate")
              private String eventStartDate = null;
                    
              public ItemSummary eventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
        return this;
      }

   /**
   * The optional event start date. Specific to Event item type. 
   * @return eventStartDate
  **/
  @ApiModelProperty(example = "null", value = "The optional event start date. Specific to Event item type. ")
                  public String getEventStartDate() {
    return eventStartDate;
  }

    
  public void setEventStartDate(String eventStartDate) {
    this.eventStartDate = eventStartDate;
  }

                        
                                            /**
                                             * Same raw-string handling as eventStartDate. No
                                             * ordering between start and end is checked.
                                             */
                                            @SerializedName("eventEndDate")
              private String eventEndDate = null;
                    
              public ItemSummary eventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
        return this;
      }

   /**
   * The optional event end date. Specific to Event item type. 
   * @return eventEndDate
  **/
  @ApiModelProperty(example = "null", value = "The optional event end date. Specific to Event item type. ")
                  public String getEventEndDate() {
    return eventEndDate;
  }

    
  public void setEventEndDate(String eventEndDate) {
    this.eventEndDate = eventEndDate;
  }

                        
                                            /**
                                             * Unlike the event dates this is a Joda DateTime, so
                                             * parsing from JSON depends on whatever DateTime
                                             * adapter the Gson instance has. Joda's
                                             * DateTime.equals compares both the instant and the
                                             * chronology, including time zone, so the same instant
                                             * in two zones is not equal.
                                             */
                                            @SerializedName("firstBroadcastDate")
              private DateTime firstBroadcastDate = null;
                    
              public ItemSummary firstBroadcastDate(DateTime firstBroadcastDate) {
        this.firstBroadcastDate = firstBroadcastDate;
        return this;
      }

   /**
   * The optional broadcast date.
   * @return firstBroadcastDate
  **/
  @ApiModelProperty(example = "null", value = "The optional broadcast date.")
                  public DateTime getFirstBroadcastDate() {
    return firstBroadcastDate;
  }

    
  public void setFirstBroadcastDate(DateTime firstBroadcastDate) {
    this.firstBroadcastDate = firstBroadcastDate;
  }

                        
                                            /**
                                             * Plain string. Rounds are not numbered or ordered
                                             * here.
                                             */
                                            @SerializedName("round")
              private String round = null;
                    
              public ItemSummary round(String round) {
        this.round = round;
        return this;
      }

   /**
   * The optional event round. Specific to Event item type. 
   * @return round
  **/
  @ApiModelProperty(example = "null", value = "The optional event round. Specific to Event item type. ")
                  public String getRound() {
    return round;
  }

    
  public void setRound(String round) {
    this.round = round;
  }

                        
                                            /**
                                             * Boxed Integer used for ordering events or stages.
                                             * Null sorts nowhere on its own, so comparators must
                                             * handle it.
                                             */
                                            @SerializedName("sequenceNumber")
              private Integer sequenceNumber = null;
                    
              public ItemSummary sequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        return this;
      }

   /**
   * The optional sequence number for event or stage. Specific to Event and Stage item types. 
   * @return sequenceNumber
  **/
  @ApiModelProperty(example = "null", value = "The optional sequence number for event or stage. Specific to Event and Stage item types. ")
                  public Integer getSequenceNumber() {
    return sequenceNumber;
  }

    
  public void setSequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

                        
                                            /**
                                             * yearStart and yearEnd are independent Integers.
                                             * Nothing checks that yearStart is less than or equal
                                             * to yearEnd, or that both are set together.
                                             */
                                            @SerializedName("yearStart")
              private Integer yearStart = null;
                    
              public ItemSummary yearStart(Integer yearStart) {
        this.yearStart = yearStart;
        return this;
      }

   /**
   * The optional competition start year Specific to Competition item type 
   * @return yearStart
  **/
  @ApiModelProperty(example = "null", value = "The optional competition start year Specific to Competition item type ")
                  public Integer getYearStart() {
    return yearStart;
  }

    
  public void setYearStart(Integer yearStart) {
    this.yearStart = yearStart;
  }

                        
                                            @SerializedName("yearEnd")
              private Integer yearEnd = null;
                    
              public ItemSummary yearEnd(Integer yearEnd) {
        this.yearEnd = yearEnd;
        return this;
      }

   /**
   * The optional competition end year Specific to Competition item type 
   * @return yearEnd
  **/
  @ApiModelProperty(example = "null", value = "The optional competition end year Specific to Competition item type ")
                  public Integer getYearEnd() {
    return yearEnd;
  }

    
  public void setYearEnd(Integer yearEnd) {
    this.yearEnd = yearEnd;
  }

                        
                                            /**
                                             * Free-form text. No list of allowed values is
                                             * applied.
                                             */
                                            @SerializedName("gender")
              private String gender = null;
                    
              public ItemSummary gender(String gender) {
        this.gender = gender;
        return this;
      }

   /**
   * The optional gender. 
   * @return gender
  **/
  @ApiModelProperty(example = "null", value = "The optional gender. ")
                  public String getGender() {
    return gender;
  }

    
  public void setGender(String gender) {
    this.gender = gender;
  }

                        
                                            @SerializedName("country")
              private String country = null;
                    
              public ItemSummary country(String country) {
        this.country = country;
        return this;
      }

   /**
   * The optional country. 
   * @return country
  **/
  @ApiModelProperty(example = "null", value = "The optional country. ")
                  public String getCountry() {
    return country;
  }

    
  public void setCountry(String country) {
    this.country = country;
  }

                        
                                            /**
                                             * Used for persona and team items. Other types
                                             * normally leave it null.
                                             */
                                            @SerializedName("role")
              private String role = null;
                    
              public ItemSummary role(String role) {
        this.role = role;
        return this;
      }

   /**
   * The optional role. Specific to Persona, Team item types 
   * @return role
  **/
  @ApiModelProperty(example = "null", value = "The optional role. Specific to Persona, Team item types ")
                  public String getRole() {
    return role;
  }

    
  public void setRole(String role) {
    this.role = role;
  }

                        
                                            /**
                                             * List of Offer objects, compared through Offer's own
                                             * equals and parceled with Offer's class loader.
                                             * Starts empty so addOffersItem needs no setup.
                                             */
                                            @SerializedName("offers")
              private List<Offer> offers = new ArrayList<Offer>();
                    
              public ItemSummary offers(List<Offer> offers) {
        this.offers = offers;
        return this;
      }

                /**
                 * Appends to the held list. As with the other add helpers, it throws
                 * NullPointerException if offers was set to null.
                 */
                public ItemSummary addOffersItem(Offer offersItem) {
        this.offers.add(offersItem);
        return this;
      }

   /**
   * The array of available offers for this item.
   * @return offers
  **/
  @ApiModelProperty(example = "null", value = "The array of available offers for this item.")
                  public List<Offer> getOffers() {
    return offers;
  }

    
  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }

                        
                                            /**
                                             * Map from an image key to a string value, starting
                                             * empty. Because HashMap has no fixed iteration order,
                                             * toString may list entries in any order. Map.equals
                                             * ignores order, so two maps with the same pairs are
                                             * equal.
                                             */
                                            @SerializedName("images")
              private Map<String, String> images = new HashMap<String, String>();
                    
              public ItemSummary images(Map<String, String> images) {
        this.images = images;
        return this;
      }

                /**
                 * Uses Map.put, so a repeated key replaces the earlier value instead of adding a
                 * second entry.
                 */
                public ItemSummary putImagesItem(String key, String imagesItem) {
        this.images.put(key, imagesItem);
        return this;
      }

   /**
   * Get images
   * @return images
  **/
  @ApiModelProperty(example = "null", value = "")
                  public Map<String, String> getImages() {
    return images;
  }

    
  public void setImages(Map<String, String> images) {
    this.images = images;
  }

                        
                                            /**
                                             * List of Theme objects, empty by default and parceled
                                             * with Theme's class loader.
                                             */
                                            @SerializedName("themes")
              private List<Theme> themes = new ArrayList<Theme>();
                    
              public ItemSummary themes(List<Theme> themes) {
        this.themes = themes;
        return this;
      }

                /**
                 * Appends a Theme; same null rule as the other add helpers.
                 */
                public ItemSummary addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
      }

   /**
   * Gets themes associated with the item
   * @return themes
  **/
  @ApiModelProperty(example = "null", value = "Gets themes associated with the item")
                  public List<Theme> getThemes() {
    return themes;
  }

    
  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }

                        
                                            /**
                                             * Declared as Object, so it holds whatever structure
                                             * Gson builds for the JSON value, such as maps, lists,
                                             * strings, numbers and booleans. Callers must check
                                             * the runtime type before casting.
                                             */
                                            @SerializedName("customFields")
              private Object customFields = null;
                    
              public ItemSummary customFields(Object customFields) {
        this.customFields = customFields;
        return this;
      }

   /**
   * A map of custom fields defined by a curator for an item.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
                  public Object getCustomFields() {
    return customFields;
  }

    
  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

                        
                                            /**
                                             * List of ItemRelationship objects, empty by default
                                             * and parceled with ItemRelationship's class loader.
                                             */
                                            @SerializedName("relationships")
              private List<ItemRelationship> relationships = new ArrayList<ItemRelationship>();
                    
              public ItemSummary relationships(List<ItemRelationship> relationships) {
        this.relationships = relationships;
        return this;
      }

                /**
                 * Appends one relationship to the held list without checking for duplicates.
                 */
                public ItemSummary addRelationshipsItem(ItemRelationship relationshipsItem) {
        this.relationships.add(relationshipsItem);
        return this;
      }

   /**
   * The related items with this item
   * @return relationships
  **/
  @ApiModelProperty(example = "null", value = "The related items with this item")
                  public List<ItemRelationship> getRelationships() {
    return relationships;
  }

    
  public void setRelationships(List<ItemRelationship> relationships) {
    this.relationships = relationships;
  }

  
              /**
   * The type of item
   */
  public enum TypeEnum {
    @SerializedName("movie") MOVIE("movie"),
    @SerializedName("show") SHOW("show"),
    @SerializedName("season") SEASON("season"),
    @SerializedName("episode") EPISODE("episode"),
    @SerializedName("program") PROGRAM("program"),
    @SerializedName("link") LINK("link"),
    @SerializedName("trailer") TRAILER("trailer"),
    @SerializedName("channel") CHANNEL("channel"),
    @SerializedName("customAsset") CUSTOMASSET("customAsset"),
    @SerializedName("event") EVENT("event"),
    @SerializedName("competition") COMPETITION("competition"),
    @SerializedName("confederation") CONFEDERATION("confederation"),
    @SerializedName("stage") STAGE("stage"),
    @SerializedName("persona") PERSONA("persona"),
    @SerializedName("team") TEAM("team"),
    @SerializedName("credit") CREDIT("credit");

          /**
           * Assigned once by the constructor from a string literal and never reassigned
           * afterwards.
           */
          private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire form, so CUSTOMASSET prints as "customAsset", and that is what the type
      // line of ItemSummary.toString shows.
      return String.valueOf(value);
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips comparing every field when both references point to the same
    // object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
    // plain ItemSummary, even with identical fields. A null argument also returns false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
        // Safe cast, because the class check above has already matched.
        ItemSummary itemSummary = (ItemSummary) o;
        // Compares every field with Objects.equals, which treats two nulls as equal and null
        // versus non-null as unequal; a null scopes list therefore differs from an empty one. The
        // && chain stops at the first mismatch, and lists are compared in order while maps are
        // not.
        return Objects.equals(this.id, itemSummary.id) &&
        Objects.equals(this.type, itemSummary.type) &&
        Objects.equals(this.subtype, itemSummary.subtype) &&
        Objects.equals(this.title, itemSummary.title) &&
        Objects.equals(this.contextualTitle, itemSummary.contextualTitle) &&
        Objects.equals(this.shortDescription, itemSummary.shortDescription) &&
        Objects.equals(this.category, itemSummary.category) &&
        Objects.equals(this.genreCode, itemSummary.genreCode) &&
        Objects.equals(this.broadcastChannel, itemSummary.broadcastChannel) &&
        Objects.equals(this.tagline, itemSummary.tagline) &&
        Objects.equals(this.classification, itemSummary.classification) &&
        Objects.equals(this.path, itemSummary.path) &&
        Objects.equals(this.watchPath, itemSummary.watchPath) &&
        Objects.equals(this.scopes, itemSummary.scopes) &&
        Objects.equals(this.releaseYear, itemSummary.releaseYear) &&
        Objects.equals(this.episodeCount, itemSummary.episodeCount) &&
        Objects.equals(this.availableEpisodeCount, itemSummary.availableEpisodeCount) &&
        Objects.equals(this.availableSeasonCount, itemSummary.availableSeasonCount) &&
        Objects.equals(this.seasonNumber, itemSummary.seasonNumber) &&
        Objects.equals(this.episodeNumber, itemSummary.episodeNumber) &&
        Objects.equals(this.episodeName, itemSummary.episodeName) &&
        Objects.equals(this.showId, itemSummary.showId) &&
        Objects.equals(this.showTitle, itemSummary.showTitle) &&
        Objects.equals(this.seasonId, itemSummary.seasonId) &&
        Objects.equals(this.channelShortCode, itemSummary.channelShortCode) &&
        Objects.equals(this.hasClosedCaptions, itemSummary.hasClosedCaptions) &&
        Objects.equals(this.averageUserRating, itemSummary.averageUserRating) &&
        Objects.equals(this.badge, itemSummary.badge) &&
        Objects.equals(this.genres, itemSummary.genres) &&
        Objects.equals(this.sports, itemSummary.sports) &&
        Objects.equals(this.duration, itemSummary.duration) &&
        Objects.equals(this.nextEpisode, itemSummary.nextEpisode) &&
        Objects.equals(this.channelPath, itemSummary.channelPath) &&
        Objects.equals(this.vodItemWatchPath, itemSummary.vodItemWatchPath) &&
        Objects.equals(this.customId, itemSummary.customId) &&
        Objects.equals(this.eventStartDate, itemSummary.eventStartDate) &&
        Objects.equals(this.eventEndDate, itemSummary.eventEndDate) &&
        Objects.equals(this.firstBroadcastDate, itemSummary.firstBroadcastDate) &&
        Objects.equals(this.round, itemSummary.round) &&
        Objects.equals(this.sequenceNumber, itemSummary.sequenceNumber) &&
        Objects.equals(this.yearStart, itemSummary.yearStart) &&
        Objects.equals(this.yearEnd, itemSummary.yearEnd) &&
        Objects.equals(this.gender, itemSummary.gender) &&
        Objects.equals(this.country, itemSummary.country) &&
        Objects.equals(this.role, itemSummary.role) &&
        Objects.equals(this.offers, itemSummary.offers) &&
        Objects.equals(this.images, itemSummary.images) &&
        Objects.equals(this.themes, itemSummary.themes) &&
        Objects.equals(this.customFields, itemSummary.customFields) &&
        Objects.equals(this.relationships, itemSummary.relationships);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always get equal hash codes.
    // Because all fields are mutable, changing one after the object is stored in a HashSet or used
    // as a HashMap key makes it unreachable there. Objects.hash also allocates a new array on
    // every call.
    return Objects.hash(id, type, subtype, title, contextualTitle, shortDescription, category, genreCode, broadcastChannel, tagline, classification, path, watchPath, scopes, releaseYear, episodeCount, availableEpisodeCount, availableSeasonCount, seasonNumber, episodeNumber, episodeName, showId, showTitle, seasonId, channelShortCode, hasClosedCaptions, averageUserRating, badge, genres, sports, duration, nextEpisode, channelPath, vodItemWatchPath, customId, eventStartDate, eventEndDate, firstBroadcastDate, round, sequenceNumber, yearStart, yearEnd, gender, country, role, offers, images, themes, customFields, relationships);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in declaration order,
    // wrapped in "class ItemSummary {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemSummary {\n");
    
        // Every value passes through toIndentedString, so nested multi-line toString output lines
        // up under its field name.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    genreCode: ").append(toIndentedString(genreCode)).append("\n");
        sb.append("    broadcastChannel: ").append(toIndentedString(broadcastChannel)).append("\n");
        sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
        sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
        // Lists print through their own toString, for example [a, b]; an empty list prints as [].
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
        sb.append("    episodeCount: ").append(toIndentedString(episodeCount)).append("\n");
        sb.append("    availableEpisodeCount: ").append(toIndentedString(availableEpisodeCount)).append("\n");
        sb.append("    availableSeasonCount: ").append(toIndentedString(availableSeasonCount)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    episodeName: ").append(toIndentedString(episodeName)).append("\n");
        sb.append("    showId: ").append(toIndentedString(showId)).append("\n");
        sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
        sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
        sb.append("    channelShortCode: ").append(toIndentedString(channelShortCode)).append("\n");
        sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
        // BigDecimal prints with its stored scale, so 7.00 shows as 7.00, not 7.
        sb.append("    averageUserRating: ").append(toIndentedString(averageUserRating)).append("\n");
        sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
        sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
        sb.append("    sports: ").append(toIndentedString(sports)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    nextEpisode: ").append(toIndentedString(nextEpisode)).append("\n");
        sb.append("    channelPath: ").append(toIndentedString(channelPath)).append("\n");
        sb.append("    vodItemWatchPath: ").append(toIndentedString(vodItemWatchPath)).append("\n");
        sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
        sb.append("    eventStartDate: ").append(toIndentedString(eventStartDate)).append("\n");
        sb.append("    eventEndDate: ").append(toIndentedString(eventEndDate)).append("\n");
        sb.append("    firstBroadcastDate: ").append(toIndentedString(firstBroadcastDate)).append("\n");
        sb.append("    round: ").append(toIndentedString(round)).append("\n");
        sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
        sb.append("    yearStart: ").append(toIndentedString(yearStart)).append("\n");
        sb.append("    yearEnd: ").append(toIndentedString(yearEnd)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        sb.append("    country: ").append(toIndentedString(country)).append("\n");
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
        // Because the map is a HashMap, entry order in this line can differ between runs or
        // between two equal maps.
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        // Prints whatever structure Gson produced, using that structure's own toString.
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    relationships: ").append(toIndentedString(relationships)).append("\n");
        // Closes the block without a trailing newline; the caller adds line breaks as needed.
        sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so a missing field prints as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // which keeps nested blocks inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * No-arg constructor that Gson uses when it is present. Using it runs the field initializers, so
   * the list and map fields start empty instead of null.
   */
  public ItemSummary() {}

              
        /**
         * Rebuilds an instance from a Parcel written by writeToParcel. Each readValue must read
         * the field in exactly the position it was written; swapping two lines, or adding a field
         * to only one of the two methods, shifts every later read and usually ends in a
         * ClassCastException or wrong values.
         */
        ItemSummary(Parcel in) {
        
                        // A null class loader is passed for platform types such as String,
                        // Integer, Boolean and lists of strings. Nulls written by writeValue come
                        // back as null, so a field that was null before parceling is still null
                        // afterwards.
                        id = (String)in.readValue(null);
                                        // Reads the enum constant back. Java enums are
                                        // Serializable, so the constant travels by its name and is
                                        // restored as the same constant.
                                        type = (TypeEnum)in.readValue(null);
                                        subtype = (String)in.readValue(null);
                                        title = (String)in.readValue(null);
                                        contextualTitle = (String)in.readValue(null);
                                        shortDescription = (String)in.readValue(null);
                                        category = (String)in.readValue(null);
                                        genreCode = (String)in.readValue(null);
                                        broadcastChannel = (String)in.readValue(null);
                                        tagline = (String)in.readValue(null);
                                        // Passes ClassificationSummary's class loader so that
                                        // readValue can instantiate that app class instead of
                                        // relying on the default loader.
                                        classification = (ClassificationSummary)in.readValue(ClassificationSummary.class.getClassLoader());
                                        path = (String)in.readValue(null);
                                        watchPath = (String)in.readValue(null);
                                        // Unchecked cast: because of generic type erasure, the
                                        // element type is not verified at runtime, so a wrongly
                                        // typed element would only fail later when it is used as a
                                        // String.
                                        scopes = (List<String>)in.readValue(null);
                                        releaseYear = (Integer)in.readValue(null);
                                        episodeCount = (Integer)in.readValue(null);
                                        availableEpisodeCount = (Integer)in.readValue(null);
                                        availableSeasonCount = (Integer)in.readValue(null);
                                        seasonNumber = (Integer)in.readValue(null);
                                        episodeNumber = (Integer)in.readValue(null);
                                        episodeName = (String)in.readValue(null);
                                        showId = (String)in.readValue(null);
                                        showTitle = (String)in.readValue(null);
                                        seasonId = (String)in.readValue(null);
                                        channelShortCode = (String)in.readValue(null);
                                        hasClosedCaptions = (Boolean)in.readValue(null);
                                        // Passes BigDecimal's class loader for the same reason as
                                        // the app types; the value keeps its scale after reading.
                                        averageUserRating = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
                                        badge = (String)in.readValue(null);
                                        genres = (List<String>)in.readValue(null);
                                        sports = (List<String>)in.readValue(null);
                                        duration = (Integer)in.readValue(null);
                                        // Reads the nested object with NextEpisode's class loader.
                                        // The read must stay at this position, after duration and
                                        // before channelPath.
                                        nextEpisode = (NextEpisode)in.readValue(NextEpisode.class.getClassLoader());
                                        channelPath = (String)in.readValue(null);
                                        vodItemWatchPath = (String)in.readValue(null);
                                        customId = (String)in.readValue(null);
                                        eventStartDate = (String)in.readValue(null);
                                        eventEndDate = (String)in.readValue(null);
                                        // Reads the DateTime back using DateTime's own class
                                        // loader, as the value written by writeToParcel at the
                                        // matching position.
                                        firstBroadcastDate = (DateTime)in.readValue(DateTime.class.getClassLoader());
                                        round = (String)in.readValue(null);
                                        sequenceNumber = (Integer)in.readValue(null);
                                        yearStart = (Integer)in.readValue(null);
                                        yearEnd = (Integer)in.readValue(null);
                                        gender = (String)in.readValue(null);
                                        country = (String)in.readValue(null);
                                        role = (String)in.readValue(null);
                                        // Class loaders passed here and for themes and
                                        // relationships let readValue rebuild the element objects
                                        // of those lists.
                                        offers = (List<Offer>)in.readValue(Offer.class.getClassLoader());
                                        // The images map is read with a null loader, which is
                                        // enough because its keys and values are strings.
                                        images = (Map<String, String>)in.readValue(null);
                                        themes = (List<Theme>)in.readValue(Theme.class.getClassLoader());
                                        // The cast to Object is a no-op. The runtime type is
                                        // whatever was written, so the earlier warning to check
                                        // before casting still applies.
                                        customFields = (Object)in.readValue(null);
                                        // Last read, matching the last write in writeToParcel;
                                        // this is where a new field's read would go if a matching
                                        // write were added at the end.
                                        relationships = (List<ItemRelationship>)in.readValue(ItemRelationship.class.getClassLoader());
                        }
            
  
                                        @Override
    public void writeToParcel(Parcel dest, int flags) {
      
                        // Writes each field in declaration order with writeValue, which records a
                        // type tag before each value so readValue can restore it. This order is
                        // the contract with the Parcel constructor above.
                        dest.writeValue(id);
                                        // The enum is written as a Serializable value and restored
                                        // as the same constant on read.
                                        dest.writeValue(type);
                                        dest.writeValue(subtype);
                                        dest.writeValue(title);
                                        dest.writeValue(contextualTitle);
                                        dest.writeValue(shortDescription);
                                        dest.writeValue(category);
                                        dest.writeValue(genreCode);
                                        dest.writeValue(broadcastChannel);
                                        dest.writeValue(tagline);
                                        // Nested objects are handed to writeValue as they are, and
                                        // the Parcel decides how to encode them based on their
                                        // runtime type.
                                        dest.writeValue(classification);
                                        dest.writeValue(path);
                                        dest.writeValue(watchPath);
                                        // The list is written by reference at this moment; later
                                        // changes to scopes do not affect bytes already written.
                                        dest.writeValue(scopes);
                                        dest.writeValue(releaseYear);
                                        dest.writeValue(episodeCount);
                                        dest.writeValue(availableEpisodeCount);
                                        dest.writeValue(availableSeasonCount);
                                        dest.writeValue(seasonNumber);
                                        dest.writeValue(episodeNumber);
                                        dest.writeValue(episodeName);
                                        dest.writeValue(showId);
                                        dest.writeValue(showTitle);
                                        dest.writeValue(seasonId);
                                        dest.writeValue(channelShortCode);
                                        // A null Boolean is written as a null marker, so the
                                        // three-state meaning survives the round trip.
                                        dest.writeValue(hasClosedCaptions);
                                        dest.writeValue(averageUserRating);
                                        dest.writeValue(badge);
                                        dest.writeValue(genres);
                                        dest.writeValue(sports);
                                        dest.writeValue(duration);
                                        dest.writeValue(nextEpisode);
                                        dest.writeValue(channelPath);
                                        dest.writeValue(vodItemWatchPath);
                                        dest.writeValue(customId);
                                        dest.writeValue(eventStartDate);
                                        dest.writeValue(eventEndDate);
                                        // Written at the same position the constructor reads
                                        // firstBroadcastDate back with DateTime's class loader.
                                        dest.writeValue(firstBroadcastDate);
                                        dest.writeValue(round);
                                        dest.writeValue(sequenceNumber);
                                        dest.writeValue(yearStart);
                                        dest.writeValue(yearEnd);
                                        dest.writeValue(gender);
                                        dest.writeValue(country);
                                        dest.writeValue(role);
                                        dest.writeValue(offers);
                                        // The map is written with its current entries. The reading
                                        // side gets equal contents, though iteration order may
                                        // differ.
                                        dest.writeValue(images);
                                        dest.writeValue(themes);
                                        // Whatever structure Gson built for customFields goes to
                                        // writeValue here; its contents must be types the Parcel
                                        // can write.
                                        dest.writeValue(customFields);
                                        // Final write; it must stay in step with the final read in
                                        // the Parcel constructor.
                                        dest.writeValue(relationships);
                        }
        
    @Override
    public int describeContents() {
      // Returns 0, declaring no special contents such as file descriptors, which is the usual
      // value for a plain data object.
      return 0;
    }

    /**
     * Android looks for a public static field named exactly CREATOR to unparcel this class, so
     * renaming it or making it non-static breaks reading ItemSummary from a Parcel.
     */
    public static final Parcelable.Creator<ItemSummary> CREATOR = new Parcelable.Creator<ItemSummary>() {
        @Override
        public ItemSummary createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new ItemSummary(in);
        }

        @Override
        public ItemSummary[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; Android fills the
            // slots itself when unparceling arrays.
            return new ItemSummary[size];
        }
     };
    }
