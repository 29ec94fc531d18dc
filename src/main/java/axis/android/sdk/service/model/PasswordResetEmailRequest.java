package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Request for an email with a link to reset the password. The app reads and sets none of its
 * properties, so none is mapped here and Gson skips them.
 */
public class PasswordResetEmailRequest implements Parcelable {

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
        return "class PasswordResetEmailRequest {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public PasswordResetEmailRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    PasswordResetEmailRequest(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PasswordResetEmailRequest> CREATOR = new Parcelable.Creator<PasswordResetEmailRequest>() {
        @Override
        public PasswordResetEmailRequest createFromParcel(Parcel source) {
            return new PasswordResetEmailRequest(source);
        }

        @Override
        public PasswordResetEmailRequest[] newArray(int size) {
            return new PasswordResetEmailRequest[size];
        }
    };
}
