/*
 * Carries the new pin for an account, set through setPin and read through getPin. Gson maps it to
 * the key pin, and writeToParcel and the Parcel constructor move it across a Parcel as a single
 * value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request to change the pin of an account.
 */
public class ChangePinRequest implements Parcelable {
    @SerializedName("pin")
    private String pin = null;

    /**
     * The new pin.
     *
     * @return pin
     */
    @ApiModelProperty(example = "null", required = true, value = "The new pin.")
    public String getPin() {
        return pin;
    }

    /**
     * Stores the value as given, and a null pin stays null through equals, hashCode, toString and
     * parceling.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangePinRequest changePinRequest = (ChangePinRequest) o;
        // Two requests are equal when their pins match or when both pins are null.
        return Objects.equals(this.pin, changePinRequest.pin);
    }

    @Override
    public int hashCode() {
        // Hashes only the pin, matching equals, so two requests with the same pin share a hash
        // code.
        return Objects.hash(pin);
    }

    @Override
    public String toString() {
        return "class ChangePinRequest {\n" +
                "    pin: " + toIndentedString(pin) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces, so text with no newline prints
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ChangePinRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ChangePinRequest(Parcel in) {
        super();
        // Reads the one value that writeToParcel writes. A null comes back as null, and a String
        // needs no class loader.
        this.pin = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChangePinRequest> CREATOR = new Parcelable.Creator<ChangePinRequest>() {
        @Override
        public ChangePinRequest createFromParcel(Parcel source) {
            // Android calls this when unparceling, and it hands off to the package-private Parcel
            // constructor.
            return new ChangePinRequest(source);
        }

        @Override
        public ChangePinRequest[] newArray(int size) {
            return new ChangePinRequest[size];
        }
    };
}
