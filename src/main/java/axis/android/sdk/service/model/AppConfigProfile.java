package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Profile configuration. The app reads and sets none of its properties, so none is mapped here and
 * Gson skips them.
 */
public class AppConfigProfile implements Parcelable {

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
        return "class AppConfigProfile {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AppConfigProfile() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AppConfigProfile(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppConfigProfile> CREATOR = new Parcelable.Creator<AppConfigProfile>() {
        @Override
        public AppConfigProfile createFromParcel(Parcel source) {
            return new AppConfigProfile(source);
        }

        @Override
        public AppConfigProfile[] newArray(int size) {
            return new AppConfigProfile[size];
        }
    };
}
