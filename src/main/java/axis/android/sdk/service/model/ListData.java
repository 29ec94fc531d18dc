/*
 * Wraps the extra data for the continue watching list in one optional field, which Gson reads from
 * the continueWatching key. Android passes it between components as a Parcelable. That single
 * field goes through one writeValue/readValue pair, and equals, hashCode and toString all rest on
 * it alone.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data that goes with the items of some lists.
 */
public class ListData implements Parcelable {
    /**
     * Stays null when the JSON has no continueWatching key, and getContinueWatching then returns
     * null, so callers must check it.
     */
    @SerializedName("continueWatching")
    private ContinueWatchingListData continueWatching = null;

    /**
     * Data for the continue watching list.
     *
     * @return continueWatching
     */
    @ApiModelProperty(example = "null", value = "Data for the continue watching list.")
    public ContinueWatchingListData getContinueWatching() {
        return continueWatching;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListData listData = (ListData) o;
        return Objects.equals(this.continueWatching, listData.continueWatching);
    }

    @Override
    public int hashCode() {
        // With one field, Objects.hash gives 31 plus that field's hash, and 31 when the field is
        // null.
        return Objects.hash(continueWatching);
    }

    @Override
    public String toString() {
        return "class ListData {\n" +
                "    continueWatching: " + toIndentedString(continueWatching) + "\n" +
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
    public ListData() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ListData(Parcel in) {
        super();
        // ContinueWatchingListData's class loader is passed so readValue can load that type when
        // it rebuilds the nested value; a null written by writeToParcel reads back as null.
        this.continueWatching = (ContinueWatchingListData) in.readValue(ContinueWatchingListData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(continueWatching);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {
        @Override
        public ListData createFromParcel(Parcel source) {
            return new ListData(source);
        }

        @Override
        public ListData[] newArray(int size) {
            return new ListData[size];
        }
    };
}
