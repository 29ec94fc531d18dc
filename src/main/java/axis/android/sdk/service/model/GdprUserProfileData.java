/*
 * Holds a user profile's name, creation and last-login timestamps, and its watchlist and bookmark
 * entries as a Gson-mapped model that can also be passed through an Android Parcel. Values are set
 * either by chainable builder methods that return this same instance or by plain setters, and both
 * keep the passed object by reference rather than copying it. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, and CREATOR is how Android rebuilds
 * instances. equals, hashCode and toString cover the same five fields.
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

public class GdprUserProfileData implements Parcelable{
  @SerializedName("name")
  private String name = null;

  @SerializedName("createdDate")
  private DateTime createdDate = null;

  @SerializedName("lastLogin")
  private DateTime lastLogin = null;

  /**
   * Starts as an empty mutable list so addWatchlistItem works on a freshly built instance;
   * watchlist() or setWatchlist() swaps in the caller's own list object instead.
   */
  @SerializedName("watchlist")
  private List<GdprUserProfileWatchlist> watchlist = new ArrayList<>();

  @SerializedName("bookmarks")
  private List<GdprUserProfileBookmark> bookmarks = new ArrayList<>();

  public GdprUserProfileData() {
  }

  /**
   * Builder-style setter: returns this so calls chain, e.g. new
   * GdprUserProfileData().name(n).createdDate(d).
   */
  public GdprUserProfileData name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Profile name
   * @return name
  **/
  @ApiModelProperty(example = "null", required = true, value = "Profile name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GdprUserProfileData createdDate(DateTime createdDate) {
    this.createdDate = createdDate;
    return this;
  }

   /**
   * The creation date of the profile.
   * @return createdDate
  **/
  @ApiModelProperty(example = "null", required = true, value = "The creation date of the profile.")
  public DateTime getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(DateTime createdDate) {
    this.createdDate = createdDate;
  }

  public GdprUserProfileData lastLogin(DateTime lastLogin) {
    this.lastLogin = lastLogin;
    return this;
  }

   /**
   * The last time when the profile used.
   * @return lastLogin
  **/
  @ApiModelProperty(example = "null", required = true, value = "The last time when the profile used.")
  public DateTime getLastLogin() {
    return lastLogin;
  }

  public void setLastLogin(DateTime lastLogin) {
    this.lastLogin = lastLogin;
  }

  public GdprUserProfileData watchlist(List<GdprUserProfileWatchlist> watchlist) {
    this.watchlist = watchlist;
    return this;
  }

  /**
   * Appends to whatever list is currently held, which may be one the caller passed in; if a setter
   * or the Parcel read left the field null, this throws NullPointerException.
   */
  public GdprUserProfileData addWatchlistItem(GdprUserProfileWatchlist watchlistItem) {
    this.watchlist.add(watchlistItem);
    return this;
  }

   /**
   * Profile watchlist
   * @return watchlist
  **/
  @ApiModelProperty(example = "null", required = true, value = "Profile bookmarks")
  public List<GdprUserProfileWatchlist> getWatchlist() {
    return watchlist;
  }

  public void setWatchlist(List<GdprUserProfileWatchlist> watchlist) {
    this.watchlist = watchlist;
  }

  public GdprUserProfileData bookmarks(List<GdprUserProfileBookmark> bookmarks) {
    this.bookmarks = bookmarks;
    return this;
  }

  /**
   * Same as addWatchlistItem: mutates the held bookmarks list in place and returns this for
   * chaining.
   */
  public GdprUserProfileData addBookmarksItem(GdprUserProfileBookmark bookmarksItem) {
    this.bookmarks.add(bookmarksItem);
    return this;
  }

  /**
   * Profile bookmarks
   * @return bookmarks
  **/
  @ApiModelProperty(example = "null", required = true, value = "Profile bookmarks")
  public List<GdprUserProfileBookmark> getBookmarks() {
    return bookmarks;
  }

  public void setBookmarks(List<GdprUserProfileBookmark> bookmarks) {
    this.bookmarks = bookmarks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass is never equal to a plain
    // GdprUserProfileData even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GdprUserProfileData gdprUserProfileData = (GdprUserProfileData) o;
    // Objects.equals treats two nulls as equal; the lists compare element by element in order, so
    // the same entries in a different order are not equal.
    return Objects.equals(this.name, gdprUserProfileData.name) &&
        Objects.equals(this.createdDate, gdprUserProfileData.createdDate) &&
        Objects.equals(this.lastLogin, gdprUserProfileData.lastLogin) &&
        Objects.equals(this.watchlist, gdprUserProfileData.watchlist) &&
        Objects.equals(this.bookmarks, gdprUserProfileData.bookmarks);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal objects get equal hash codes.
    return Objects.hash(name, createdDate, lastLogin, watchlist,bookmarks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GdprUserProfileData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
    sb.append("    watchlist: ").append(toIndentedString(watchlist)).append("\n");
    sb.append("    bookmarks: ").append(toIndentedString(bookmarks)).append("\n");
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
    // Indents continuation lines of nested values, e.g. "a\nb" becomes "a\n    b", so a nested
    // object's fields sit under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is the read order in GdprUserProfileData(Parcel); adding, removing or
    // reordering a field must change both places together.
    dest.writeValue(name);
    dest.writeValue(createdDate);
    dest.writeValue(lastLogin);
    dest.writeValue(watchlist);
    dest.writeValue(bookmarks);
  }

  @Override
  public int describeContents() {
    // Zero flags that the parcel holds no file descriptors.
    return 0;
  }

  GdprUserProfileData(Parcel in) {
    // A null class loader is enough for a String, which is a platform type.
    name = (String) in.readValue(null);
    createdDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    lastLogin = (DateTime) in.readValue(DateTime.class.getClassLoader());
    // The cast is unchecked: the parcel returns a raw list, and its elements are rebuilt using the
    // loader of GdprUserProfileWatchlist.
    watchlist = (List<GdprUserProfileWatchlist>) in.readValue(GdprUserProfileWatchlist.class.getClassLoader());
    bookmarks = (List<GdprUserProfileBookmark>) in.readValue(GdprUserProfileBookmark.class.getClassLoader());
  }

  /**
   * Android finds this static field by name to recreate instances from a Parcel and to allocate
   * typed arrays of them.
   */
  public static final Parcelable.Creator<GdprUserProfileData> CREATOR = new Parcelable.Creator<GdprUserProfileData>() {
    @Override
    public GdprUserProfileData createFromParcel(Parcel parcel) {
      return new GdprUserProfileData(parcel);
    }

    @Override
    public GdprUserProfileData[] newArray(int size) {
      return new GdprUserProfileData[size];
    }
  };
}
