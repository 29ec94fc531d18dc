/*
 * Builds the body sent to register a device to an account: its id, display name and type. Unlike
 * the read-only models, it has chainable setters, so a caller can fill all three fields in one
 * expression before Gson serializes them under their serialized names. It can also be passed
 * between Android components as a Parcelable, and equals, hashCode, toString and the parcel
 * methods all cover the same three fields in id, name, type order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request to register a device to an account.
 */
public class DeviceRegistrationRequest implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Returns this so calls can chain, for example new
     * DeviceRegistrationRequest().id("d1").name("Lounge").type("tv") sets all three fields in one
     * statement.
     */
    public DeviceRegistrationRequest id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The unique identifier of the device.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the device.")
    public String getId() {
        return id;
    }

    /**
     * Same chaining pattern as id; calling it again overwrites the earlier name.
     */
    public DeviceRegistrationRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The display name of the device.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "The display name of the device.")
    public String getName() {
        return name;
    }

    /**
     * Same chaining pattern; no check is made on the value, so null or an empty string is stored
     * as given.
     */
    public DeviceRegistrationRequest type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the device.
     *
     * @return type
     */
    @ApiModelProperty(example = "null", required = true, value = "The type of the device.")
    public String getType() {
        return type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceRegistrationRequest deviceRegistrationRequest = (DeviceRegistrationRequest) o;
        // Two requests are equal only when id, name and type all match, with nulls matching nulls.
        return Objects.equals(this.id, deviceRegistrationRequest.id) &&
                Objects.equals(this.name, deviceRegistrationRequest.name) &&
                Objects.equals(this.type, deviceRegistrationRequest.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals uses, so equal requests share a hash code.
        return Objects.hash(id, name, type);
    }

    @Override
    public String toString() {
        return "class DeviceRegistrationRequest {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null value prints as null, so a half-built request can still be logged.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public DeviceRegistrationRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    DeviceRegistrationRequest(Parcel in) {
        super();
        // All three fields are Strings, so reading them out of order would not fail; the values
        // would land in the wrong fields.
        this.id = (String) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.type = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written with a type tag so the constructor can restore nulls for fields
        // that were never set.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the exact name CREATOR when turning a parcel back into a
     * request.
     */
    public static final Parcelable.Creator<DeviceRegistrationRequest> CREATOR = new Parcelable.Creator<DeviceRegistrationRequest>() {
        @Override
        public DeviceRegistrationRequest createFromParcel(Parcel source) {
            return new DeviceRegistrationRequest(source);
        }

        @Override
        public DeviceRegistrationRequest[] newArray(int size) {
            return new DeviceRegistrationRequest[size];
        }
    };
}
