/*
 * Read-only record of a bookmarked item: the item's id and, as a Joda DateTime, the time it was
 * bookmarked. Values are filled by Gson using the @SerializedName keys or by the Parcel
 * constructor. writeToParcel writes itemId then creationDate, and the constructor reads them back
 * in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * An item bookmarked by a profile.
 */
public class Bookmark implements Parcelable {
    @SerializedName("itemId")
    private String itemId = null;

    /**
     * Compared with DateTime.equals, which also compares the chronology and time zone, so the same
     * instant in two zones makes two bookmarks unequal.
     */
    @SerializedName("creationDate")
    private DateTime creationDate = null;

    /**
     * The id of the bookmarked item.
     *
     * @return itemId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the bookmarked item.")
    public String getItemId() {
        return itemId;
    }

    /**
     * When the item was bookmarked.
     *
     * @return creationDate
     */
    @ApiModelProperty(example = "null", required = true, value = "When the item was bookmarked.")
    public DateTime getCreationDate() {
        return creationDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Bookmark bookmark = (Bookmark) o;
        // Both the item id and the date must match, so the same item bookmarked at two different
        // times gives two unequal bookmarks.
        return Objects.equals(this.itemId, bookmark.itemId) &&
                Objects.equals(this.creationDate, bookmark.creationDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, creationDate);
    }

    @Override
    public String toString() {
        return "class Bookmark {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    creationDate: " + toIndentedString(creationDate) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in the value gets four spaces after it so continuation lines stay under the
        // field, and a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Bookmark() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Bookmark(Parcel in) {
        super();
        this.itemId = (String) in.readValue(null);
        // DateTime has no dedicated Parcel type, so writeValue stores it as a Serializable. Its
        // class loader is passed so readValue can resolve the class when reading it back.
        this.creationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        // The order must match the constructor: itemId first, creationDate second.
        dest.writeValue(creationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel source) {
            return new Bookmark(source);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };
}
