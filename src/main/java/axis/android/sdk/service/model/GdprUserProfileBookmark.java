package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A bookmark in the data held about a profile. The app reads and sets none of its properties, so
 * none is mapped here and Gson skips them.
 */
public class GdprUserProfileBookmark implements Parcelable {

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
        return "class GdprUserProfileBookmark {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public GdprUserProfileBookmark() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    GdprUserProfileBookmark(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GdprUserProfileBookmark> CREATOR = new Parcelable.Creator<GdprUserProfileBookmark>() {
        @Override
        public GdprUserProfileBookmark createFromParcel(Parcel source) {
            return new GdprUserProfileBookmark(source);
        }

        @Override
        public GdprUserProfileBookmark[] newArray(int size) {
            return new GdprUserProfileBookmark[size];
        }
    };
}
