/*
 * Holds the rating a profile gave one item, filled by Gson from the keys itemId and rating, and
 * passed between components as a Parcelable through CREATOR. The Parcel constructor reads the two
 * fields in the order writeToParcel writes them. equals and hashCode both use the same pair, so
 * ratings can serve as keys in hashed collections.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The rating a profile gave an item.
 */
public class UserRating implements Parcelable {
    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("rating")
    private Integer rating = null;

    /**
     * The id of the rated item.
     *
     * @return itemId
     */
    @ApiModelProperty(example = "null", required = true, value = "The id of the rated item.")
    public String getItemId() {
        return itemId;
    }

    /**
     * The rating given.
     *
     * @return rating
     */
    @ApiModelProperty(example = "null", required = true, value = "The rating given.")
    public Integer getRating() {
        return rating;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or any other class, including a subclass, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRating userRating = (UserRating) o;
        // Two ratings are equal only when both the item id and the rating match; null fields match
        // null.
        return Objects.equals(this.itemId, userRating.itemId) &&
                Objects.equals(this.rating, userRating.rating);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, rating);
    }

    @Override
    public String toString() {
        return "class UserRating {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    rating: " + toIndentedString(rating) + "\n" +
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
    public UserRating() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    UserRating(Parcel in) {
        super();
        // Must read itemId and then rating, the order of writeToParcel. Swapping them would cast
        // an Integer to String and fail.
        this.itemId = (String) in.readValue(null);
        this.rating = (Integer) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId);
        dest.writeValue(rating);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<UserRating> CREATOR = new Parcelable.Creator<UserRating>() {
        @Override
        public UserRating createFromParcel(Parcel source) {
            return new UserRating(source);
        }

        @Override
        public UserRating[] newArray(int size) {
            return new UserRating[size];
        }
    };
}
