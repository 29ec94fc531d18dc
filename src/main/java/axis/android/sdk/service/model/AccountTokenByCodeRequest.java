/*
 * Holds the device id and authorization code sent to exchange a code for account tokens, built by
 * chaining id(...) and code(...). Gson maps each field to the JSON key in its @SerializedName. The
 * same two fields cross an Android Parcel in a fixed order: writeToParcel writes id then code, and
 * the Parcel constructor reads them back in that order, so both methods must change together.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request for account tokens in exchange for a device authorization code: the device id and the
 * code that was generated for it.
 */
public class AccountTokenByCodeRequest implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("code")
    private String code = null;

    /**
     * Sets the id and returns this instance so calls chain, for example new
     * AccountTokenByCodeRequest().id(deviceId).code(authCode).
     */
    public AccountTokenByCodeRequest id(String id) {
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

    public AccountTokenByCodeRequest code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The device authorization code.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The device authorization code.")
    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountTokenByCodeRequest accountTokenByCodeRequest = (AccountTokenByCodeRequest) o;
        // Objects.equals treats two null fields as equal, so two fresh instances with neither
        // value set are equal.
        return Objects.equals(this.id, accountTokenByCodeRequest.id) &&
                Objects.equals(this.code, accountTokenByCodeRequest.code);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests give equal hash
        // codes.
        return Objects.hash(id, code);
    }

    @Override
    public String toString() {
        return "class AccountTokenByCodeRequest {\n" +
                "    id: " + id + "\n" +
                "    code: " + code + "\n" +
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
        // readValue reads back the type tag that writeValue wrote, so a field written as null
        // comes back as null. A String needs no class loader.
        this.id = (String) in.readValue(null);
        this.code = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(code);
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
