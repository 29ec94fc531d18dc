/*
 * Holds the delivery type an offer grants, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. The one field is read by getDeliveryType,
 * compared by equals and hashCode, and printed by toString. writeToParcel writes it and the Parcel
 * constructor reads it back, so the two must stay in step.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The rights an offer grants.
 */
public class OfferRights implements Parcelable {
    /**
     * The ways content can be delivered.
     */
    public enum DeliveryTypeEnum {
        @SerializedName("Stream") STREAM("Stream"),
        @SerializedName("Download") DOWNLOAD("Download"),
        @SerializedName("StreamOrDownload") STREAMORDOWNLOAD("StreamOrDownload"),
        @SerializedName("ProgressiveDownload") PROGRESSIVEDOWNLOAD("ProgressiveDownload");

        /**
         * Holds the same wire string as the annotation, so toString on STREAMORDOWNLOAD gives
         * StreamOrDownload rather than the constant name.
         */
        private String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;

    /**
     * The way the content is delivered.
     *
     * @return deliveryType
     */
    @ApiModelProperty(example = "null", required = true, value = "The way the content is delivered.")
    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain OfferRights, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfferRights offerRights = (OfferRights) o;
        return Objects.equals(this.deliveryType, offerRights.deliveryType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deliveryType);
    }

    @Override
    public String toString() {
        return "class OfferRights {\n" +
                "    deliveryType: " + toIndentedString(deliveryType) + "\n" +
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
    public OfferRights() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    OfferRights(Parcel in) {
        super();
        // A null deliveryType written by writeToParcel comes back as null here; the cast throws
        // ClassCastException if this parcel position holds a value of another type.
        this.deliveryType = (DeliveryTypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deliveryType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild an OfferRights from a Parcel,
     * including when it is nested inside another model written with writeValue.
     */
    public static final Parcelable.Creator<OfferRights> CREATOR = new Parcelable.Creator<OfferRights>() {
        @Override
        public OfferRights createFromParcel(Parcel source) {
            return new OfferRights(source);
        }

        @Override
        public OfferRights[] newArray(int size) {
            return new OfferRights[size];
        }
    };
}
