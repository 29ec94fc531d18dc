/*
 * Media subtitles as a data model that can be sent through Gson JSON mapping and Android Parcels.
 * Each field has a fluent setter that returns the instance and a plain getter and setter.
 * Equality, hashing and string output all cover the same five fields. The Parcel constructor must
 * read the fields in the exact order that writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Media file subtitles.
 */
@ApiModel(description = "Media file subtitles.")
public class Subtitles implements Parcelable {
    @SerializedName("language")
    private String language = null;

    @SerializedName("format")
    private String format = null;

    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON stays null instead of
     * false; equals then treats null and false as different.
     */
    @SerializedName("isEmbedded")
    private Boolean isEmbedded = null;

    @SerializedName("isHardSubs")
    private Boolean isHardSubs = null;

    @SerializedName("link")
    private String link = null;

    /**
     * Leaves every field null; nothing is filled in until a setter, a fluent method or
     * deserialization assigns it.
     */
    public Subtitles() {
    }

    /**
     * Returns this so calls chain, e.g. new Subtitles().language(a).format(b) sets both fields on
     * one instance.
     */
    public Subtitles language(String language) {
        this.language = language;
        return this;
    }

    /**
     * The language of the subtitles.
     *
     * @return language
     **/
    @ApiModelProperty(example = "null", required = true, value = "The language of the subtitles.")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Subtitles format(String format) {
        this.format = format;
        return this;
    }

    /**
     * The format of the subtitles.
     *
     * @return format
     **/
    @ApiModelProperty(example = "null", required = true, value = "The format of the subtitles.")
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Subtitles isEmbedded(Boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
        return this;
    }

    /**
     * Indicates whether subtitles are embedded.
     *
     * @return isEmbedded
     **/
    @ApiModelProperty(example = "null", required = true, value = "Indicates whether subtitles are embedded.")
    public Boolean getIsEmbedded() {
        return isEmbedded;
    }

    public void setIsEmbedded(Boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public Subtitles isHardSubs(Boolean isHardSubs) {
        this.isHardSubs = isHardSubs;
        return this;
    }

    /**
     * Indicates whether subtitles are hardcoded.
     *
     * @return isHardSubs
     **/
    @ApiModelProperty(example = "null", required = true, value = "Indicates whether subtitles are hardcoded.")
    public Boolean getIsHardSubs() {
        return isHardSubs;
    }

    public void setIsHardSubs(Boolean isHardSubs) {
        this.isHardSubs = isHardSubs;
    }

    public Subtitles link(String link) {
        this.link = link;
        return this;
    }

    /**
     * The subtitles link.
     *
     * @return link
     **/
    @ApiModelProperty(example = "null", value = "The subtitles link.")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a plain Subtitles,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Subtitles subtitles = (Subtitles) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(this.language, subtitles.language) &&
                Objects.equals(this.format, subtitles.format) &&
                Objects.equals(this.isEmbedded, subtitles.isEmbedded) &&
                Objects.equals(this.isHardSubs, subtitles.isHardSubs) &&
                Objects.equals(this.link, subtitles.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always give equal
        // hash codes.
        return Objects.hash(language, format, isEmbedded, isHardSubs, link);
    }


    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class Subtitles {\n");

        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    isEmbedded: ").append(toIndentedString(isEmbedded)).append("\n");
        sb.append("    isHardSubs: ").append(toIndentedString(isHardSubs)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts continuation lines right to sit under the field label; for example, a value
        // printing as "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }



    /**
     * writeValue tags each value with its type, so null fields round-trip as null. The order here
     * is the contract that the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(language);
        out.writeValue(format);
        out.writeValue(isEmbedded);
        out.writeValue(isHardSubs);
        out.writeValue(link);
    }

    /**
     * Reads in the same order as writeToParcel. Swapping two reads would put values in the wrong
     * fields or fail a cast. A null class loader is enough here because only String and Boolean
     * values are read.
     */
    Subtitles(Parcel in) {
        language = (String) in.readValue(null);
        format = (String) in.readValue(null);
        isEmbedded = (Boolean) in.readValue(null);
        isHardSubs = (Boolean) in.readValue(null);
        link = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. It delegates to the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<Subtitles> CREATOR = new Parcelable.Creator<Subtitles>() {
        @Override
        public Subtitles createFromParcel(Parcel in) {
            return new Subtitles(in);
        }

        @Override
        public Subtitles[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Subtitles[size];
        }
    };
}
