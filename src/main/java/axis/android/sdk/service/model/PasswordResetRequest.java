package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Request to reset the password of an account. The app reads and sets none of its properties, so
 * none is mapped here and Gson skips them.
 */
public class PasswordResetRequest implements Parcelable {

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
        return "class PasswordResetRequest {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public PasswordResetRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    PasswordResetRequest(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PasswordResetRequest> CREATOR = new Parcelable.Creator<PasswordResetRequest>() {
        @Override
        public PasswordResetRequest createFromParcel(Parcel source) {
            return new PasswordResetRequest(source);
        }

        @Override
        public PasswordResetRequest[] newArray(int size) {
            return new PasswordResetRequest[size];
        }
    };
}
