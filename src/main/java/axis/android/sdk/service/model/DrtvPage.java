package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DrtvPage
 */
public class DrtvPage implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("canonical")
  private String canonical = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("template")
  private String template = null;

  /**
   * isStatic and isSystemPage are Boolean and can be null. Unboxing a null one in a condition
   * throws NullPointerException.
   */
  @SerializedName("isStatic")
  private Boolean isStatic = null;

  @SerializedName("isSystemPage")
  private Boolean isSystemPage = null;

  @SerializedName("metadata")
  private PageMetadata metadata = null;

  @SerializedName("entries")
  private List<DrtvPageEntry> entries = new ArrayList<>();

  @SerializedName("customFields")
  private Object customFields = null;

  @SerializedName("item")
  private ItemDetail item = null;

  @SerializedName("list")
  private ItemList list = null;

  @SerializedName("themes")
  private List<Theme> themes = new ArrayList<>();

  public DrtvPage() {
  }

  /**
   * Reads the fields in the same order writeToParcel writes them, one readValue per writeValue.
   * Any change to the field list must be mirrored in both methods. Strings and Booleans need no
   * class loader. Nested models pass their own class's loader so Parcel can find their CREATOR.
   */
  DrtvPage(Parcel in) {
    id = (String) in.readValue(null);
    title = (String) in.readValue(null);
    path = (String) in.readValue(null);
    canonical = (String) in.readValue(null);
    key = (String) in.readValue(null);
    template = (String) in.readValue(null);
    isStatic = (Boolean) in.readValue(null);
    isSystemPage = (Boolean) in.readValue(null);
    metadata = (PageMetadata) in.readValue(PageMetadata.class.getClassLoader());
    // The element type's class loader is passed so each element can be rebuilt. The raw List cast
    // is unchecked, so element types are not verified here.
    entries = (List) in.readValue(DrtvPageEntry.class.getClassLoader());
    customFields = in.readValue(null);
    item = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    list = (ItemList) in.readValue(ItemList.class.getClassLoader());
    themes = (List) in.readValue(Theme.class.getClassLoader());
  }

  public DrtvPage id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Unique identifier for the page.
   *
   * @return id
   **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for the page.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DrtvPage title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Title of the page.
   *
   * @return title
   **/
  @ApiModelProperty(example = "null", required = true, value = "Title of the page.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public DrtvPage path(String path) {
    this.path = path;
    return this;
  }

  /**
   * Unique path for the page.
   *
   * @return path
   **/
  @ApiModelProperty(example = "null", required = true, value = "Unique path for the page.")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public DrtvPage canonical(String canonical) {
    this.canonical = canonical;
    return this;
  }

  /**
   * User readible path for the page. It is available on for Detail page, Watch page,
   * Channel page, List page
   *
   * @return canonical
   **/
  @ApiModelProperty(example = "null", value = "User readible path for the page. It is available "
      + "on for Detail page, Watch page, Channel page, List page ")
  public String getCanonical() {
    return canonical;
  }

  public void setCanonical(String canonical) {
    this.canonical = canonical;
  }

  public DrtvPage key(String key) {
    this.key = key;
    return this;
  }

  /**
   * Key used to lookup a known page.
   *
   * @return key
   **/
  @ApiModelProperty(example = "null", value = "Key used to lookup a known page.")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public DrtvPage template(String template) {
    this.template = template;
    return this;
  }

  /**
   * Identifier for of the page template to render this page.
   *
   * @return template
   **/
  @ApiModelProperty(example = "null", required = true, value = "Identifier for of the page"
      + " template to render this page.")
  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public DrtvPage isStatic(Boolean isStatic) {
    this.isStatic = isStatic;
    return this;
  }

  /**
   * True if this page is static and doesn't have any dynamic content to load.
   * Static pages don't need to go back to the page endpoint to load page content instead
   * the page summary loaded with the sitemap should be enough to determine the page
   * template type and render based on this.
   *
   * @return isStatic
   **/
  @ApiModelProperty(example = "null", required = true, value = "True if this page is static "
      + "and doesn't have any dynamic content to load.  Static pages don't need to go back to "
      + "the page endpoint to load page content instead the page summary loaded with the sitemap "
      + "should be enough to determine the page template type and render based on this. ")
  public Boolean getIsStatic() {
    return isStatic;
  }

  public void setIsStatic(Boolean isStatic) {
    this.isStatic = isStatic;
  }

  public DrtvPage isSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
    return this;
  }

  /**
   * True if this page is a system page type.  **DEPRECATED** This property doesn't have any real
   * use in client applications anymore so shouldn't be used. It especially shouldn't be used to
   * determine if a page is static or not. Use the `isStatic` property instead.
   *
   * @return isSystemPage
   **/
  @ApiModelProperty(example = "null", required = true, value = "True if this page is a system "
      + "page type.  **DEPRECATED** This property doesn't have any real use in client applications "
      + "anymore so shouldn't be used. It especially shouldn't be used to determine if a page is "
      + "static or not. Use the `isStatic` property instead. ")
  public Boolean getIsSystemPage() {
    return isSystemPage;
  }

  public void setIsSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
  }

  public DrtvPage metadata(PageMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Get metadata
   *
   * @return metadata
   **/
  @ApiModelProperty(example = "null", value = "")
  public PageMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(PageMetadata metadata) {
    this.metadata = metadata;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * page.
   */
  public DrtvPage entries(List<DrtvPageEntry> entries) {
    this.entries = entries;
    return this;
  }

  /**
   * Appends to the current list. After entries(null) or setEntries(null) this throws
   * NullPointerException. If the stored list is unmodifiable, add throws
   * UnsupportedOperationException.
   */
  public DrtvPage addEntriesItem(DrtvPageEntry entriesItem) {
    this.entries.add(entriesItem);
    return this;
  }

  /**
   * Entries of a page
   *
   * @return entries
   **/
  @ApiModelProperty(example = "null", required = true, value = "Entries of a page")
  public List<DrtvPageEntry> getEntries() {
    // Returns the internal list. Changes made through it change this page and its equals and
    // hashCode.
    return entries;
  }

  public void setEntries(List<DrtvPageEntry> entries) {
    this.entries = entries;
  }

  public DrtvPage customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * A map of custom fields defined by a curator for a page.
   *
   * @return customFields
   **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator "
      + "for a page.")
  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public DrtvPage item(ItemDetail item) {
    this.item = item;
    return this;
  }

  /**
   * When the page represents the detail of an item this property will contain the
   * item detail.  For clients consuming an item detail page, any page row entry of type `ItemDetailEntry`
   * should look to obtain its data from the contents of this property.  *Note that you have to be using
   * feature flag `idp` to enable this on item detail pages. See `feature-flags.md` for further details.*
   *
   * @return item
   **/
  @ApiModelProperty(example = "null", value = "When the page represents the detail of an "
      + "item this property will contain the item detail.  For clients consuming an item "
      + "detail page, any page row entry of type `ItemDetailEntry` should look to obtain its "
      + "data from the contents of this property.  *Note that you have to be using feature flag "
      + "`idp` to enable this on item detail pages. See `feature-flags.md` for further details.* ")
  public ItemDetail getItem() {
    return item;
  }

  public void setItem(ItemDetail item) {
    this.item = item;
  }

  public DrtvPage list(ItemList list) {
    this.list = list;
    return this;
  }

  /**
   * When the page represents the detail of a List this property will contain the
   * list in question.  For clients consuming a list detail page, any page row entry of
   * type `ListDetailEntry` should look to obtain its data from the contents of this property.
   * *Note that you have to be using feature flag `ldp` to enable this on list detail pages.
   * See `feature-flags.md` for further details.*
   *
   * @return list
   **/
  @ApiModelProperty(example = "null", value = "When the page represents the detail of a List "
      + "this property will contain the list in question.  For clients consuming a list detail "
      + "page, any page row entry of type `ListDetailEntry` should look to obtain its data from "
      + "the contents of this property.  *Note that you have to be using feature flag `ldp` "
      + "to enable this on list detail pages. See `feature-flags.md` for further details.* ")
  public ItemList getList() {
    return list;
  }

  public void setList(ItemList list) {
    this.list = list;
  }

  public DrtvPage themes(List<Theme> themes) {
    this.themes = themes;
    return this;
  }

  /**
   * Same rules as addEntriesItem: themes must be non-null and modifiable.
   */
  public DrtvPage addThemesItem(Theme themesItem) {
    this.themes.add(themesItem);
    return this;
  }

  /**
   * Get themes
   *
   * @return themes
   **/
  @ApiModelProperty(example = "null", value = "")
  public List<Theme> getThemes() {
    return themes;
  }

  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DrtvPage drtvPage = (DrtvPage) o;
    // The getClass() check means a subclass never equals a DrtvPage. Lists compare element by
    // element in order, so the same entries in a different order make two pages unequal.
    return Objects.equals(id, drtvPage.id)
        && Objects.equals(title, drtvPage.title)
        && Objects.equals(path, drtvPage.path)
        && Objects.equals(canonical, drtvPage.canonical)
        && Objects.equals(key, drtvPage.key)
        && Objects.equals(template, drtvPage.template)
        && Objects.equals(isStatic, drtvPage.isStatic)
        && Objects.equals(isSystemPage, drtvPage.isSystemPage)
        && Objects.equals(metadata, drtvPage.metadata)
        && Objects.equals(entries, drtvPage.entries)
        && Objects.equals(customFields, drtvPage.customFields)
        && Objects.equals(item, drtvPage.item)
        && Objects.equals(list, drtvPage.list)
        && Objects.equals(themes, drtvPage.themes);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares. When a field is added, add it to both
    // so that equal pages keep equal hashes.
    return Objects.hash(id, title, path, canonical, key, template, isStatic, 
        isSystemPage, metadata, entries, customFields, item, list, themes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DrtvPage {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    canonical: ").append(toIndentedString(canonical)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    isStatic: ").append(toIndentedString(isStatic)).append("\n");
    sb.append("    isSystemPage: ").append(toIndentedString(isSystemPage)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    // Lists print through their own toString. Elements whose text spans several lines get their
    // continuation lines indented four spaces.
    sb.append("    entries: ").append(toIndentedString(entries)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(title);
    dest.writeValue(path);
    dest.writeValue(canonical);
    dest.writeValue(key);
    dest.writeValue(template);
    dest.writeValue(isStatic);
    dest.writeValue(isSystemPage);
    dest.writeValue(metadata);
    dest.writeValue(entries);
    // customFields is typed Object. writeValue throws a RuntimeException if it holds a type Parcel
    // cannot write. Maps and lists of Strings, numbers and Booleans can be written.
    dest.writeValue(customFields);
    dest.writeValue(item);
    dest.writeValue(list);
    dest.writeValue(themes);
  }

  @Override
  public int describeContents() {
    // Reports no file descriptors among the written values.
    return 0;
  }

  public static final Parcelable.Creator<DrtvPage> CREATOR = new Parcelable.Creator<DrtvPage>() {
    @Override
    public DrtvPage createFromParcel(Parcel in) {
      return new DrtvPage(in);
    }

    @Override
    public DrtvPage[] newArray(int size) {
      return new DrtvPage[size];
    }
  };
}
