/*
 * Holds a person as one path string to that person's detail page, which Gson reads from the "path"
 * JSON key and which can be passed between Android components as a Parcelable. Equality and
 * hashing use only the path, so two people with the same path count as the same person.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A person.
 */
public class Person implements Parcelable {
    @SerializedName("path")
    private String path = null;

    /**
     * The path to the detail page of the person.
     *
     * @return path
     */
    @ApiModelProperty(example = "null", value = "The path to the detail page of the person.")
    public String getPath() {
        return path;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Person person = (Person) o;
        // getClass is compared above, so a subclass never matches; Objects.equals makes two null
        // paths equal.
        return Objects.equals(this.path, person.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path);
    }

    @Override
    public String toString() {
        return "class Person {\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts the text after each embedded newline four spaces right, e.g. "x\ny" prints as
        // "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public Person() {
        super();
    }

    Person(Parcel in) {
        super();
        // The cast relies on writeToParcel having written a String or null in this slot.
        this.path = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild a Person from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
