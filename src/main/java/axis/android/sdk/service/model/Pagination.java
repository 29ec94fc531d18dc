/*
 * Holds the paging state of a list response: the current page, the page size, the total, and the
 * path of the next page. Gson fills the private fields from the JSON keys named in the
 * SerializedName annotations. Only page has a setter, so the other fields change only through JSON
 * or a Parcel. Instances pass between Android components as a Parcelable, so writeToParcel and the
 * Parcel constructor must agree field by field. equals, hashCode and toString all cover the same
 * four fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The paging of a list.
 */
public class Pagination implements Parcelable {
    @SerializedName("page")
    private Integer page = null;

    @SerializedName("size")
    private Integer size = null;

    @SerializedName("total")
    private Integer total = null;

    /**
     * Null when the JSON has no next key, which the getter describes as there being no further
     * page.
     */
    @SerializedName("next")
    private String next = null;

    /**
     * The current page number.
     *
     * @return page
     */
    @ApiModelProperty(example = "null", required = true, value = "The current page number.")
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * The number of items in a page.
     *
     * @return size
     */
    @ApiModelProperty(example = "null", required = true, value = "The number of items in a page.")
    public Integer getSize() {
        return size;
    }

    /**
     * The total number of pages.
     *
     * @return total
     */
    @ApiModelProperty(example = "null", value = "The total number of pages.")
    public Integer getTotal() {
        return total;
    }

    /**
     * The path to the next page, if there is one.
     *
     * @return next
     */
    @ApiModelProperty(example = "null", value = "The path to the next page, if there is one.")
    public String getNext() {
        return next;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // Pagination, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination pagination = (Pagination) o;
        // Objects.equals treats two nulls as equal, so two pages that both lack total and next
        // still match when page and size agree.
        return Objects.equals(this.page, pagination.page) &&
                Objects.equals(this.size, pagination.size) &&
                Objects.equals(this.total, pagination.total) &&
                Objects.equals(this.next, pagination.next);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes,
        // as HashMap and HashSet require.
        return Objects.hash(page, size, total, next);
    }

    @Override
    public String toString() {
        return "class Pagination {\n" +
                "    page: " + toIndentedString(page) + "\n" +
                "    size: " + toIndentedString(size) + "\n" +
                "    total: " + toIndentedString(total) + "\n" +
                "    next: " + toIndentedString(next) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines so they sit under the field: a value printing as "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Pagination() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Pagination(Parcel in) {
        super();
        // readValue(null) uses the default class loader, which is enough for Integer and String,
        // and a null written by writeValue reads back as null. If this order drifted from
        // writeToParcel, for example with next read first, a slot holding one type would be cast
        // to the other and throw ClassCastException.
        this.page = (Integer) in.readValue(null);
        this.size = (Integer) in.readValue(null);
        this.total = (Integer) in.readValue(null);
        this.next = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(page);
        dest.writeValue(size);
        dest.writeValue(total);
        dest.writeValue(next);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a Pagination from a
     * Parcel, and unparcelling fails at runtime without it.
     */
    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel source) {
            return new Pagination(source);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
}
