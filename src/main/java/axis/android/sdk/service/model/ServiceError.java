/*
 * Carries an error returned by the service, with a numeric code and a message, filled by Gson from
 * the code and message keys or rebuilt from a Parcel. It has no setters, so the two fields change
 * only through Gson reflection or the Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An error returned by the service.
 */
public class ServiceError implements Parcelable {
    /**
     * Integer rather than int, so a missing code stays null, and unboxing it without a check would
     * throw.
     */
    @SerializedName("code")
    private Integer code = null;

    @SerializedName("message")
    private String message = null;

    /**
     * The code of the error.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", value = "The code of the error.")
    public Integer getCode() {
        return code;
    }

    /**
     * The message of the error.
     *
     * @return message
     */
    @ApiModelProperty(example = "null", required = true, value = "The message of the error.")
    public String getMessage() {
        return message;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceError serviceError = (ServiceError) o;
        // Both fields must match, and Objects.equals lets two null codes count as equal.
        return Objects.equals(this.code, serviceError.code) &&
                Objects.equals(this.message, serviceError.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "class ServiceError {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A message that spans several lines keeps its later lines indented four spaces inside the
        // toString output.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ServiceError() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ServiceError(Parcel in) {
        super();
        // Code is read first and message second, as they are written. Reversing either side would
        // fail the casts.
        this.code = (Integer) in.readValue(null);
        this.message = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild errors from a parcel.
     */
    public static final Parcelable.Creator<ServiceError> CREATOR = new Parcelable.Creator<ServiceError>() {
        @Override
        public ServiceError createFromParcel(Parcel source) {
            return new ServiceError(source);
        }

        @Override
        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };
}
