/*
 * Models a page summary with the same id, title, path, key, template and isStatic fields a full
 * Page has, but without its entries, metadata, item or list. Gson fills the fields from JSON, and
 * path, key and template can also be set through chaining methods that return this. equals,
 * hashCode and toString cover the six fields. writeToParcel and the Parcel constructor move them
 * in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The summary of a page of the sitemap.
 */
public class PageSummary implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("isStatic")
    private Boolean isStatic = null;

    /**
     * The unique identifier of the page.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "The unique identifier of the page.")
    public String getId() {
        return id;
    }

    /**
     * The title of the page.
     *
     * @return title
     */
    @ApiModelProperty(example = "null", required = true, value = "The title of the page.")
    public String getTitle() {
        return title;
    }

    /**
     * Assigns and returns this so calls can be chained: summary.path(p).key(k).template(t) sets
     * three fields in one expression.
     */
    public PageSummary path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the page.
     *
     * @return path
     */
    @ApiModelProperty(example = "null", required = true, value = "The path of the page.")
    public String getPath() {
        return path;
    }

    /**
     * Accepts null like the other chaining setters; a null key later prints as "null" in toString.
     */
    public PageSummary key(String key) {
        this.key = key;
        return this;
    }

    /**
     * The key used to look up a known page.
     *
     * @return key
     */
    @ApiModelProperty(example = "null", value = "The key used to look up a known page.")
    public String getKey() {
        return key;
    }

    public PageSummary template(String template) {
        this.template = template;
        return this;
    }

    /**
     * The template to render the page with.
     *
     * @return template
     */
    @ApiModelProperty(example = "null", required = true, value = "The template to render the page with.")
    public String getTemplate() {
        return template;
    }

    /**
     * True if the page has no dynamic content to load.
     *
     * @return isStatic
     */
    @ApiModelProperty(example = "null", required = true, value = "True if the page has no dynamic content to load.")
    public Boolean getIsStatic() {
        return isStatic;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageSummary pageSummary = (PageSummary) o;
        // Compares the six fields with Objects.equals; isStatic is a Boolean, so a null value is
        // not equal to false here.
        return Objects.equals(this.id, pageSummary.id) &&
                Objects.equals(this.title, pageSummary.title) &&
                Objects.equals(this.path, pageSummary.path) &&
                Objects.equals(this.key, pageSummary.key) &&
                Objects.equals(this.template, pageSummary.template) &&
                Objects.equals(this.isStatic, pageSummary.isStatic);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal summaries share a hash code.
        return Objects.hash(id, title, path, key, template, isStatic);
    }

    @Override
    public String toString() {
        // Every field is a String or Boolean, so toIndentedString changes nothing unless a string
        // itself holds a newline.
        return "class PageSummary {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    template: " + toIndentedString(template) + "\n" +
                "    isStatic: " + toIndentedString(isStatic) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A title of "a\nb" yields "a\n    b", which keeps a multi-line value indented under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public PageSummary() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    PageSummary(Parcel in) {
        super();
        // Reads must match writeToParcel's order; swapping two String fields would not fail a cast
        // but would put each value in the other's field.
        this.id = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.path = (String) in.readValue(null);
        this.key = (String) in.readValue(null);
        this.template = (String) in.readValue(null);
        // A null isStatic written by writeToParcel comes back as null, not false.
        this.isStatic = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(path);
        dest.writeValue(key);
        dest.writeValue(template);
        // Written last, so it is read last; a new field must take the same position in both
        // methods.
        dest.writeValue(isStatic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by reflection to rebuild a PageSummary from a Parcel,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PageSummary> CREATOR = new Parcelable.Creator<PageSummary>() {
        @Override
        public PageSummary createFromParcel(Parcel source) {
            return new PageSummary(source);
        }

        @Override
        public PageSummary[] newArray(int size) {
            return new PageSummary[size];
        }
    };
}
