package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A code a device shows so that it can be authorized from another device. The sign-in screen
 * reads the code, the device id it was made for and when it expires.
 */
public class DeviceAuthorizationCode implements Parcelable {
    @SerializedName("code")
    private String code = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("expirationDate")
    private String expirationDate = null;

    /**
     * The code the user enters on another device.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The code the user enters on another device.")
    public String getCode() {
        return code;
    }

    /**
     * The unique identifier of the device the code was generated for.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the device the code was generated for.")
    public String getId() {
        return id;
    }

    /**
     * When the code expires, as an ISO 8601 timestamp.
     *
     * @return expirationDate
     */
    @ApiModelProperty(example = "null", required = true, value = "When the code expires.")
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthorizationCode deviceAuthorizationCode = (DeviceAuthorizationCode) o;
        return Objects.equals(this.code, deviceAuthorizationCode.code) &&
                Objects.equals(this.id, deviceAuthorizationCode.id) &&
                Objects.equals(this.expirationDate, deviceAuthorizationCode.expirationDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, id, expirationDate);
    }

    @Override
    public String toString() {
        return "class DeviceAuthorizationCode {\n" +
                "    code: " + code + "\n" +
                "    id: " + id + "\n" +
                "    expirationDate: " + expirationDate + "\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public DeviceAuthorizationCode() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    DeviceAuthorizationCode(Parcel in) {
        super();
        this.code = (String) in.readValue(null);
        this.id = (String) in.readValue(null);
        this.expirationDate = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(id);
        dest.writeValue(expirationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceAuthorizationCode> CREATOR = new Parcelable.Creator<DeviceAuthorizationCode>() {
        @Override
        public DeviceAuthorizationCode createFromParcel(Parcel source) {
            return new DeviceAuthorizationCode(source);
        }

        @Override
        public DeviceAuthorizationCode[] newArray(int size) {
            return new DeviceAuthorizationCode[size];
        }
    };
}
