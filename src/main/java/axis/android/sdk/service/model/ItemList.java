/*
 * Models one page of a list of items, together with its title, paths, images, themes, paging and
 * extra list data. Gson fills each field from the JSON key named in its @SerializedName. App code
 * can change a few fields through setters and can append items one at a time. equals, hashCode and
 * toString cover all fifteen fields. writeToParcel writes those fifteen fields in a fixed order,
 * and the Parcel constructor reads them back in that same order, so the two lists of calls must
 * always be changed together.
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
 * A list of items, with paging.
 */
public class ItemList implements Parcelable {
    /**
     * The types of item a list can hold. The wire values are those of ItemSummary.TypeEnum.
     */
    public enum ItemTypesEnum {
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

        ItemTypesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("tagline")
    private String tagline = null;

    @SerializedName("path")
    private String path = null;

    /**
     * An Integer rather than an int, so null means the key was absent. This field is separate from
     * items.size(), and nothing in this class keeps the two in step.
     */
    @SerializedName("size")
    private Integer size = null;

    /**
     * Gson builds the object through the no-argument constructor, so field initializers run first
     * and a missing "items" key leaves an empty list rather than null. setItems(null), a JSON null
     * or a null read from a parcel can still make it null.
     */
    @SerializedName("items")
    private List<ItemSummary> items = new ArrayList<>();

    @SerializedName("itemTypes")
    private List<ItemTypesEnum> itemTypes = new ArrayList<>();

    @SerializedName("paging")
    private Pagination paging = null;

    @SerializedName("parameter")
    private String parameter = null;

    /**
     * Declared as Object, so Gson fills it with a general structure. A JSON object becomes a map
     * of maps, lists, strings, doubles and booleans, all types that Parcel.writeValue can write.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    /**
     * Starts empty for the same reason items does, so a missing "images" key gives an empty map
     * instead of null.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<>();

    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<>();

    @SerializedName("listData")
    private ListData listData = null;

    @SerializedName("listMeta")
    private ListMeta listMeta = null;

    /**
     * The unique identifier of the list.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the list.")
    public String getId() {
        return id;
    }

    /**
     * Only id, title, path, size and items have setters. The other fields are set only by Gson or
     * by unparceling.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The title of the list.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", value = "The title of the list.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The description of the list.
     *
     * @return description
     */
    @ApiModelProperty(example = "null", value = "The description of the list.")
    public String getDescription() {
        return description;
    }

    /**
     * The tagline of the list.
     *
     * @return tagline
     */
    @ApiModelProperty(example = "null", value = "The tagline of the list.")
    public String getTagline() {
        return tagline;
    }

    /**
     * The path to the detail page of the list.
     *
     * @return path
     */
    @ApiModelProperty(example = "null", required = true, value = "The path to the detail page of the list.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The total number of items in the list.
     *
     * @return size
     */
    @ApiModelProperty(example = "null", required = true, value = "The total number of items in the list.")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Appends to the live list and returns this so calls can be chained, as in
     * list.addItemsItem(a).addItemsItem(b). It throws NullPointerException if items has been set
     * to null.
     */
    public ItemList addItemsItem(ItemSummary itemsItem) {
        this.items.add(itemsItem);
        return this;
    }

    /**
     * The items of the current page.
     *
     * @return items
     */
    @ApiModelProperty(example = "null", required = true, value = "The items of the current page.")
    public List<ItemSummary> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here and change equals and hashCode.
     */
    public void setItems(List<ItemSummary> items) {
        this.items = items;
    }

    /**
     * The types of the items in the list.
     *
     * @return itemTypes
     */
    @ApiModelProperty(example = "null", value = "The types of the items in the list.")
    public List<ItemTypesEnum> getItemTypes() {
        return itemTypes;
    }

    /**
     * The paging of the list.
     *
     * @return paging
     */
    @ApiModelProperty(example = "null", required = true, value = "The paging of the list.")
    public Pagination getPaging() {
        return paging;
    }

    /**
     * The parameter a dynamic list was loaded with.
     *
     * @return parameter
     */
    @ApiModelProperty(example = "null", value = "The parameter a dynamic list was loaded with.")
    public String getParameter() {
        return parameter;
    }

    /**
     * A map of custom fields defined by a curator.
     *
     * @return customFields
     */
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator.")
    public Object getCustomFields() {
        return customFields;
    }

    /**
     * The images of the list, keyed by image type.
     *
     * @return images
     */
    @ApiModelProperty(example = "null", value = "The images of the list, keyed by image type.")
    public Map<String, String> getImages() {
        return images;
    }

    /**
     * The themes of the list.
     *
     * @return themes
     */
    @ApiModelProperty(example = "null", value = "The themes of the list.")
    public List<Theme> getThemes() {
        return themes;
    }

    /**
     * Data that goes with the items of some lists.
     *
     * @return listData
     */
    @ApiModelProperty(example = "null", value = "Data that goes with the items of some lists.")
    public ListData getListData() {
        return listData;
    }

    /**
     * Metadata about the list.
     *
     * @return listMeta
     */
    @ApiModelProperty(example = "null", value = "Metadata about the list.")
    public ListMeta getListMeta() {
        return listMeta;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an instance of a subclass never equals an ItemList.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemList itemList = (ItemList) o;
        // Lists compare element by element in order, so the same items in a different order make
        // two ItemLists unequal. The images map compares by its entries, regardless of order.
        return Objects.equals(this.id, itemList.id) &&
                Objects.equals(this.title, itemList.title) &&
                Objects.equals(this.description, itemList.description) &&
                Objects.equals(this.tagline, itemList.tagline) &&
                Objects.equals(this.path, itemList.path) &&
                Objects.equals(this.size, itemList.size) &&
                Objects.equals(this.items, itemList.items) &&
                Objects.equals(this.itemTypes, itemList.itemTypes) &&
                Objects.equals(this.paging, itemList.paging) &&
                Objects.equals(this.parameter, itemList.parameter) &&
                Objects.equals(this.customFields, itemList.customFields) &&
                Objects.equals(this.images, itemList.images) &&
                Objects.equals(this.themes, itemList.themes) &&
                Objects.equals(this.listData, itemList.listData) &&
                Objects.equals(this.listMeta, itemList.listMeta);
    }

    @Override
    public int hashCode() {
        // The hash covers mutable lists and setters, so an ItemList changed after it is put in a
        // HashSet or used as a HashMap key can no longer be found there.
        return Objects.hash(id, title, description, tagline, path, size, items, itemTypes, paging, parameter, customFields, images, themes, listData, listMeta);
    }

    @Override
    public String toString() {
        // Nested values such as items and paging can print several lines of their own.
        // toIndentedString shifts those lines right so they stay inside this block.
        return "class ItemList {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    tagline: " + toIndentedString(tagline) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    size: " + toIndentedString(size) + "\n" +
                "    items: " + toIndentedString(items) + "\n" +
                "    itemTypes: " + toIndentedString(itemTypes) + "\n" +
                "    paging: " + toIndentedString(paging) + "\n" +
                "    parameter: " + toIndentedString(parameter) + "\n" +
                "    customFields: " + toIndentedString(customFields) + "\n" +
                "    images: " + toIndentedString(images) + "\n" +
                "    themes: " + toIndentedString(themes) + "\n" +
                "    listData: " + toIndentedString(listData) + "\n" +
                "    listMeta: " + toIndentedString(listMeta) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a nested value printed as "class X {\n}" becomes "class X {\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ItemList() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ItemList(Parcel in) {
        // Each readValue returns exactly what was written, including null. The empty-list and
        // empty-map defaults from the field initializers are therefore replaced and not kept.
        super();
        this.id = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.description = (String) in.readValue(null);
        this.tagline = (String) in.readValue(null);
        this.path = (String) in.readValue(null);
        this.size = (Integer) in.readValue(null);
        // ItemSummary's class loader is used to resolve the classes of the list's elements as they
        // are read back.
        this.items = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
        this.itemTypes = (List<ItemTypesEnum>) in.readValue(null);
        this.paging = (Pagination) in.readValue(Pagination.class.getClassLoader());
        this.parameter = (String) in.readValue(null);
        // No cast is needed, because the field is declared as Object and takes whatever type was
        // written.
        this.customFields = in.readValue(null);
        this.images = (Map<String, String>) in.readValue(null);
        this.themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
        this.listData = (ListData) in.readValue(ListData.class.getClassLoader());
        this.listMeta = (ListMeta) in.readValue(ListMeta.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each line must match the read at the same position in the Parcel constructor. A field
        // added or moved on only one side shifts every later value and leads to wrong data or a
        // ClassCastException.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(tagline);
        dest.writeValue(path);
        dest.writeValue(size);
        dest.writeValue(items);
        dest.writeValue(itemTypes);
        dest.writeValue(paging);
        dest.writeValue(parameter);
        dest.writeValue(customFields);
        dest.writeValue(images);
        dest.writeValue(themes);
        dest.writeValue(listData);
        dest.writeValue(listMeta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling an ItemList, and createFromParcel hands
     * the work to the Parcel constructor.
     */
    public static final Parcelable.Creator<ItemList> CREATOR = new Parcelable.Creator<ItemList>() {
        @Override
        public ItemList createFromParcel(Parcel source) {
            return new ItemList(source);
        }

        @Override
        public ItemList[] newArray(int size) {
            return new ItemList[size];
        }
    };
}
