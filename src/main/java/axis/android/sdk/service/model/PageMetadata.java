/*
 * Carries a page's keywords list from JSON, where Gson fills it, through Android parcels, where
 * writeToParcel writes it and the Parcel constructor reads it back as a single value.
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
 * The metadata of a page.
 */
public class PageMetadata implements Parcelable {
    /**
     * Empty rather than null after the no-arg constructor, and when the JSON omits keywords this
     * empty list remains.
     */
    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<>();

    /**
     * The keywords of the page.
     *
     * @return keywords
     */
    @ApiModelProperty(example = "null", value = "The keywords of the page.")
    public List<String> getKeywords() {
        return keywords;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageMetadata pageMetadata = (PageMetadata) o;
        // Delegates to List.equals, so two metadata objects are equal when their keyword lists
        // hold equal strings in the same order.
        return Objects.equals(this.keywords, pageMetadata.keywords);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keywords);
    }

    @Override
    public String toString() {
        return "class PageMetadata {\n" +
                "    keywords: " + toIndentedString(keywords) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A keyword list's toString is a single line, so nothing is indented: [news, sport] prints
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public PageMetadata() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    PageMetadata(Parcel in) {
        super();
        // Strings need no class loader, so null is passed; the unchecked cast relies on
        // writeToParcel having stored a list here, and a written null comes back as null.
        this.keywords = (List<String>) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keywords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Page's Parcel constructor reaches this field when it reads metadata with PageMetadata's
     * class loader.
     */
    public static final Parcelable.Creator<PageMetadata> CREATOR = new Parcelable.Creator<PageMetadata>() {
        @Override
        public PageMetadata createFromParcel(Parcel source) {
            return new PageMetadata(source);
        }

        @Override
        public PageMetadata[] newArray(int size) {
            return new PageMetadata[size];
        }
    };
}
