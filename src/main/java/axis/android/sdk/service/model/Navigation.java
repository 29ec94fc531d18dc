/*
 * Holds the app's header navigation as a list of NavEntry objects. Gson reads the list from the
 * header key, the fluent header method can set it, and Android passes it between components as a
 * Parcelable. The whole list travels through one writeValue/readValue pair, and each NavEntry
 * element is rebuilt with that class's loader.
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
 * The navigation of the app.
 */
public class Navigation implements Parcelable {
    /**
     * Defaults to an empty list, so a response without a header key yields no entries instead of
     * null.
     */
    @SerializedName("header")
    private List<NavEntry> header = new ArrayList<>();

    public Navigation header(List<NavEntry> header) {
        // Stores the caller's list reference as given, with no copy and no null check; passing
        // null makes getHeader return null.
        this.header = header;
        return this;
    }

    /**
     * The entries of the header navigation.
     *
     * @return header
     */
    @ApiModelProperty(example = "null", value = "The entries of the header navigation.")
    public List<NavEntry> getHeader() {
        return header;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Navigation navigation = (Navigation) o;
        // List equality compares entries pairwise in order with NavEntry.equals, so the same
        // entries in another order are not equal.
        return Objects.equals(this.header, navigation.header);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header);
    }

    @Override
    public String toString() {
        return "class Navigation {\n" +
                "    header: " + toIndentedString(header) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Navigation() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    Navigation(Parcel in) {
        super();
        // readValue returns Object, hence the unchecked cast back to List<NavEntry>.
        this.header = (List<NavEntry>) in.readValue(NavEntry.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Navigation> CREATOR = new Parcelable.Creator<Navigation>() {
        @Override
        public Navigation createFromParcel(Parcel source) {
            return new Navigation(source);
        }

        @Override
        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };
}
