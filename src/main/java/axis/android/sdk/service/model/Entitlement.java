/*
 * Holds one entitlement record from the service and carries it between Android components. Gson
 * fills the fields from JSON by their @SerializedName keys, and the nested enums map the service's
 * string values to constants the same way. Callers build or edit an instance with the fluent
 * methods, which return this so calls can be chained, or with the plain setters. writeToParcel and
 * the Parcel constructor, reached through CREATOR, copy all nineteen fields in one fixed order
 * that both sides must share. equals, hashCode and toString cover the same nineteen fields.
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

public class Entitlement implements Parcelable {
  /**
   * Starts as null and stays null until something sets it; the required flag on its getter is
   * documentation only, and nothing in this class checks it.
   */
  @SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType = null;

  /**
   * Starts as an empty mutable list rather than null, so addScopesItem works on a fresh instance;
   * setting it to null through scopes or setScopes makes a later addScopesItem throw
   * NullPointerException.
   */
  @SerializedName("scopes")
  private List<String> scopes = new ArrayList<String>();

  @SerializedName("resolution")
  private ResolutionEnum resolution = null;

  @SerializedName("ownership")
  private OwnershipEnum ownership = null;

  /**
   * The counts and periods use boxed Integer so that null can mean no value was given, which a
   * primitive int cannot express; unboxing one of them while it is null throws
   * NullPointerException.
   */
  @SerializedName("maxPlays")
  private Integer maxPlays = null;

  @SerializedName("maxDownloads")
  private Integer maxDownloads = null;

  @SerializedName("rentalPeriod")
  private Integer rentalPeriod = null;

  @SerializedName("playPeriod")
  private Integer playPeriod = null;

  /**
   * Starts as an empty list for the same reason as scopes, so addExclusionRulesItem can append on
   * a new instance.
   */
  @SerializedName("exclusionRules")
  private List<ExclusionRule> exclusionRules = new ArrayList<ExclusionRule>();

  /**
   * All three dates are Joda DateTime values, and each stays null when no date was given.
   */
  @SerializedName("activationDate")
  private DateTime activationDate = null;

  @SerializedName("expirationDate")
  private DateTime expirationDate = null;

  @SerializedName("creationDate")
  private DateTime creationDate = null;

  @SerializedName("playCount")
  private Integer playCount = null;

  @SerializedName("remainingDownloads")
  private Integer remainingDownloads = null;

  @SerializedName("itemId")
  private String itemId = null;

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("planId")
  private String planId = null;

  @SerializedName("mediaDuration")
  private Integer mediaDuration = null;

  @SerializedName("classification")
  private ClassificationSummary classification = null;

  /**
   * Fluent setter: stores the value and returns this, so new
   * Entitlement().deliveryType(x).resolution(y) builds an object in one expression; apart from the
   * return value it does the same as setDeliveryType.
   */
  public Entitlement deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

   /**
   * Get deliveryType
   * @return deliveryType
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DeliveryTypeEnum getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
   * show through this object and change its equals and hashCode results.
   */
  public Entitlement scopes(List<String> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to the current list in place. Adding the same string twice stores it twice, and the
   * call throws NullPointerException if scopes was set to null.
   */
  public Entitlement addScopesItem(String scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

   /**
   * Get scopes
   * @return scopes
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<String> getScopes() {
    // Returns the live list, so adding to or removing from it changes this entitlement directly.
    return scopes;
  }

  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
  }

  public Entitlement resolution(ResolutionEnum resolution) {
    this.resolution = resolution;
    return this;
  }

   /**
   * Get resolution
   * @return resolution
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ResolutionEnum getResolution() {
    return resolution;
  }

  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }

  public Entitlement ownership(OwnershipEnum ownership) {
    this.ownership = ownership;
    return this;
  }

   /**
   * Get ownership
   * @return ownership
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public OwnershipEnum getOwnership() {
    return ownership;
  }

  public void setOwnership(OwnershipEnum ownership) {
    this.ownership = ownership;
  }

  /**
   * Like every other fluent method here, it accepts null, which clears the value.
   */
  public Entitlement maxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
    return this;
  }

   /**
   * The maximum number of allowed plays.
   * @return maxPlays
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed plays.")
  public Integer getMaxPlays() {
    return maxPlays;
  }

  public void setMaxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
  }

  public Entitlement maxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
    return this;
  }

   /**
   * The maximum number of allowed downloads.
   * @return maxDownloads
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed downloads.")
  public Integer getMaxDownloads() {
    return maxDownloads;
  }

  public void setMaxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
  }

  public Entitlement rentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once purchased.
   * @return rentalPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once purchased.")
  public Integer getRentalPeriod() {
    return rentalPeriod;
  }

  public void setRentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
  }

  public Entitlement playPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once played for the first time.
   * @return playPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once played for the first time.")
  public Integer getPlayPeriod() {
    return playPeriod;
  }

  public void setPlayPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
  }

  /**
   * Stores the caller's list without copying, as scopes does, so both hold one shared list.
   */
  public Entitlement exclusionRules(List<ExclusionRule> exclusionRules) {
    this.exclusionRules = exclusionRules;
    return this;
  }

  /**
   * Appends in place and fails with NullPointerException if exclusionRules was set to null.
   */
  public Entitlement addExclusionRulesItem(ExclusionRule exclusionRulesItem) {
    this.exclusionRules.add(exclusionRulesItem);
    return this;
  }

   /**
   * Any specific playback exclusion rules.
   * @return exclusionRules
  **/
  @ApiModelProperty(example = "null", value = "Any specific playback exclusion rules.")
  public List<ExclusionRule> getExclusionRules() {
    return exclusionRules;
  }

  public void setExclusionRules(List<ExclusionRule> exclusionRules) {
    this.exclusionRules = exclusionRules;
  }

  public Entitlement activationDate(DateTime activationDate) {
    this.activationDate = activationDate;
    return this;
  }

   /**
   * The date of activation. If no date is defined the entitlement has not be activated.
   * @return activationDate
  **/
  @ApiModelProperty(example = "null", value = "The date of activation. If no date is defined the entitlement has not be activated.")
  public DateTime getActivationDate() {
    return activationDate;
  }

  public void setActivationDate(DateTime activationDate) {
    this.activationDate = activationDate;
  }

  public Entitlement expirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

   /**
   * The date the entitlement expires.
   * @return expirationDate
  **/
  @ApiModelProperty(example = "null", value = "The date the entitlement expires.")
  public DateTime getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public Entitlement creationDate(DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

   /**
   * The date the entitlement was created.
   * @return creationDate
  **/
  @ApiModelProperty(example = "null", value = "The date the entitlement was created.")
  public DateTime getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(DateTime creationDate) {
    this.creationDate = creationDate;
  }

  /**
   * The stored value is returned as given; nothing here compares playCount with maxPlays or
   * remainingDownloads with maxDownloads.
   */
  public Entitlement playCount(Integer playCount) {
    this.playCount = playCount;
    return this;
  }

   /**
   * How many times the media has been played.
   * @return playCount
  **/
  @ApiModelProperty(example = "null", value = "How many times the media has been played.")
  public Integer getPlayCount() {
    return playCount;
  }

  public void setPlayCount(Integer playCount) {
    this.playCount = playCount;
  }

  public Entitlement remainingDownloads(Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
    return this;
  }

   /**
   * How many more downloads of this media are available.
   * @return remainingDownloads
  **/
  @ApiModelProperty(example = "null", value = "How many more downloads of this media are available.")
  public Integer getRemainingDownloads() {
    return remainingDownloads;
  }

  public void setRemainingDownloads(Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
  }

  public Entitlement itemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

   /**
   * The id of the item this entitlement is for.
   * @return itemId
  **/
  @ApiModelProperty(example = "null", value = "The id of the item this entitlement is for.")
  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public Entitlement itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * The type of item this entitlement is for.
   * @return itemType
  **/
  @ApiModelProperty(example = "null", value = "The type of item this entitlement is for.")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

  public Entitlement planId(String planId) {
    this.planId = planId;
    return this;
  }

   /**
   * The id of the plan this entitlement is for.
   * @return planId
  **/
  @ApiModelProperty(example = "null", value = "The id of the plan this entitlement is for.")
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public Entitlement mediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
    return this;
  }

   /**
   * The duration of the entitled media.
   * @return mediaDuration
  **/
  @ApiModelProperty(example = "null", value = "The duration of the entitled media.")
  public Integer getMediaDuration() {
    return mediaDuration;
  }

  public void setMediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
  }

  public Entitlement classification(ClassificationSummary classification) {
    this.classification = classification;
    return this;
  }

   /**
   * The classification of the entitled item.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The classification of the entitled item.")
  public ClassificationSummary getClassification() {
    return classification;
  }

  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first: an object always equals itself, so the field comparisons are skipped.
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain Entitlement, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entitlement entitlement = (Entitlement) o;
    // Objects.equals treats two nulls as equal and null as unequal to any value. The lists compare
    // element by element in order, so scopes [a, b] and [b, a] are not equal.
    return Objects.equals(this.deliveryType, entitlement.deliveryType) &&
        Objects.equals(this.scopes, entitlement.scopes) &&
        Objects.equals(this.resolution, entitlement.resolution) &&
        Objects.equals(this.ownership, entitlement.ownership) &&
        Objects.equals(this.maxPlays, entitlement.maxPlays) &&
        Objects.equals(this.maxDownloads, entitlement.maxDownloads) &&
        Objects.equals(this.rentalPeriod, entitlement.rentalPeriod) &&
        Objects.equals(this.playPeriod, entitlement.playPeriod) &&
        Objects.equals(this.exclusionRules, entitlement.exclusionRules) &&
        Objects.equals(this.activationDate, entitlement.activationDate) &&
        Objects.equals(this.expirationDate, entitlement.expirationDate) &&
        Objects.equals(this.creationDate, entitlement.creationDate) &&
        Objects.equals(this.playCount, entitlement.playCount) &&
        Objects.equals(this.remainingDownloads, entitlement.remainingDownloads) &&
        Objects.equals(this.itemId, entitlement.itemId) &&
        Objects.equals(this.itemType, entitlement.itemType) &&
        Objects.equals(this.planId, entitlement.planId) &&
        Objects.equals(this.mediaDuration, entitlement.mediaDuration) &&
        Objects.equals(this.classification, entitlement.classification);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects get equal hashes.
    // Every field is mutable, so changing one after the object is stored in a HashSet or used as a
    // HashMap key leaves it filed under its old hash.
    return Objects.hash(deliveryType, scopes, resolution, ownership, maxPlays, maxDownloads, rentalPeriod, playPeriod, exclusionRules, activationDate, expirationDate, creationDate, playCount, remainingDownloads, itemId, itemType, planId, mediaDuration, classification);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line. Nested values go through toIndentedString
    // so their own lines stay indented inside this object's block.
    StringBuilder sb = new StringBuilder();
    sb.append("class Entitlement {\n");
    
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    ownership: ").append(toIndentedString(ownership)).append("\n");
    sb.append("    maxPlays: ").append(toIndentedString(maxPlays)).append("\n");
    sb.append("    maxDownloads: ").append(toIndentedString(maxDownloads)).append("\n");
    sb.append("    rentalPeriod: ").append(toIndentedString(rentalPeriod)).append("\n");
    sb.append("    playPeriod: ").append(toIndentedString(playPeriod)).append("\n");
    sb.append("    exclusionRules: ").append(toIndentedString(exclusionRules)).append("\n");
    sb.append("    activationDate: ").append(toIndentedString(activationDate)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
    sb.append("    playCount: ").append(toIndentedString(playCount)).append("\n");
    sb.append("    remainingDownloads: ").append(toIndentedString(remainingDownloads)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    mediaDuration: ").append(toIndentedString(mediaDuration)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline in the nested text. For example, "class X {\n    a:
    // 1\n}" comes back as "class X {\n        a: 1\n    }", so the inner line sits at eight spaces
    // and the brace lines up with the field.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets deliveryType
   */
  public enum DeliveryTypeEnum {
     @SerializedName("Stream") STREAM("Stream"),
     @SerializedName("Download") DOWNLOAD("Download"),
     @SerializedName("StreamOrDownload") STREAMORDOWNLOAD("StreamOrDownload"),
     @SerializedName("ProgressiveDownload") PROGRESSIVEDOWNLOAD("ProgressiveDownload"),
     @SerializedName("None") NONE("None");

     private String value;

     DeliveryTypeEnum(String v) {
       value = v;
     }

     @Override
     public String toString() {
       // Returns the wire spelling, so STREAMORDOWNLOAD prints StreamOrDownload and the outer
       // toString shows the JSON form.
       return String.valueOf(value);
     }
  }

  /**
   * Gets or Sets resolution
   */
  public enum ResolutionEnum {
     @SerializedName("SD") SD("SD"),
     /**
      * A constant name cannot contain a hyphen, so HD_720 carries the wire string HD-720 in both
      * its annotation and its value.
      */
     @SerializedName("HD-720") HD_720("HD-720"),
     @SerializedName("HD-1080") HD_1080("HD-1080"),
     @SerializedName("HD-4K") HD_4K("HD-4K"),
     @SerializedName("External") EXTERNAL("External"),
     @SerializedName("Unknown") UNKNOWN("Unknown");

     private String value;

     ResolutionEnum(String v) {
       value = v;
     }

     @Override
     public String toString() {
       return String.valueOf(value);
     }
  }

  /**
   * Gets or Sets ownership
   */
  public enum OwnershipEnum {
     /**
      * NONE here and NONE in DeliveryTypeEnum share the wire text None but are separate types, so
      * neither can stand in for the other.
      */
     @SerializedName("Subscription") SUBSCRIPTION("Subscription"),
     @SerializedName("Free") FREE("Free"),
     @SerializedName("Rent") RENT("Rent"),
     @SerializedName("Own") OWN("Own"),
     @SerializedName("None") NONE("None");

     private String value;

     OwnershipEnum(String v) {
       value = v;
     }

     @Override
     public String toString() {
       return String.valueOf(value);
     }
  }

  /**
   * The type of item this entitlement is for.
   */
  public enum ItemTypeEnum {
     /**
      * Unlike the other enums, these wire values are lower case or lower camel case; for example,
      * CUSTOMASSET reads and writes customAsset.
      */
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

     private String value;

     ItemTypeEnum(String v) {
       value = v;
     }

     @Override
     public String toString() {
       return String.valueOf(value);
     }
  }

  /**
   * Leaves every field at its declared default. Gson uses a no-argument constructor when one
   * exists, so scopes and exclusionRules start as empty lists even for parsed instances.
   */
  public Entitlement() {
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field writes a file descriptor into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A parcel stores no field names, so the order of these calls is the format itself: the Parcel
    // constructor must read the same nineteen values in exactly this order. writeValue tags each
    // value with its type, which is how null fields survive the trip. The flags argument is not
    // used.
    dest.writeValue(this.deliveryType);
    dest.writeValue(this.scopes);
    dest.writeValue(this.resolution);
    dest.writeValue(this.ownership);
    dest.writeValue(this.maxPlays);
    dest.writeValue(this.maxDownloads);
    dest.writeValue(this.rentalPeriod);
    dest.writeValue(this.playPeriod);
    dest.writeValue(this.exclusionRules);
    dest.writeValue(this.activationDate);
    dest.writeValue(this.expirationDate);
    dest.writeValue(this.creationDate);
    dest.writeValue(this.playCount);
    dest.writeValue(this.remainingDownloads);
    dest.writeValue(this.itemId);
    dest.writeValue(this.itemType);
    dest.writeValue(this.planId);
    dest.writeValue(this.mediaDuration);
    dest.writeValue(this.classification);
  }

  /**
   * Package-private and reached through CREATOR. Each readValue returns the next value that
   * writeToParcel wrote, with an unchecked cast to the field's type, so reading out of order puts
   * values in the wrong fields or fails at the cast.
   */
  Entitlement(Parcel in) {
    this.deliveryType = (DeliveryTypeEnum) in.readValue(null);
    this.scopes = (List<String>) in.readValue(null);
    this.resolution = (ResolutionEnum) in.readValue(null);
    this.ownership = (OwnershipEnum) in.readValue(null);
    this.maxPlays = (Integer) in.readValue(null);
    this.maxDownloads = (Integer) in.readValue(null);
    this.rentalPeriod = (Integer) in.readValue(null);
    this.playPeriod = (Integer) in.readValue(null);
    // A class loader is supplied for the list, the dates and the classification so their classes
    // can be resolved while reading; the other reads pass null.
    this.exclusionRules = (List<ExclusionRule>) in.readValue(ExclusionRule.class.getClassLoader());
    this.activationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    this.expirationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    this.creationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    this.playCount = (Integer) in.readValue(null);
    this.remainingDownloads = (Integer) in.readValue(null);
    this.itemId = (String) in.readValue(null);
    this.itemType = (ItemTypeEnum) in.readValue(null);
    this.planId = (String) in.readValue(null);
    this.mediaDuration = (Integer) in.readValue(null);
    this.classification = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
  }

  /**
   * Android finds this static field by its name CREATOR when it rebuilds an Entitlement from a
   * parcel. newArray only allocates an array of the requested size, with every slot null.
   */
  public static final Parcelable.Creator<Entitlement> CREATOR = new Parcelable.Creator<Entitlement>() {
    @Override
    public Entitlement createFromParcel(Parcel source) {
      return new Entitlement(source);
    }

    @Override
    public Entitlement[] newArray(int size) {
      return new Entitlement[size];
    }
  };
}
