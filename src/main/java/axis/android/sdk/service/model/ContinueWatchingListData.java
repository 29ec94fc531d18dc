/*
 * Carries the continue-watching list's related-item data: a map from item id to that item's
 * episode, season and show expansion. Gson fills the map from the "itemInclusions" key, and the
 * object can be passed between Android components as a Parcelable. writeToParcel stores the whole
 * map as one value, and the Parcel constructor reads it back through CREATOR.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Data for the continue watching list.
 */
public class ContinueWatchingListData implements Parcelable {
    /**
     * Starts as an empty HashMap, so an instance made by the no-arg constructor, or JSON lacking
     * this key, yields an empty map rather than null.
     */
    @SerializedName("itemInclusions")
    private Map<String, ContinueWatchingListDataExpansion> itemInclusions = new HashMap<>();

    /**
     * The related items of each item in the list, keyed by item id.
     *
     * @return itemInclusions
     */
    @ApiModelProperty(example = "null", value = "The related items of each item in the list, keyed by item id.")
    public Map<String, ContinueWatchingListDataExpansion> getItemInclusions() {
        // Returns the field itself, so a caller that changes the map also changes this object and
        // its hash code.
        return itemInclusions;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueWatchingListData continueWatchingListData = (ContinueWatchingListData) o;
        // Map equality compares every key and relies on the expansion's equals for each value.
        return Objects.equals(this.itemInclusions, continueWatchingListData.itemInclusions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemInclusions);
    }

    @Override
    public String toString() {
        return "class ContinueWatchingListData {\n" +
                "    itemInclusions: " + toIndentedString(itemInclusions) + "\n" +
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
    public ContinueWatchingListData() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    ContinueWatchingListData(Parcel in) {
        super();
        // The map's values are parcelables written with their class name, so readValue needs a
        // class loader that can find ContinueWatchingListDataExpansion; the cast is unchecked
        // because the map's generic types are not recorded in the parcel.
        this.itemInclusions = (Map<String, ContinueWatchingListDataExpansion>) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the map as a single tagged value; a null map comes back as null from the Parcel
        // constructor.
        dest.writeValue(itemInclusions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ContinueWatchingListData> CREATOR = new Parcelable.Creator<ContinueWatchingListData>() {
        @Override
        public ContinueWatchingListData createFromParcel(Parcel source) {
            return new ContinueWatchingListData(source);
        }

        @Override
        public ContinueWatchingListData[] newArray(int size) {
            return new ContinueWatchingListData[size];
        }
    };
}
