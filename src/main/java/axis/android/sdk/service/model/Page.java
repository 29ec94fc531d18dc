/*
 * Models a page returned by the service: its identity and routing fields, its metadata, the
 * entries to render, and an optional item or list when the page shows one in detail. Gson fills
 * the fields through their serialized names, getters read them, and a few setters replace path,
 * entries, item and list. equals, hashCode and toString all cover the same ten fields.
 * writeToParcel and the Parcel constructor move those ten fields in one fixed order, and nested
 * models are rebuilt through their own CREATOR fields.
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
 * A page, with the entries to show on it.
 */
public class Page implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("isStatic")
    private Boolean isStatic = null;

    @SerializedName("metadata")
    private PageMetadata metadata = null;

    /**
     * Starts as an empty list when built by the no-arg constructor, so callers see no entries
     * rather than null until Gson or a Parcel supplies a value; a null written to a Parcel still
     * comes back as null.
     */
    @SerializedName("entries")
    private List<PageEntry> entries = new ArrayList<>();

    @SerializedName("item")
    private ItemDetail item = null;

    @SerializedName("list")
    private ItemList list = null;

    /**
     * The unique identifier of the page.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the page.")
    public String getId() {
        return id;
    }

    /**
     * The title of the page.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", required = true, value = "The title of the page.")
    public String getTitle() {
        return title;
    }

    /**
     * The path of the page.
     *
     * @return path
     */
    @ApiModelProperty(example = "null", required = true, value = "The path of the page.")
    public String getPath() {
        return path;
    }

    /**
     * Plain assignment with no checks: null is accepted and replaces the path read from JSON.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The key used to look up a known page.
     *
     * @return key
     */
    @ApiModelProperty(example = "null", value = "The key used to look up a known page.")
    public String getKey() {
        return key;
    }

    /**
     * The template to render the page with.
     *
     * @return template
     */
    @ApiModelProperty(example = "null", required = true, value = "The template to render the page with.")
    public String getTemplate() {
        return template;
    }

    /**
     * True if the page has no dynamic content to load.
     *
     * @return isStatic
     */
    @ApiModelProperty(example = "null", required = true, value = "True if the page has no dynamic content to load.")
    public Boolean getIsStatic() {
        return isStatic;
    }

    /**
     * The metadata of the page.
     *
     * @return metadata
     */
    @ApiModelProperty(example = "null", value = "The metadata of the page.")
    public PageMetadata getMetadata() {
        return metadata;
    }

    /**
     * The entries of the page.
     *
     * @return entries
     */
    @ApiModelProperty(example = "null", required = true, value = "The entries of the page.")
    public List<PageEntry> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getEntries, equals and hashCode.
     */
    public void setEntries(List<PageEntry> entries) {
        this.entries = entries;
    }

    /**
     * When the page shows the detail of an item, that item.
     *
     * @return item
     */
    @ApiModelProperty(example = "null", value = "When the page shows the detail of an item, that item.")
    public ItemDetail getItem() {
        return item;
    }

    public void setItem(ItemDetail item) {
        this.item = item;
    }

    /**
     * When the page shows the detail of a list, that list.
     *
     * @return list
     */
    @ApiModelProperty(example = "null", value = "When the page shows the detail of a list, that list.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Page page = (Page) o;
        // Compares the ten fields in declaration order with Objects.equals, which treats two nulls
        // as equal; the entries list compares element by element using PageEntry.equals, so two
        // pages match only when every entry matches in the same order.
        return Objects.equals(this.id, page.id) &&
                Objects.equals(this.title, page.title) &&
                Objects.equals(this.path, page.path) &&
                Objects.equals(this.key, page.key) &&
                Objects.equals(this.template, page.template) &&
                Objects.equals(this.isStatic, page.isStatic) &&
                Objects.equals(this.metadata, page.metadata) &&
                Objects.equals(this.entries, page.entries) &&
                Objects.equals(this.item, page.item) &&
                Objects.equals(this.list, page.list);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal pages get equal hash codes as
        // HashMap and HashSet require.
        return Objects.hash(id, title, path, key, template, isStatic, metadata, entries, item, list);
    }

    @Override
    public String toString() {
        // Nested values go through toIndentedString, so a multi-line child such as PageMetadata
        // prints with its inner lines pushed four spaces deeper than its label.
        return "class Page {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    template: " + toIndentedString(template) + "\n" +
                "    isStatic: " + toIndentedString(isStatic) + "\n" +
                "    metadata: " + toIndentedString(metadata) + "\n" +
                "    entries: " + toIndentedString(entries) + "\n" +
                "    item: " + toIndentedString(item) + "\n" +
                "    list: " + toIndentedString(list) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents only the lines after the first: the text "class X {\n    a: 1\n}" becomes "class
        // X {\n        a: 1\n    }", which lines the child up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Page() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    Page(Parcel in) {
        super();
        // Reads must follow writeToParcel's order exactly; a field added to one method without the
        // same position in the other shifts every later value and makes these casts throw
        // ClassCastException.
        this.id = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.path = (String) in.readValue(null);
        this.key = (String) in.readValue(null);
        this.template = (String) in.readValue(null);
        this.isStatic = (Boolean) in.readValue(null);
        // Each nested model is read with its own class's loader so its class and CREATOR can be
        // found, while the Strings and the Boolean need no loader and take null.
        this.metadata = (PageMetadata) in.readValue(PageMetadata.class.getClassLoader());
        // The list's elements are read with PageEntry's loader; the unchecked cast relies on
        // writeToParcel having put a list of PageEntry at this position.
        this.entries = (List<PageEntry>) in.readValue(PageEntry.class.getClassLoader());
        this.item = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        this.list = (ItemList) in.readValue(ItemList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(path);
        dest.writeValue(key);
        dest.writeValue(template);
        dest.writeValue(isStatic);
        // writeValue writes each nested model as a Parcelable and records its class name, which
        // readValue uses to find the matching CREATOR.
        dest.writeValue(metadata);
        dest.writeValue(entries);
        dest.writeValue(item);
        dest.writeValue(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by reflection when it rebuilds a Page, including a
     * Page nested inside another parcel.
     */
    public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
