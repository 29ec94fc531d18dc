/*
 * Holds a channel's logo as a short code and an image URL, which Gson fills from the JSON keys
 * "code" and "url". There are no setters, so after construction the fields change only through
 * Gson or unparceling. Equality, hashing and the text form all use both fields. The Parcelable
 * part writes code and then url, and reads them back in that same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The logo of a channel.
 */
public class EpgChannelLogo implements Parcelable {
    @SerializedName("code")
    private String code = null;

    @SerializedName("url")
    private String url = null;

    /**
     * The short code of the channel.
     *
     * @return code
     */
    @ApiModelProperty(example = "null", required = true, value = "The short code of the channel.")
    public String getCode() {
        return code;
    }

    /**
     * The url of the logo.
     *
     * @return url
     */
    @ApiModelProperty(example = "null", required = true, value = "The url of the logo.")
    public String getUrl() {
        return url;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an EpgChannelLogo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EpgChannelLogo epgChannelLogo = (EpgChannelLogo) o;
        return Objects.equals(this.code, epgChannelLogo.code) &&
                Objects.equals(this.url, epgChannelLogo.url);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal logos always hash alike, and
        // either field may be null.
        return Objects.hash(code, url);
    }

    @Override
    public String toString() {
        return "class EpgChannelLogo {\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    url: " + toIndentedString(url) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so "a\nb" becomes "a\n    b" and a nested multi-line
        // value lines up inside the block that toString builds.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public EpgChannelLogo() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    EpgChannelLogo(Parcel in) {
        super();
        // A String carries its own type tag in the parcel, so no class loader is needed, and a
        // null that was written comes back as null.
        this.code = (String) in.readValue(null);
        this.url = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<EpgChannelLogo> CREATOR = new Parcelable.Creator<EpgChannelLogo>() {
        @Override
        public EpgChannelLogo createFromParcel(Parcel source) {
            return new EpgChannelLogo(source);
        }

        @Override
        public EpgChannelLogo[] newArray(int size) {
            return new EpgChannelLogo[size];
        }
    };
}
