/*
 * Describes one offer to watch an item, adding a name, an ownership kind, a resolution, a price
 * and validity dates to the fields inherited from OfferRights. Gson fills the fields from the
 * named JSON keys and maps the ownership strings to OwnershipEnum constants through their
 * @SerializedName values. Parceling is layered: writeToParcel writes the superclass state first,
 * and the Parcel constructor calls super(in) before it reads its own six fields in the same order.
 * equals, hashCode and toString likewise combine the six own fields with the superclass result.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * An offer to watch an item.
 */
public class Offer extends OfferRights implements Parcelable {
    /**
     * The kinds of ownership an offer can give.
     */
    public enum OwnershipEnum {
        @SerializedName("Free") FREE("Free"),
        @SerializedName("Rent") RENT("Rent"),
        @SerializedName("Own") OWN("Own");

        private String value;

        OwnershipEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name.
            return String.valueOf(value);
        }
    }

    @SerializedName("name")
    private String name = null;

    @SerializedName("ownership")
    private OwnershipEnum ownership = null;

    @SerializedName("resolution")
    private String resolution = null;

    /**
     * Boxed Float, so a missing price stays null; equals compares it with Float.equals, under
     * which 0.0 and -0.0 differ and NaN equals NaN.
     */
    @SerializedName("price")
    private Float price = null;

    /**
     * Both dates are optional and may be null; DateTime is Serializable, which is how writeValue
     * stores them in the Parcel.
     */
    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * The name of the offer.
     *
     * @return name
     */
    @ApiModelProperty(example = "null", value = "The name of the offer.")
    public String getName() {
        return name;
    }

    /**
     * The kind of ownership the offer gives.
     *
     * @return ownership
     */
    @ApiModelProperty(example = "null", required = true, value = "The kind of ownership the offer gives.")
    public OwnershipEnum getOwnership() {
        return ownership;
    }

    /**
     * The resolution the offer is for.
     *
     * @return resolution
     */
    @ApiModelProperty(example = "null", value = "The resolution the offer is for.")
    public String getResolution() {
        return resolution;
    }

    /**
     * The price of the offer.
     *
     * @return price
     */
    @ApiModelProperty(example = "null", required = true, value = "The price of the offer.")
    public Float getPrice() {
        return price;
    }

    /**
     * When the offer starts.
     *
     * @return startDate
     */
    @ApiModelProperty(example = "null", value = "When the offer starts.")
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * When the offer ends.
     *
     * @return endDate
     */
    @ApiModelProperty(example = "null", value = "When the offer ends.")
    public DateTime getEndDate() {
        return endDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Offer offer = (Offer) o;
        // The own fields are compared first and super.equals(o) last, so the OfferRights state
        // must also match; the getClass check above has already ensured that o is an Offer.
        return Objects.equals(this.name, offer.name) &&
                Objects.equals(this.ownership, offer.ownership) &&
                Objects.equals(this.resolution, offer.resolution) &&
                Objects.equals(this.price, offer.price) &&
                Objects.equals(this.startDate, offer.startDate) &&
                Objects.equals(this.endDate, offer.endDate) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode() is hashed as one more value, which keeps the hash consistent with
        // equals, since equals also includes the superclass comparison.
        return Objects.hash(name, ownership, resolution, price, startDate, endDate, super.hashCode());
    }

    @Override
    public String toString() {
        // The superclass's toString output is nested and indented as the first entry, ahead of the
        // Offer fields.
        return "class Offer {\n" +
                "    " + toIndentedString(super.toString()) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    ownership: " + toIndentedString(ownership) + "\n" +
                "    resolution: " + toIndentedString(resolution) + "\n" +
                "    price: " + toIndentedString(price) + "\n" +
                "    startDate: " + toIndentedString(startDate) + "\n" +
                "    endDate: " + toIndentedString(endDate) + "\n" +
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
    public Offer() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    Offer(Parcel in) {
        // super(in) must run first because the superclass data sits at the start of the Parcel,
        // written there by super.writeToParcel.
        super(in);
        this.name = (String) in.readValue(null);
        // writeValue stored the enum as a Serializable, so readValue returns the same constant,
        // which can be cast directly.
        this.ownership = (OwnershipEnum) in.readValue(null);
        this.resolution = (String) in.readValue(null);
        this.price = (Float) in.readValue(null);
        this.startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(name);
        dest.writeValue(ownership);
        dest.writeValue(resolution);
        dest.writeValue(price);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilding from the Parcel always yields an Offer, never a plain OfferRights, so the subtype
     * survives the round trip.
     */
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel source) {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
