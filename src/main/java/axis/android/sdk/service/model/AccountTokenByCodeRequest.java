package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Request for account tokens in exchange for a device authorization code. The app reads and sets
 * none of its properties, so none is mapped here and Gson skips them.
 */
public class AccountTokenByCodeRequest implements Parcelable {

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
        return "class AccountTokenByCodeRequest {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccountTokenByCodeRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AccountTokenByCodeRequest(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountTokenByCodeRequest> CREATOR = new Parcelable.Creator<AccountTokenByCodeRequest>() {
        @Override
        public AccountTokenByCodeRequest createFromParcel(Parcel source) {
            return new AccountTokenByCodeRequest(source);
        }

        @Override
        public AccountTokenByCodeRequest[] newArray(int size) {
            return new AccountTokenByCodeRequest[size];
        }
    };
}
