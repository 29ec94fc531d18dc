/*
 * Holds the app's configuration as one bean whose eleven fields Gson fills from the JSON keys
 * named in each @SerializedName, so changing a key string changes what gets parsed. Each field has
 * a fluent method that sets it and returns this for chaining, plus a plain getter and setter. The
 * list and map fields also have add/put helpers that change the current collection in place.
 * equals, hashCode, toString and the Parcel write/read pair all walk the same fields, so a new
 * field must be added to each of them, and the Parcel read must keep the write order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The configuration is a collection of information that an app needs to run e.g. the navigation menu.
 */
public class AppConfig implements Parcelable {
  /**
   * Keyed by strings taken from the JSON. It starts as an empty HashMap so putClassificationItem
   * works on a fresh instance, but classification() and setClassification() can replace it with
   * null.
   */
  @SerializedName("classification")
  private Map<String, Classification> classification = new HashMap<String, Classification>();

  @SerializedName("subscription")
  private AppConfigSubscription subscription = null;

  @SerializedName("playback")
  private AppConfigPlayback playback = null;

  @SerializedName("general")
  private AppConfigGeneral general = null;

  @SerializedName("navigation")
  private Navigation navigation = null;

  @SerializedName("sitemap")
  private List<PageSummary> sitemap = new ArrayList<PageSummary>();

  @SerializedName("display")
  private AppConfigDisplay display = null;

  @SerializedName("i18n")
  private AppConfigI18n i18n = null;

  @SerializedName("linear")
  private AppConfigLinear linear = null;

  @SerializedName("profile")
  private AppConfigProfile profile = null;

  /**
   * Typed as Object, so Gson fills it with plain maps, lists, strings, numbers or booleans from
   * whatever the JSON holds. equals and hashCode compare it only through that object's own equals
   * and hashCode.
   */
  @SerializedName("featureFlags")
  private Object featureFlags = null;

  public AppConfig() {
  }

  /**
   * Stores the caller's map itself rather than a copy, so later edits to that map show up here.
   */
  public AppConfig classification(Map<String, Classification> classification) {
    this.classification = classification;
    return this;
  }

  /**
   * Adds to the current map in place and throws NullPointerException if the map has been replaced
   * by null. With a HashMap, a repeated key overwrites the earlier rating.
   */
  public AppConfig putClassificationItem(String key, Classification classificationItem) {
    this.classification.put(key, classificationItem);
    return this;
  }

   /**
   * The map of classification ratings.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The map of classification ratings.")
  public Map<String, Classification> getClassification() {
    // Returns the live map, not a copy, so a caller's changes alter this config and its hash code.
    return classification;
  }

  public void setClassification(Map<String, Classification> classification) {
    this.classification = classification;
  }

  public AppConfig subscription(AppConfigSubscription subscription) {
    this.subscription = subscription;
    return this;
  }

   /**
   * Get subscription
   * @return subscription
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigSubscription getSubscription() {
    return subscription;
  }

  public void setSubscription(AppConfigSubscription subscription) {
    this.subscription = subscription;
  }

  public AppConfig playback(AppConfigPlayback playback) {
    this.playback = playback;
    return this;
  }

   /**
   * Get playback
   * @return playback
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigPlayback getPlayback() {
    return playback;
  }

  public void setPlayback(AppConfigPlayback playback) {
    this.playback = playback;
  }

  public AppConfig general(AppConfigGeneral general) {
    this.general = general;
    return this;
  }

   /**
   * Get general
   * @return general
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigGeneral getGeneral() {
    return general;
  }

  public void setGeneral(AppConfigGeneral general) {
    this.general = general;
  }

  public AppConfig navigation(Navigation navigation) {
    this.navigation = navigation;
    return this;
  }

   /**
   * Get navigation
   * @return navigation
  **/
  @ApiModelProperty(example = "null", value = "")
  public Navigation getNavigation() {
    return navigation;
  }

  public void setNavigation(Navigation navigation) {
    this.navigation = navigation;
  }

  public AppConfig sitemap(List<PageSummary> sitemap) {
    this.sitemap = sitemap;
    return this;
  }

  /**
   * Appends in place, keeping duplicates and insertion order. It needs sitemap to be non-null.
   */
  public AppConfig addSitemapItem(PageSummary sitemapItem) {
    this.sitemap.add(sitemapItem);
    return this;
  }

   /**
   * Get sitemap
   * @return sitemap
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<PageSummary> getSitemap() {
    return sitemap;
  }

  public void setSitemap(List<PageSummary> sitemap) {
    this.sitemap = sitemap;
  }

  public AppConfig display(AppConfigDisplay display) {
    this.display = display;
    return this;
  }

   /**
   * Get display
   * @return display
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigDisplay getDisplay() {
    return display;
  }

  public void setDisplay(AppConfigDisplay display) {
    this.display = display;
  }

  public AppConfig i18n(AppConfigI18n i18n) {
    this.i18n = i18n;
    return this;
  }

   /**
   * Get i18n
   * @return i18n
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigI18n getI18n() {
    return i18n;
  }

  public void setI18n(AppConfigI18n i18n) {
    this.i18n = i18n;
  }

  public AppConfig linear(AppConfigLinear linear) {
    this.linear = linear;
    return this;
  }

   /**
   * Get linear
   * @return linear
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigLinear getLinear() {
    return linear;
  }

  public void setLinear(AppConfigLinear linear) {
    this.linear = linear;
  }

  public AppConfig profile(AppConfigProfile profile) {
    this.profile = profile;
    return this;
  }

   /**
   * Get profile
   * @return profile
  **/
  @ApiModelProperty(example = "null", value = "")
  public AppConfigProfile getProfile() {
    return profile;
  }

  public void setProfile(AppConfigProfile profile) {
    this.profile = profile;
  }

  public AppConfig featureFlags(Object featureFlags) {
    this.featureFlags = featureFlags;
    return this;
  }

   /**
   * Feature flags.
   * @return featureFlags
  **/
  @ApiModelProperty(example = "null", value = "Feature flags.")
  public Object getFeatureFlags() {
    return featureFlags;
  }

  public void setFeatureFlags(Object featureFlags) {
    this.featureFlags = featureFlags;
  }


  /**
   * Compares all eleven fields with Objects.equals, so two nulls match, lists compare element by
   * element in order, and maps compare by entries. Because of the getClass test, an instance of a
   * subclass never equals a plain AppConfig.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfig appConfig = (AppConfig) o;
    return Objects.equals(this.classification, appConfig.classification) &&
        Objects.equals(this.subscription, appConfig.subscription) &&
        Objects.equals(this.playback, appConfig.playback) &&
        Objects.equals(this.general, appConfig.general) &&
        Objects.equals(this.navigation, appConfig.navigation) &&
        Objects.equals(this.sitemap, appConfig.sitemap) &&
        Objects.equals(this.display, appConfig.display) &&
        Objects.equals(this.i18n, appConfig.i18n) &&
        Objects.equals(this.linear, appConfig.linear) &&
        Objects.equals(this.profile, appConfig.profile) &&
        Objects.equals(this.featureFlags, appConfig.featureFlags);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals, so equal configs get equal hash codes. A null field
    // and an empty list hash differently, just as equals tells them apart.
    return Objects.hash(classification, subscription, playback, general, navigation, sitemap, display, i18n, linear, profile, featureFlags);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfig {\n");
    
    // Each nested value goes through toIndentedString, so its own multi-line toString sits four
    // spaces deeper under its label.
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("    subscription: ").append(toIndentedString(subscription)).append("\n");
    sb.append("    playback: ").append(toIndentedString(playback)).append("\n");
    sb.append("    general: ").append(toIndentedString(general)).append("\n");
    sb.append("    navigation: ").append(toIndentedString(navigation)).append("\n");
    sb.append("    sitemap: ").append(toIndentedString(sitemap)).append("\n");
    sb.append("    display: ").append(toIndentedString(display)).append("\n");
    sb.append("    i18n: ").append(toIndentedString(i18n)).append("\n");
    sb.append("    linear: ").append(toIndentedString(linear)).append("\n");
    sb.append("    profile: ").append(toIndentedString(profile)).append("\n");
    sb.append("    featureFlags: ").append(toIndentedString(featureFlags)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline and leaves the first line alone. For example, "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under the parent's
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * writeValue records a type tag before each value, so nulls, maps and lists all round-trip. The
   * Parcel holds no field names, so the constructor below must read the values back in exactly
   * this order.
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.classification);
    out.writeValue(this.subscription);
    out.writeValue(this.playback);
    out.writeValue(this.general);
    out.writeValue(this.navigation);
    out.writeValue(this.sitemap);
    out.writeValue(this.display);
    out.writeValue(this.i18n);
    out.writeValue(this.linear);
    out.writeValue(this.profile);
    out.writeValue(this.featureFlags);
  }

  /**
   * Zero signals that the parcel carries no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds the fields in the order writeToParcel wrote them. Each readValue uses the given class
   * loader to find Parcelable classes inside the value, such as the Classification entries of the
   * map. The casts are unchecked, so an order mismatch shows up as a ClassCastException here or
   * when the field is used.
   */
  AppConfig(Parcel in) {
    this.classification = (Map<String, Classification>) in.readValue(Classification.class.getClassLoader());
    this.subscription = (AppConfigSubscription) in.readValue(AppConfigSubscription.class.getClassLoader());
    this.playback = (AppConfigPlayback) in.readValue(AppConfigPlayback.class.getClassLoader());
    this.general = (AppConfigGeneral) in.readValue(AppConfigGeneral.class.getClassLoader());
    this.navigation = (Navigation) in.readValue(Navigation.class.getClassLoader());
    this.sitemap = (List<PageSummary>) in.readValue(PageSummary.class.getClassLoader());
    this.display = (AppConfigDisplay) in.readValue(AppConfigDisplay.class.getClassLoader());
    this.i18n = (AppConfigI18n) in.readValue(AppConfigI18n.class.getClassLoader());
    this.linear = (AppConfigLinear) in.readValue(AppConfigLinear.class.getClassLoader());
    this.profile = (AppConfigProfile) in.readValue(AppConfigProfile.class.getClassLoader());
    this.featureFlags = (Object) in.readValue(null);
  }

  /**
   * Android looks up this public static field by name to recreate AppConfig objects from a Parcel,
   * including when another model reads one through readValue.
   */
  public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {
    public AppConfig createFromParcel(Parcel in) {
      return new AppConfig(in);
    }

    // Used when a Parcel needs a typed array of configs; the slots start as null.
    public AppConfig[] newArray(int size) {
      return new AppConfig[size];
    }
  };
}
