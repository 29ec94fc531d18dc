package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Request to add a payment method to an account. The app reads and sets none of its properties, so
 * none is mapped here and Gson skips them.
 */
public class AddPaymentMethodRequest implements Parcelable {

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
        return "class AddPaymentMethodRequest {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AddPaymentMethodRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AddPaymentMethodRequest(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddPaymentMethodRequest> CREATOR = new Parcelable.Creator<AddPaymentMethodRequest>() {
        @Override
        public AddPaymentMethodRequest createFromParcel(Parcel source) {
            return new AddPaymentMethodRequest(source);
        }

        @Override
        public AddPaymentMethodRequest[] newArray(int size) {
            return new AddPaymentMethodRequest[size];
        }
    };
}
