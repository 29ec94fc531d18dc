package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A single use token for an account. The app reads and sets none of its properties, so none is
 * mapped here and Gson skips them.
 */
public class AccountNonce implements Parcelable {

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
        return "class AccountNonce {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccountNonce() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AccountNonce(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountNonce> CREATOR = new Parcelable.Creator<AccountNonce>() {
        @Override
        public AccountNonce createFromParcel(Parcel source) {
            return new AccountNonce(source);
        }

        @Override
        public AccountNonce[] newArray(int size) {
            return new AccountNonce[size];
        }
    };
}
