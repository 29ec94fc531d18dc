package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Request to create a profile. The app reads and sets none of its properties, so none is mapped
 * here and Gson skips them.
 */
public class ProfileCreationRequest implements Parcelable {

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
        return "class ProfileCreationRequest {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ProfileCreationRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ProfileCreationRequest(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProfileCreationRequest> CREATOR = new Parcelable.Creator<ProfileCreationRequest>() {
        @Override
        public ProfileCreationRequest createFromParcel(Parcel source) {
            return new ProfileCreationRequest(source);
        }

        @Override
        public ProfileCreationRequest[] newArray(int size) {
            return new ProfileCreationRequest[size];
        }
    };
}
