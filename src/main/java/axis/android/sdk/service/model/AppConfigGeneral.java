/*
 * Read-only holder for general app settings that come from JSON: a website url, a currency code,
 * whether sign-in is mandatory, a map of default image types per item type, and an untyped
 * customFields value. There are only getters, so values arrive either through Gson, using the
 * @SerializedName keys, or through the Parcel constructor. writeToParcel writes the five fields in
 * one fixed order, and the Parcel constructor reads them back in that same order. equals, hashCode
 * and toString all cover the same five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * General app configuration.
 */
public class AppConfigGeneral implements Parcelable {
    @SerializedName("websiteUrl")
    private String websiteUrl = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    /**
     * This is a boxed Boolean, so a value that was never set stays null rather than false. Callers
     * must check for null before unboxing it.
     */
    @SerializedName("mandatorySignIn")
    private Boolean mandatorySignIn = null;

    /**
     * Starts as an empty HashMap, but the Parcel constructor replaces it with whatever was
     * written, which is null if null was parceled.
     */
    @SerializedName("itemImageTypes")
    private Map<String, String> itemImageTypes = new HashMap<>();

    /**
     * Typed as Object, so equals, hashCode and toString depend on the runtime type of the value
     * held. writeToParcel only succeeds for values that Parcel.writeValue supports.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    /**
     * The base url of the website.
     *
     * @return websiteUrl
     */
    @ApiModelProperty(example = "null", value = "The base url of the website.")
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * The code of the currency prices are given in.
     *
     * @return currencyCode
     */
    @ApiModelProperty(example = "null", value = "The code of the currency prices are given in.")
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * True if the user must sign in to use the app.
     *
     * @return mandatorySignIn
     */
    @ApiModelProperty(example = "null", value = "True if the user must sign in to use the app.")
    public Boolean getMandatorySignIn() {
        return mandatorySignIn;
    }

    /**
     * The default image type for each item type.
     *
     * @return itemImageTypes
     */
    @ApiModelProperty(example = "null", value = "The default image type for each item type.")
    public Map<String, String> getItemImageTypes() {
        // Returns the stored map itself, so changes a caller makes to it also change this object's
        // equals and hashCode.
        return itemImageTypes;
    }

    /**
     * A map of custom fields defined by a curator.
     *
     * @return customFields
     */
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator.")
    public Object getCustomFields() {
        return customFields;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigGeneral appConfigGeneral = (AppConfigGeneral) o;
        return Objects.equals(this.websiteUrl, appConfigGeneral.websiteUrl) &&
                Objects.equals(this.currencyCode, appConfigGeneral.currencyCode) &&
                Objects.equals(this.mandatorySignIn, appConfigGeneral.mandatorySignIn) &&
                Objects.equals(this.itemImageTypes, appConfigGeneral.itemImageTypes) &&
                Objects.equals(this.customFields, appConfigGeneral.customFields);
    }

    @Override
    public int hashCode() {
        return Objects.hash(websiteUrl, currencyCode, mandatorySignIn, itemImageTypes, customFields);
    }

    @Override
    public String toString() {
        return "class AppConfigGeneral {\n" +
                "    websiteUrl: " + toIndentedString(websiteUrl) + "\n" +
                "    currencyCode: " + toIndentedString(currencyCode) + "\n" +
                "    mandatorySignIn: " + toIndentedString(mandatorySignIn) + "\n" +
                "    itemImageTypes: " + toIndentedString(itemImageTypes) + "\n" +
                "    customFields: " + toIndentedString(customFields) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Multi-line values, such as a nested object's toString, get four extra spaces after each
        // newline so they stay indented under their label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public AppConfigGeneral() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    AppConfigGeneral(Parcel in) {
        super();
        this.websiteUrl = (String) in.readValue(null);
        this.currencyCode = (String) in.readValue(null);
        // Reads the value that writeValue tagged as a Boolean. If this read swapped places with
        // another, the cast would get the wrong value and throw ClassCastException.
        this.mandatorySignIn = (Boolean) in.readValue(null);
        // readValue rebuilds the map as a HashMap, and its String entries need no class loader.
        // The generic cast is unchecked, which is why the constructor suppresses that warning.
        this.itemImageTypes = (Map<String, String>) in.readValue(null);
        this.customFields = in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(websiteUrl);
        dest.writeValue(currencyCode);
        dest.writeValue(mandatorySignIn);
        dest.writeValue(itemImageTypes);
        dest.writeValue(customFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppConfigGeneral> CREATOR = new Parcelable.Creator<AppConfigGeneral>() {
        @Override
        public AppConfigGeneral createFromParcel(Parcel source) {
            return new AppConfigGeneral(source);
        }

        @Override
        public AppConfigGeneral[] newArray(int size) {
            return new AppConfigGeneral[size];
        }
    };
}
