package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A genre of programs. The app reads and sets none of its properties, so none is mapped here and
 * Gson skips them.
 */
public class EpgGenre implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // No fields, so any two instances of the same class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class EpgGenre {\n" +
                "}";
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public EpgGenre() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    EpgGenre(Parcel in) {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EpgGenre> CREATOR = new Parcelable.Creator<EpgGenre>() {
        @Override
        public EpgGenre createFromParcel(Parcel source) {
            return new EpgGenre(source);
        }

        @Override
        public EpgGenre[] newArray(int size) {
            return new EpgGenre[size];
        }
    };
}
