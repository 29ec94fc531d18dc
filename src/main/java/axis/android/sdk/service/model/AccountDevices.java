/*
 * Holds the devices registered to an account, the registration limit and any deregistration
 * window, as Gson reads them through their @SerializedName keys. The class is a Parcelable:
 * writeToParcel writes the three fields in order and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. equals and hashCode cover all three fields, with
 * the device list compared element by element, and toString prints one field per line with nested
 * text indented again.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The devices registered to an account.
 */
public class AccountDevices implements Parcelable {
    /**
     * Starts empty, but Gson replaces it with the payload's list, or with null when the key holds
     * null.
     */
    @SerializedName("devices")
    private List<Device> devices = new ArrayList<>();

    /**
     * Null when the payload leaves it out, so unboxing into an int throws NullPointerException.
     */
    @SerializedName("maxRegistered")
    private Integer maxRegistered = null;

    @SerializedName("deregistrationWindow")
    private DeregistrationWindow deregistrationWindow = null;

    /**
     * The registered devices.
     *
     * @return devices
     */
    @ApiModelProperty(example = "null", required = true, value = "The registered devices.")
    public List<Device> getDevices() {
        // Returns the held list itself, so a caller's changes alter this object and its hash.
        return devices;
    }

    /**
     * The most devices the account may register.
     *
     * @return maxRegistered
     */
    @ApiModelProperty(example = "null", required = true, value = "The most devices the account may register.")
    public Integer getMaxRegistered() {
        return maxRegistered;
    }

    /**
     * The current deregistration window, if any.
     *
     * @return deregistrationWindow
     */
    @ApiModelProperty(example = "null", value = "The current deregistration window, if any.")
    public DeregistrationWindow getDeregistrationWindow() {
        return deregistrationWindow;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means a subclass instance never equals a plain AccountDevices.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountDevices accountDevices = (AccountDevices) o;
        // Relies on Device and DeregistrationWindow equals; two null values count as equal.
        return Objects.equals(this.devices, accountDevices.devices) &&
                Objects.equals(this.maxRegistered, accountDevices.maxRegistered) &&
                Objects.equals(this.deregistrationWindow, accountDevices.deregistrationWindow);
    }

    @Override
    public int hashCode() {
        // Built from the fields equals compares, so equal objects hash alike.
        return Objects.hash(devices, maxRegistered, deregistrationWindow);
    }

    @Override
    public String toString() {
        return "class AccountDevices {\n" +
                "    devices: " + toIndentedString(devices) + "\n" +
                "    maxRegistered: " + toIndentedString(maxRegistered) + "\n" +
                "    deregistrationWindow: " + toIndentedString(deregistrationWindow) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, e.g. "a\nb" becomes "a\n    b", so nested lines
        // sit under their field.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccountDevices() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    AccountDevices(Parcel in) {
        super();
        // The element and window classes' loaders let readValue find their types when rebuilding
        // them; the casts are unchecked, so a change in order shows up as a ClassCastException.
        this.devices = (List<Device>) in.readValue(Device.class.getClassLoader());
        this.maxRegistered = (Integer) in.readValue(null);
        this.deregistrationWindow = (DeregistrationWindow) in.readValue(DeregistrationWindow.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay the same as the constructor's reads; a new field goes at the same
        // position in both.
        dest.writeValue(devices);
        dest.writeValue(maxRegistered);
        dest.writeValue(deregistrationWindow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild objects from a parcel and to make typed arrays.
     */
    public static final Parcelable.Creator<AccountDevices> CREATOR = new Parcelable.Creator<AccountDevices>() {
        @Override
        public AccountDevices createFromParcel(Parcel source) {
            return new AccountDevices(source);
        }

        @Override
        public AccountDevices[] newArray(int size) {
            return new AccountDevices[size];
        }
    };
}
