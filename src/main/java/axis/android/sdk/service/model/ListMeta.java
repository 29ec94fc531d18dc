/*
 * Wraps one nullable Boolean flag for a list, which Gson reads from the "isProfileList" JSON key
 * and which is carried across Android components as a Parcelable. The flag has three states: true,
 * false, and null when the key is absent. equals, hashCode and toString all treat null as a
 * distinct value. Parceling writes and reads the single flag with writeValue and readValue, which
 * keep null intact.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Metadata about a list.
 */
public class ListMeta implements Parcelable {
    @SerializedName("isProfileList")
    private Boolean isProfileList = null;

    /**
     * True if the list holds items of the current profile.
     *
     * @return isProfileList
     */
    @ApiModelProperty(example = "null", value = "True if the list holds items of the current profile.")
    public Boolean getIsProfileList() {
        // Returns the boxed value, so callers must check for null before unboxing; unboxing an
        // absent flag throws NullPointerException.
        return isProfileList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListMeta listMeta = (ListMeta) o;
        // Objects.equals makes two metas with a null flag equal, while null and false differ.
        return Objects.equals(this.isProfileList, listMeta.isProfileList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isProfileList);
    }

    @Override
    public String toString() {
        return "class ListMeta {\n" +
                "    isProfileList: " + toIndentedString(isProfileList) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A Boolean never contains a newline, so here this only turns the value into "true" or
        // "false"; null is handled above.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ListMeta() {
        super();
    }

    ListMeta(Parcel in) {
        super();
        this.isProfileList = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isProfileList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ListMeta> CREATOR = new Parcelable.Creator<ListMeta>() {
        @Override
        public ListMeta createFromParcel(Parcel source) {
            return new ListMeta(source);
        }

        @Override
        public ListMeta[] newArray(int size) {
            return new ListMeta[size];
        }
    };
}
