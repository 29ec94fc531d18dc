/*
 * Holds a live stream's link and type as two strings that Gson maps from the "link" and "type"
 * keys. Values can be set through setters or chained calls. Objects are compared on both fields
 * and pass through a Parcel by writing and then reading the two strings in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class LiveStream implements Parcelable {

    @SerializedName("link")
    private String link = null;

    @SerializedName("type")
    private String type = null;

    public LiveStream() {}

    /**
     * Reads link before type because writeToParcel writes them in that order. Reversing one side
     * would silently swap the two values, since both are strings and no cast fails.
     */
    LiveStream(Parcel in) {
        link = (String) in.readValue(null);
        type = (String) in.readValue(null);
    }

    /**
    * The url to live stream.
    * @return link
    **/
    @ApiModelProperty(example = "null", required = true, value = "The url to live stream.")
    public String getLink() {
        return link;
    }

    /**
     * Returns this so link and type can be set in one chained expression.
     */
    public LiveStream link(String link) {
        this.link = link;
        return this;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
    * Type of live stream.
    * @return type
    **/
    @ApiModelProperty(example = "null", required = true, value = "Type of live stream.")
    public String getType() {
        return type;
    }

    public LiveStream type(String type) {
        this.type = type;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Two streams are equal only when both link and type match under Objects.equals, where null
     * equals null; hashCode hashes the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveStream liveStream = (LiveStream) o;
        return Objects.equals(this.link, liveStream.link) &&
            Objects.equals(this.type, liveStream.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(link, type);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LiveStream {\n");
        
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as "null", and a value with embedded newlines gets four spaces after
        // each one, which keeps it under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    //Parcelable 

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(link);
        dest.writeValue(type);
    }

    /**
     * Android unparcels by looking up this field. createFromParcel reads the two strings through
     * the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<LiveStream> CREATOR = new Parcelable.Creator<LiveStream>() {
        @Override
        public LiveStream createFromParcel(Parcel in) {
            return new LiveStream(in);
        }

        @Override
        public LiveStream[] newArray(int size) {
            return new LiveStream[size];
        }
    };
}
