package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A custom name-value pair of item metadata. The app reads and sets none of its properties, so none
 * is mapped here and Gson skips them.
 */
public class ItemCustomMetadata implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // No fields, so any two instances of the same class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class ItemCustomMetadata {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ItemCustomMetadata() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ItemCustomMetadata(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ItemCustomMetadata> CREATOR = new Parcelable.Creator<ItemCustomMetadata>() {
        @Override
        public ItemCustomMetadata createFromParcel(Parcel source) {
            return new ItemCustomMetadata(source);
        }

        @Override
        public ItemCustomMetadata[] newArray(int size) {
            return new ItemCustomMetadata[size];
        }
    };
}
