/*
 * Groups the items related to another item under one key, which Gson fills from "key" and "items".
 * There are no setters. The items list is returned live, so callers change it in place. Both
 * fields take part in equals, hashCode and toString. writeToParcel and the Parcel constructor move
 * key and then items, in the same order.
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
 * A named group of items related to an item.
 */
public class ItemRelationship implements Parcelable {
    @SerializedName("key")
    private String key = null;

    /**
     * The initializer runs when Gson uses the no-argument constructor, so a missing "items" key
     * gives an empty list. A null written to a parcel comes back as null instead.
     */
    @SerializedName("items")
    private List<ItemSummary> items = new ArrayList<>();

    /**
     * The key of the relationship.
     *
     * @return key
     */
    @ApiModelProperty(example = "null", required = true, value = "The key of the relationship.")
    public String getKey() {
        return key;
    }

    /**
     * The related items.
     *
     * @return items
     */
    @ApiModelProperty(example = "null", required = true, value = "The related items.")
    public List<ItemSummary> getItems() {
        return items;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemRelationship itemRelationship = (ItemRelationship) o;
        // Lists compare element by element in order, so two relationships with the same key and
        // the same items in a different order are not equal.
        return Objects.equals(this.key, itemRelationship.key) &&
                Objects.equals(this.items, itemRelationship.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, items);
    }

    @Override
    public String toString() {
        return "class ItemRelationship {\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    items: " + toIndentedString(items) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ItemRelationship() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ItemRelationship(Parcel in) {
        super();
        this.key = (String) in.readValue(null);
        // ItemSummary's class loader is passed so the classes of the list's elements can be
        // resolved when the list is rebuilt.
        this.items = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the reads in the Parcel constructor, key first and then items. A reordering
        // on one side makes the String cast there fail.
        dest.writeValue(key);
        dest.writeValue(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling. newArray supports reads of typed arrays
     * of relationships.
     */
    public static final Parcelable.Creator<ItemRelationship> CREATOR = new Parcelable.Creator<ItemRelationship>() {
        @Override
        public ItemRelationship createFromParcel(Parcel source) {
            return new ItemRelationship(source);
        }

        @Override
        public ItemRelationship[] newArray(int size) {
            return new ItemRelationship[size];
        }
    };
}
