/*
 * Models one entry of a page: an id, a type, a title and template, and several optional content
 * fields (text, item, list, people, images, custom fields and list metadata). Gson fills the
 * fields from JSON using the serialized names, and setters let callers replace the title,
 * template, text, item and list afterwards. equals, hashCode and toString cover all eleven fields.
 * writeToParcel and the Parcel constructor move those fields in one fixed order, so an entry can
 * travel inside a Page's parcel.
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
 * An entry of a page. Defines what content to show, e.g. an item or a list, and the template to
 * show it with.
 */
public class PageEntry implements Parcelable {
    /**
     * The type of an entry, which tells what content it holds.
     */
    public enum TypeEnum {
        /**
         * Gson maps each listed JSON string to its constant; a type string not in this list
         * deserializes to null, and a switch on a null getType throws NullPointerException.
         */
        @SerializedName("ItemEntry") ITEMENTRY("ItemEntry"),
        @SerializedName("ItemDetailEntry") ITEMDETAILENTRY("ItemDetailEntry"),
        @SerializedName("ListEntry") LISTENTRY("ListEntry"),
        @SerializedName("ListDetailEntry") LISTDETAILENTRY("ListDetailEntry"),
        @SerializedName("UserEntry") USERENTRY("UserEntry"),
        @SerializedName("TextEntry") TEXTENTRY("TextEntry"),
        @SerializedName("ImageEntry") IMAGEENTRY("ImageEntry"),
        @SerializedName("CustomEntry") CUSTOMENTRY("CustomEntry"),
        @SerializedName("PeopleEntry") PEOPLEENTRY("PeopleEntry"),
        @SerializedName("RecommendationEntry") RECOMMENDATIONENTRY("RecommendationEntry");

        /**
         * Holds the wire string that toString returns; for LISTDETAILENTRY that is
         * ListDetailEntry.
         */
        private String value;

        TypeEnum(String value) {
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

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("text")
    private String text = null;

    @SerializedName("item")
    private ItemSummary item = null;

    @SerializedName("list")
    private ItemList list = null;

    /**
     * people and images start empty rather than null when built by the no-arg constructor, but a
     * Parcel read can still make them null when null was written.
     */
    @SerializedName("people")
    private List<Person> people = new ArrayList<>();

    @SerializedName("images")
    private Map<String, String> images = new HashMap<>();

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds; it can be written to a
     * Parcel only if its runtime type is one Parcel.writeValue supports, such as a Map, List,
     * String or number, and otherwise writeValue throws a RuntimeException.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("listMeta")
    private ListMeta listMeta = null;

    /**
     * The unique identifier of the entry.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the entry.")
    public String getId() {
        return id;
    }

    /**
     * The type of the entry.
     *
     * @return type
     */
    @ApiModelProperty(example = "null", required = true, value = "The type of the entry.")
    public TypeEnum getType() {
        return type;
    }

    /**
     * The title of the entry.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", value = "The title of the entry.")
    public String getTitle() {
        return title;
    }

    /**
     * Setters assign the reference as given, with no null check or copy, so passing null clears
     * the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The template to render the entry with.
     *
     * @return template
     */
    @ApiModelProperty(example = "null", required = true, value = "The template to render the entry with.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    /**
     * The text of a text entry.
     *
     * @return text
     */
    @ApiModelProperty(example = "null", value = "The text of a text entry.")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The item of an item entry.
     *
     * @return item
     */
    @ApiModelProperty(example = "null", value = "The item of an item entry.")
    public ItemSummary getItem() {
        return item;
    }

    /**
     * Stores the given summary object itself, so the entry and the caller share it and later
     * changes to it show through equals and hashCode.
     */
    public void setItem(ItemSummary item) {
        this.item = item;
    }

    /**
     * The list of a list entry.
     *
     * @return list
     */
    @ApiModelProperty(example = "null", value = "The list of a list entry.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }

    /**
     * The people of a people entry.
     *
     * @return people
     */
    @ApiModelProperty(example = "null", value = "The people of a people entry.")
    public List<Person> getPeople() {
        return people;
    }

    /**
     * The images of an image entry, keyed by image type.
     *
     * @return images
     */
    @ApiModelProperty(example = "null", value = "The images of an image entry, keyed by image type.")
    public Map<String, String> getImages() {
        return images;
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
     * Metadata about the list of the entry.
     *
     * @return listMeta
     */
    @ApiModelProperty(example = "null", value = "Metadata about the list of the entry.")
    public ListMeta getListMeta() {
        return listMeta;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageEntry pageEntry = (PageEntry) o;
        // Compares all eleven fields with Objects.equals, which treats two nulls as equal;
        // customFields uses its runtime type's equals, so two maps with the same keys and values
        // compare equal.
        return Objects.equals(this.id, pageEntry.id) &&
                Objects.equals(this.type, pageEntry.type) &&
                Objects.equals(this.title, pageEntry.title) &&
                Objects.equals(this.template, pageEntry.template) &&
                Objects.equals(this.text, pageEntry.text) &&
                Objects.equals(this.item, pageEntry.item) &&
                Objects.equals(this.list, pageEntry.list) &&
                Objects.equals(this.people, pageEntry.people) &&
                Objects.equals(this.images, pageEntry.images) &&
                Objects.equals(this.customFields, pageEntry.customFields) &&
                Objects.equals(this.listMeta, pageEntry.listMeta);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so entries that are equal share a hash code.
        return Objects.hash(id, type, title, template, text, item, list, people, images, customFields, listMeta);
    }

    @Override
    public String toString() {
        // The type prints as its wire string, such as ItemEntry, because TypeEnum overrides
        // toString.
        return "class PageEntry {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    template: " + toIndentedString(template) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    item: " + toIndentedString(item) + "\n" +
                "    list: " + toIndentedString(list) + "\n" +
                "    people: " + toIndentedString(people) + "\n" +
                "    images: " + toIndentedString(images) + "\n" +
                "    customFields: " + toIndentedString(customFields) + "\n" +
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
        // Leaves the first line alone and adds four spaces after each newline, so the two-line
        // value "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public PageEntry() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    PageEntry(Parcel in) {
        super();
        // Values come back in writeToParcel's order; a field out of place shifts every later read
        // and makes the casts throw ClassCastException.
        this.id = (String) in.readValue(null);
        this.type = (TypeEnum) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.template = (String) in.readValue(null);
        this.text = (String) in.readValue(null);
        this.item = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        this.list = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // The list's elements are read with Person's class loader so their classes can be found;
        // the unchecked cast relies on writeToParcel having put a list of Person here.
        this.people = (List<Person>) in.readValue(Person.class.getClassLoader());
        // The image map holds only Strings, which need no class loader, so null is passed.
        this.images = (Map<String, String>) in.readValue(null);
        // No cast is needed because customFields is typed as Object; it comes back as whatever
        // type the Parcel recorded, and a written Map comes back as a HashMap.
        this.customFields = in.readValue(null);
        this.listMeta = (ListMeta) in.readValue(ListMeta.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(template);
        dest.writeValue(text);
        dest.writeValue(item);
        dest.writeValue(list);
        dest.writeValue(people);
        dest.writeValue(images);
        dest.writeValue(customFields);
        dest.writeValue(listMeta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static field by reflection to rebuild entries, including each one
     * inside a Page's entries list.
     */
    public static final Parcelable.Creator<PageEntry> CREATOR = new Parcelable.Creator<PageEntry>() {
        @Override
        public PageEntry createFromParcel(Parcel source) {
            return new PageEntry(source);
        }

        @Override
        public PageEntry[] newArray(int size) {
            return new PageEntry[size];
        }
    };
}
