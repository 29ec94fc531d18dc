/*
 * Wraps the ItemDetail to play after the current item, read by Gson from the next key and passed
 * between Android components as a Parcelable. The nested ItemDetail goes out through writeValue
 * and comes back through readValue with ItemDetail's class loader. equals, hashCode and toString
 * all delegate to that one field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The item to play after the current one.
 */
public class NextPlaybackItem implements Parcelable {
    /**
     * Null when the JSON has no next key, so callers must check getNext before using the result.
     */
    @SerializedName("next")
    private ItemDetail next = null;

    /**
     * The next item to play.
     *
     * @return next
     */
    @ApiModelProperty(example = "null", value = "The next item to play.")
    public ItemDetail getNext() {
        return next;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextPlaybackItem nextPlaybackItem = (NextPlaybackItem) o;
        // Two wrappers are equal when both next items are null, or when ItemDetail.equals says
        // they match.
        return Objects.equals(this.next, nextPlaybackItem.next);
    }

    @Override
    public int hashCode() {
        return Objects.hash(next);
    }

    @Override
    public String toString() {
        return "class NextPlaybackItem {\n" +
                "    next: " + toIndentedString(next) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The nested ItemDetail's toString is indented so its lines sit under the next: label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public NextPlaybackItem() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    NextPlaybackItem(Parcel in) {
        super();
        // ItemDetail's class loader lets readValue load and rebuild the nested object; this read
        // must stay in step with the single writeValue call in writeToParcel.
        this.next = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(next);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NextPlaybackItem> CREATOR = new Parcelable.Creator<NextPlaybackItem>() {
        @Override
        public NextPlaybackItem createFromParcel(Parcel source) {
            return new NextPlaybackItem(source);
        }

        @Override
        public NextPlaybackItem[] newArray(int size) {
            return new NextPlaybackItem[size];
        }
    };
}
