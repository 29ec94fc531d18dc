/*
 * Carries a profile's playback progress for one item as read from the service: Gson fills the
 * three fields by their SerializedName keys, and the same fields drive equality, hashing, debug
 * text and Parcel transport. All three are boxed, so a missing value stays null instead of
 * becoming 0 or false. The Parcel constructor reads them in the order writeToParcel writes them:
 * itemId, position, isFullyWatched.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The watched status of an item for a profile.
 */
public class Watched implements Parcelable {
    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("position")
    private Integer position = null;

    @SerializedName("isFullyWatched")
    private Boolean isFullyWatched = null;

    /**
     * The id of the watched item.
     *
     * @return itemId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the watched item.")
    public String getItemId() {
        return itemId;
    }

    /**
     * The last watched position in seconds.
     *
     * @return position
     */
    @ApiModelProperty(example = "null", required = true, value = "The last watched position in seconds.")
    public Integer getPosition() {
        // Seconds as a boxed Integer; null means no position was supplied, which differs from 0,
        // the start of the item.
        return position;
    }

    /**
     * True if the item has been watched to the end.
     *
     * @return isFullyWatched
     */
    @ApiModelProperty(example = "null", value = "True if the item has been watched to the end.")
    public Boolean getIsFullyWatched() {
        // May be null; unlike the other two properties it is not marked required.
        return isFullyWatched;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Watched watched = (Watched) o;
        // Objects.equals treats two nulls as equal, so a null isFullyWatched matches only another
        // null, and null against false makes two records unequal.
        return Objects.equals(this.itemId, watched.itemId) &&
                Objects.equals(this.position, watched.position) &&
                Objects.equals(this.isFullyWatched, watched.isFullyWatched);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records always get the same
        // hash code.
        return Objects.hash(itemId, position, isFullyWatched);
    }

    @Override
    public String toString() {
        return "class Watched {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    position: " + toIndentedString(position) + "\n" +
                "    isFullyWatched: " + toIndentedString(isFullyWatched) + "\n" +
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
    public Watched() {
        super();
    }

    Watched(Parcel in) {
        super();
        // Each readValue must match the writeValue at the same place in writeToParcel; a null
        // written there comes back as null.
        this.itemId = (String) in.readValue(null);
        this.position = (Integer) in.readValue(null);
        this.isFullyWatched = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeValue(position);
        dest.writeValue(isFullyWatched);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Watched> CREATOR = new Parcelable.Creator<Watched>() {
        @Override
        public Watched createFromParcel(Parcel source) {
            return new Watched(source);
        }

        @Override
        public Watched[] newArray(int size) {
            return new Watched[size];
        }
    };
}
