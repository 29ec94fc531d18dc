/*
 * Carries one account setting: the lowest classification code at which playback needs the pin,
 * with a plain getter and setter. Gson maps the field to minRatingPlaybackGuard. The field crosses
 * an Android Parcel through writeToParcel and the Parcel constructor, and toString formats it
 * through toIndentedString.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Changes to the settings of an account.
 */
public class AccountUpdateRequest implements Parcelable {
    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    /**
     * The lowest classification code that needs the pin before playback.
     *
     * @return minRatingPlaybackGuard
     */
    @ApiModelProperty(example = "null", value = "The lowest classification code that needs the pin before playback.")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    /**
     * Passing null clears the value, and null is then kept through equals, hashCode, toString and
     * parceling.
     */
    public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two requests are equal when their guard codes match, including when both are null.
        AccountUpdateRequest accountUpdateRequest = (AccountUpdateRequest) o;
        return Objects.equals(this.minRatingPlaybackGuard, accountUpdateRequest.minRatingPlaybackGuard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minRatingPlaybackGuard);
    }

    @Override
    public String toString() {
        return "class AccountUpdateRequest {\n" +
                "    minRatingPlaybackGuard: " + toIndentedString(minRatingPlaybackGuard) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the text null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents every line after the first so wrapped text lines up under the field name: a
        // value of "a\nb" prints as "a" and then "    b" on the next line.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AccountUpdateRequest() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    AccountUpdateRequest(Parcel in) {
        super();
        this.minRatingPlaybackGuard = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is a single field, so the Parcel constructor reads exactly one value back. Adding
        // a field means writing and reading it at the same position in both places.
        dest.writeValue(minRatingPlaybackGuard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {
        @Override
        public AccountUpdateRequest createFromParcel(Parcel source) {
            return new AccountUpdateRequest(source);
        }

        @Override
        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };
}
