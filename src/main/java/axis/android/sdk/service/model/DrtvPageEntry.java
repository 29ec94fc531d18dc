/*
 * Holds one entry of a page as a mutable model that Gson fills from and writes to JSON through the
 * @SerializedName keys, and that Android can pass between components as a Parcelable. Each field
 * has a chaining method that returns this, plus a plain getter and setter, so an entry can be
 * built in one expression or changed in place. Equality, hashing, text output and the Parcel write
 * and read all cover the same eleven fields. A new field must therefore be added to each of them,
 * and in matching order for the Parcel write and read.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content.
 */
@ApiModel(description = "Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content. ")
public class DrtvPageEntry implements Parcelable {

    /**
     * The type of PageEntry. Used to help identify what type of content will be presented.
     */
    public enum TypeEnum {
        @SerializedName("ItemEntry") ITEMENTRY("ItemEntry"),
        @SerializedName("ItemDetailEntry") ITEMDETAILENTRY("ItemDetailEntry"),
        @SerializedName("ListEntry") LISTENTRY("ListEntry"),
        @SerializedName("ListDetailEntry") LISTDETAILENTRY("ListDetailEntry"),
        @SerializedName("UserEntry") USERENTRY("UserEntry"),
        @SerializedName("TextEntry") TEXTENTRY("TextEntry"),
        @SerializedName("ImageEntry") IMAGEENTRY("ImageEntry"),
        @SerializedName("CustomEntry") CUSTOMENTRY("CustomEntry"),
        @SerializedName("PeopleEntry") PEOPLEENTRY("PeopleEntry"),
        @SerializedName("ChannelListEntry") CHANNELLISTENTRY("ChannelListEntry"),
        @SerializedName("RecommendationEntry") RECOMMENDATIONENTRY("RecommendationEntry");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string rather than name(); every constant passes a literal, so the
            // String.valueOf null case never arises here.
            return String.valueOf(value);
        }
    }

    /**
     * Fields start as null except people and images, which start as empty collections so that
     * addPeopleItem and putImagesItem work on a freshly constructed entry.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("titleCode")
    private String titleCode = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("item")
    private ItemSummary item = null;

    @SerializedName("list")
    private ItemList list = null;

    @SerializedName("text")
    private String text = null;

    @SerializedName("people")
    private List<Person> people = new ArrayList<>();

    /**
     * Typed as Object, so its runtime type depends on whatever filled it, and callers must check
     * it before casting.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("images")
    private Map<String, String> images = new HashMap<>();

    /**
     * Leaves every field at its initializer. When Gson uses this constructor, the empty people
     * list and images map are already in place before any JSON values are set.
     */
    public DrtvPageEntry() {
    }

    /**
     * The chaining setters such as id(...) store the value exactly as setX does and return this;
     * for example, new DrtvPageEntry().id("a").title("b") yields one entry with both fields set.
     */
    public DrtvPageEntry id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The unique identifier for a page entry.
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier for a page entry.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DrtvPageEntry type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The type of PageEntry. Used to help identify what type of content will be presented.
     * @return type
     **/
    @ApiModelProperty(example = "null", required = true, value = "The type of PageEntry. Used to help identify what type of content will be presented.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public DrtvPageEntry titleCode(String titleCode) {
        this.titleCode = titleCode;
        return this;
    }

    /**
     * The code of name of the Page Entry.
     * @return titleCode
     **/
    @ApiModelProperty(example = "null", value = "The code of name of the Page Entry.")
    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public DrtvPageEntry title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The name of the Page Entry.
     * @return title
     **/
    @ApiModelProperty(example = "null", required = true, value = "The name of the Page Entry.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DrtvPageEntry template(String template) {
        this.template = template;
        return this;
    }

    /**
     * Template type used to present the content of the PageEntry.
     * @return template
     **/
    @ApiModelProperty(example = "null", required = true, value = "Template type used to present the content of the PageEntry.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public DrtvPageEntry item(ItemSummary item) {
        this.item = item;
        return this;
    }

    /**
     * If 'type' is 'ItemEntry' then this is the item to be represented.
     * @return item
     **/
    @ApiModelProperty(example = "null", value = "If 'type' is 'ItemEntry' then this is the item to be represented.")
    public ItemSummary getItem() {
        return item;
    }

    public void setItem(ItemSummary item) {
        this.item = item;
    }

    public DrtvPageEntry list(ItemList list) {
        this.list = list;
        return this;
    }

    /**
     * If 'type' is 'ListEntry' or 'UserEntry' then this is the list to be represented.
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "If 'type' is 'ListEntry' or 'UserEntry' then this is the list to be represented.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }

    public DrtvPageEntry text(String text) {
        this.text = text;
        return this;
    }

    /**
     * If 'type' is 'TextEntry' then this is the text to be represented.
     * @return text
     **/
    @ApiModelProperty(example = "null", value = "If 'type' is 'TextEntry' then this is the text to be represented.")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this entry, and
     * addPeopleItem then adds into the same list.
     */
    public DrtvPageEntry people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * Needs people to be non-null, so after people(null) or setPeople(null) this throws
     * NullPointerException. It also throws if the stored list cannot be modified, such as one from
     * Collections.emptyList().
     */
    public DrtvPageEntry addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }

    /**
     * If 'type' is 'PeopleEntry' then this is the array of people to present.
     * @return people
     **/
    @ApiModelProperty(example = "null", value = "If 'type' is 'PeopleEntry' then this is the array of people to present.")
    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    /**
     * Accepts any object, so nothing checks that what is stored is actually a map.
     */
    public DrtvPageEntry customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * A map of custom fields defined by a curator for a page entry.
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a page entry.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    /**
     * Stores the given map itself rather than a copy, and putImagesItem later writes into that
     * same map.
     */
    public DrtvPageEntry images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * As with addPeopleItem, images must be a non-null, modifiable map; putting a repeated key
     * replaces the earlier value for that key.
     */
    public DrtvPageEntry putImagesItem(String key, String imagesItem) {
        this.images.put(key, imagesItem);
        return this;
    }

    /**
     * The images for the page entry if any.  For example the images of an `ImageEntry`. 
     * @return images
     **/
    @ApiModelProperty(example = "null", value = "The images for the page entry if any.  For example the images of an `ImageEntry`. ")
    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // DrtvPageEntry, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrtvPageEntry drtvPageEntry = (DrtvPageEntry) o;
        // Every field is compared through Objects.equals, so two nulls match. The people list and
        // images map compare by content, while item and list rely on their own equals.
        return Objects.equals(this.id, drtvPageEntry.id) &&
                Objects.equals(this.type, drtvPageEntry.type) &&
                Objects.equals(this.titleCode, drtvPageEntry.titleCode) &&
                Objects.equals(this.title, drtvPageEntry.title) &&
                Objects.equals(this.template, drtvPageEntry.template) &&
                Objects.equals(this.item, drtvPageEntry.item) &&
                Objects.equals(this.list, drtvPageEntry.list) &&
                Objects.equals(this.text, drtvPageEntry.text) &&
                Objects.equals(this.people, drtvPageEntry.people) &&
                Objects.equals(this.customFields, drtvPageEntry.customFields) &&
                Objects.equals(this.images, drtvPageEntry.images);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal entries hash alike. All
        // fields are mutable, so changing one after the entry is placed in a HashSet or used as a
        // HashMap key leaves it unfindable there.
        return Objects.hash(id, type, titleCode, title, template, item, list, text, people, customFields, images);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line; nested values pass through
        // toIndentedString so their own lines stay indented under this class.
        StringBuilder sb = new StringBuilder();
        sb.append("class DrtvPageEntry {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    titleCode: ").append(toIndentedString(titleCode)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
        sb.append("    text: ").append(toIndentedString(text)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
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
        // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b". A null
        // argument yields the text null instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the fields in declaration order, and the Parcel constructor must read them back
        // in exactly this order because Parcel values carry no field names. writeValue tags each
        // value with its kind, so null fields come back as null.
        out.writeValue(id);
        out.writeValue(type);
        out.writeValue(titleCode);
        out.writeValue(title);
        out.writeValue(template);
        out.writeValue(item);
        out.writeValue(list);
        out.writeValue(text);
        out.writeValue(people);
        out.writeValue(customFields);
        out.writeValue(images);
    }

    @Override
    public int describeContents() {
        // Zero states that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Package-private, so outside code rebuilds entries from a Parcel only through CREATOR. Each
     * cast must match the type written at the same position. The reads for item, list and people
     * pass their class's loader so those classes can be located, while the other reads pass null.
     */
    DrtvPageEntry(Parcel in) {
        id = (String) in.readValue(null);
        type = (TypeEnum) in.readValue(null);
        titleCode = (String) in.readValue(null);
        title = (String) in.readValue(null);
        template = (String) in.readValue(null);
        item = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
        text = (String) in.readValue(null);
        // The cast to List<Person> is unchecked, so the element type is not verified at this
        // point.
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
        customFields = in.readValue(null);
        images = (Map<String, String>) in.readValue(null);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild entries from a Parcel;
     * newArray supplies a typed array of the requested size.
     */
    public static final Parcelable.Creator<DrtvPageEntry> CREATOR = new Parcelable.Creator<DrtvPageEntry>() {
        @Override
        public DrtvPageEntry createFromParcel(Parcel in) {
            return new DrtvPageEntry(in);
        }

        @Override
        public DrtvPageEntry[] newArray(int size) {
            return new DrtvPageEntry[size];
        }
    };
}
