/*
 * Describes one playable media rendition: access service, delivery type, url, drm, container and
 * encoding format, resolution and pixel size, audio channels, language, a live flag, and lists of
 * Subtitles and TimeCodes. Three nested enums restrict delivery type, container format and
 * resolution to fixed wire strings that Gson matches through @SerializedName. Values are set
 * through setters, chaining methods that return this, or the add*Item methods that append to the
 * two lists. writeToParcel and the Parcel constructor move all sixteen fields in the same order.
 * equals, hashCode and toString cover all sixteen.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaFile implements Parcelable {

    @SerializedName("accessService")
    private String accessService = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("drm")
    private String drm = null;

    @SerializedName("complianceProfile")
    private String complianceProfile = null;

    @SerializedName("containerFormat")
    private ContainerFormatEnum containerFormat = null;

    @SerializedName("format")
    private String format = null;

    @SerializedName("resolution")
    private ResolutionEnum resolution = null;

    /**
     * Width, height and channels are boxed Integers, so null means no value; unboxing one without
     * a check throws NullPointerException.
     */
    @SerializedName("width")
    private Integer width = null;

    @SerializedName("height")
    private Integer height = null;

    @SerializedName("channels")
    private Integer channels = null;

    @SerializedName("language")
    private String language = null;

    /**
     * Starts as an empty ArrayList so addSubtitlesItem works on a freshly constructed object. The
     * setter, the chaining method or the Parcel constructor can replace it with another list or
     * with null.
     */
    @SerializedName("subtitles")
    private List<Subtitles> subtitles = new ArrayList<>();

    /**
     * Boxed like the other flags, so it holds null, true or false.
     */
    @SerializedName("isStreamLive")
    private Boolean isStreamLive = null;

    /**
     * Initialised empty for the same reason as subtitles, so addTimeCodesItem works right after
     * construction.
     */
    @SerializedName("timeCodes")
    private List<TimeCodes> timeCodes = new ArrayList<>();

    public MediaFile() {}

    /**
     * Reads the sixteen values in exactly the order writeToParcel wrote them. Parcel.readValue
     * consumes values in sequence, so a read out of step casts the wrong value and throws
     * ClassCastException.
     */
    MediaFile(Parcel in) {
        accessService = (String) in.readValue(null);
        name = (String) in.readValue(null);
        deliveryType = (DeliveryTypeEnum) in.readValue(null);
        url = (String) in.readValue(null);
        drm = (String) in.readValue(null);
        complianceProfile = (String) in.readValue(null);
        containerFormat = (ContainerFormatEnum) in.readValue(null);
        format = (String) in.readValue(null);
        resolution = (ResolutionEnum) in.readValue(null);
        width = (Integer) in.readValue(null);
        height = (Integer) in.readValue(null);
        channels = (Integer) in.readValue(null);
        language = (String) in.readValue(null);
        // readValue rebuilds a list written by writeValue as a new list, and the Subtitles loader
        // lets the parcel resolve the element class. A list written as null comes back as null,
        // not empty, so addSubtitlesItem on an unparcelled object can then fail.
        subtitles = (List) in.readValue(Subtitles.class.getClassLoader());
        isStreamLive = (Boolean) in.readValue(null);
        // Same rule as subtitles: a null timeCodes list survives the parcel round trip as null.
        timeCodes = (List) in.readValue(TimeCodes.class.getClassLoader());
    }

    /**
    * The access service (e.g. &#39;StandardVideo&#39;, &#39;SpokenSubtitles&#39; etc).
    * @return accessService
    **/
    @ApiModelProperty(example = "null", required = true, value = "The access service (e.g. 'StandardVideo', 'SpokenSubtitles' etc).")
    public String getAccessService() {
        return accessService;
    }

    /**
     * Assigns and returns this for chaining. Fields marked required in the annotation are not
     * checked anywhere here; every setter accepts null.
     */
    public MediaFile accessService(String accessService) {
        this.accessService = accessService;
        return this;
    }

    public void setAccessService(String accessService) {
        this.accessService = accessService;
    }

    /**
    * The name of the media file.
    * @return name
    **/
    @ApiModelProperty(example = "null", required = true, value = "The name of the media file.")
    public String getName() {
        return name;
    }

    public MediaFile name(String name) {
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
    * The way in which the media file is delivered.
    * @return deliveryType
    **/
    @ApiModelProperty(example = "null", required = true, value = "The way in which the media file is delivered.")
    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public MediaFile deliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public void setDeliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
    * The url to access the media file.
    * @return url
    **/
    @ApiModelProperty(example = "null", required = true, value = "The url to access the media file.")
    public String getUrl() {
        return url;
    }

    public MediaFile url(String url) {
        this.url = url;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
    * The type of drm used to encrypt the media. &#39;None&#39; if unencrypted.
    * @return drm
    **/
    @ApiModelProperty(example = "null", required = true, value = "The type of drm used to encrypt the media. 'None' if unencrypted.")
    public String getDrm() {
        return drm;
    }

    public MediaFile drm(String drm) {
        this.drm = drm;
        return this;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    /**
    * Codec and level values of compliance profile.
    * @return complianceProfile
    **/
    @ApiModelProperty(example = "null", value = "Codec and level values of compliance profile.")
    public String getComplianceProfile() {
        return complianceProfile;
    }

    public MediaFile complianceProfile(String complianceProfile) {
        this.complianceProfile = complianceProfile;
        return this;
    }

    public void setComplianceProfile(String complianceProfile) {
        this.complianceProfile = complianceProfile;
    }

    /**
    * Container format.
    * @return containerFormat
    **/
    @ApiModelProperty(example = "null", value = "Container format.")
    public ContainerFormatEnum getContainerFormat() {
        return containerFormat;
    }

    public MediaFile containerFormat(ContainerFormatEnum containerFormat) {
        this.containerFormat = containerFormat;
        return this;
    }

    public void setContainerFormat(ContainerFormatEnum containerFormat) {
        this.containerFormat = containerFormat;
    }

    /**
    * The format the media was encoded in.
    * @return format
    **/
    @ApiModelProperty(example = "null", required = true, value = "The format the media was encoded in.")
    public String getFormat() {
        return format;
    }

    public MediaFile format(String format) {
        this.format = format;
        return this;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
    * The resolution of the video media.
    * @return resolution
    **/
    @ApiModelProperty(example = "null", required = true, value = "The resolution of the video media.")
    public ResolutionEnum getResolution() {
        return resolution;
    }

    public MediaFile resolution(ResolutionEnum resolution) {
        this.resolution = resolution;
        return this;
    }

    public void setResolution(ResolutionEnum resolution) {
        this.resolution = resolution;
    }

    /**
    * The width of the video media.
    * @return width
    **/
    @ApiModelProperty(example = "null", required = true, value = "The width of the video media.")
    public Integer getWidth() {
        return width;
    }

    public MediaFile width(Integer width) {
        this.width = width;
        return this;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
    * The height of the video media.
    * @return height
    **/
    @ApiModelProperty(example = "null", required = true, value = "The height of the video media.")
    public Integer getHeight() {
        return height;
    }

    public MediaFile height(Integer height) {
        this.height = height;
        return this;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
    * The number of audio channels.
    * @return channels
    **/
    @ApiModelProperty(example = "null", value = "The number of audio channels.")
    public Integer getChannels() {
        return channels;
    }

    public MediaFile channels(Integer channels) {
        this.channels = channels;
        return this;
    }

    public void setChannels(Integer channels) {
        this.channels = channels;
    }

    /**
    * The language code for the media, e.g. &#39;en&#39;.
    * @return language
    **/
    @ApiModelProperty(example = "null", required = true, value = "The language code for the media, e.g. 'en'.")
    public String getLanguage() {
        return language;
    }

    public MediaFile language(String language) {
        this.language = language;
        return this;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
    * Media file subtitles.
    * @return subtitles
    **/
    @ApiModelProperty(example = "null", value = "Media file subtitles.")
    public List<Subtitles> getSubtitles() {
        // Returns the stored list itself, not a copy, so changes made through it alter this object
        // and its equals and hashCode.
        return subtitles;
    }

    /**
     * Stores the caller's reference as given, so later changes the caller makes to that list show
     * up here.
     */
    public MediaFile subtitles(List<Subtitles> subtitles) {
        this.subtitles = subtitles;
        return this;
    }

    /**
     * Appends to the current list and returns this. The list must be non-null and growable: after
     * setSubtitles(null) it throws NullPointerException, and after a fixed-size list from
     * Arrays.asList it throws UnsupportedOperationException.
     */
    public MediaFile addSubtitlesItem(Subtitles subtitlesItem) {
        this.subtitles.add(subtitlesItem);
        return this;
    }

    public void setSubtitles(List<Subtitles> subtitles) {
        this.subtitles = subtitles;
    }

    /**
    * True if content is live.
    * @return isStreamLive
    **/
    @ApiModelProperty(example = "null", value = "True if content is live.")
    public Boolean getIsStreamLive() {
        return isStreamLive;
    }

    public MediaFile isStreamLive(Boolean isStreamLive) {
        this.isStreamLive = isStreamLive;
        return this;
    }

    public void setIsStreamLive(Boolean isStreamLive) {
        this.isStreamLive = isStreamLive;
    }

    /**
    * Media file TimeCodes.
    * @return timeCodes
    **/
    @ApiModelProperty(example = "null", value = "Media file TimeCodes.")
    public List<TimeCodes> getTimeCodes() {
        // Like getSubtitles, hands out the live list rather than a copy.
        return timeCodes;
    }

    public MediaFile timeCodes(List<TimeCodes> timeCodes) {
        this.timeCodes = timeCodes;
        return this;
    }

    /**
     * Same preconditions as addSubtitlesItem: the timeCodes list must be non-null and growable, or
     * the add throws.
     */
    public MediaFile addTimeCodesItem(TimeCodes timeCodesItem) {
        this.timeCodes.add(timeCodesItem);
        return this;
    }

    public void setTimeCodes(List<TimeCodes> timeCodes) {
        this.timeCodes = timeCodes;
    }


    /**
     * Uses getClass, so subclass instances never compare equal. The list fields compare with
     * List.equals, where element order matters: [a, b] and [b, a] make two files unequal, and an
     * empty list does not equal null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) o;
        return Objects.equals(this.accessService, mediaFile.accessService) &&
            Objects.equals(this.name, mediaFile.name) &&
            Objects.equals(this.deliveryType, mediaFile.deliveryType) &&
            Objects.equals(this.url, mediaFile.url) &&
            Objects.equals(this.drm, mediaFile.drm) &&
            Objects.equals(this.complianceProfile, mediaFile.complianceProfile) &&
            Objects.equals(this.containerFormat, mediaFile.containerFormat) &&
            Objects.equals(this.format, mediaFile.format) &&
            Objects.equals(this.resolution, mediaFile.resolution) &&
            Objects.equals(this.width, mediaFile.width) &&
            Objects.equals(this.height, mediaFile.height) &&
            Objects.equals(this.channels, mediaFile.channels) &&
            Objects.equals(this.language, mediaFile.language) &&
            Objects.equals(this.subtitles, mediaFile.subtitles) &&
            Objects.equals(this.isStreamLive, mediaFile.isStreamLive) &&
            Objects.equals(this.timeCodes, mediaFile.timeCodes);
    }

    /**
     * Hashes the same sixteen fields that equals compares. Because the lists are mutable and
     * handed out by the getters, changing one after putting the object in a HashSet changes its
     * hash and strands the entry.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accessService, name, deliveryType, url, drm, complianceProfile, containerFormat, format, resolution, width, height, channels, language, subtitles, isStreamLive, timeCodes);
    }


    /**
     * Enum fields print through their own toString, which gives the wire value, so resolution
     * HD_720 shows as "HD-720". Lists print through List.toString inside square brackets.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaFile {\n");
        
        sb.append("    accessService: ").append(toIndentedString(accessService)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    drm: ").append(toIndentedString(drm)).append("\n");
        sb.append("    complianceProfile: ").append(toIndentedString(complianceProfile)).append("\n");
        sb.append("    containerFormat: ").append(toIndentedString(containerFormat)).append("\n");
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
        sb.append("    width: ").append(toIndentedString(width)).append("\n");
        sb.append("    height: ").append(toIndentedString(height)).append("\n");
        sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    subtitles: ").append(toIndentedString(subtitles)).append("\n");
        sb.append("    isStreamLive: ").append(toIndentedString(isStreamLive)).append("\n");
        sb.append("    timeCodes: ").append(toIndentedString(timeCodes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as "null", and any newline inside a value gains four spaces so
        // nested text stays under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    //Parcelable 

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are flagged in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. A field added
        // to the class needs a write here and a read there at the same position.
        dest.writeValue(accessService);
        dest.writeValue(name);
        dest.writeValue(deliveryType);
        dest.writeValue(url);
        dest.writeValue(drm);
        dest.writeValue(complianceProfile);
        dest.writeValue(containerFormat);
        dest.writeValue(format);
        dest.writeValue(resolution);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(channels);
        dest.writeValue(language);
        dest.writeValue(subtitles);
        dest.writeValue(isStreamLive);
        dest.writeValue(timeCodes);
    }

    /**
     * Android unparcels by looking up this field. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    /**
    * The way in which the media file is delivered.
    */
    public enum DeliveryTypeEnum {
            @SerializedName("Stream")
            STREAM("Stream"),

            @SerializedName("Progressive")
            PROGRESSIVE("Progressive"),

            @SerializedName("Download")
            DOWNLOAD("Download");
    

        /**
         * Set once by the constructor; toString returns it, so the printed form is the wire string
         * rather than the constant name.
         */
        private String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString()  {
            return String.valueOf(value);
        }
    }
    /**
    * Container format.
    */
    public enum ContainerFormatEnum {
            /**
             * Both constants' wire strings match their Java names, so name() and toString() agree
             * here, unlike several ResolutionEnum constants.
             */
            @SerializedName("TS")
            TS("TS"),

            @SerializedName("FMP4")
            FMP4("FMP4");
    

        private String value;

        ContainerFormatEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString()  {
            return String.valueOf(value);
        }
    }
    /**
    * The resolution of the video media.
    */
    public enum ResolutionEnum {
            /**
             * Constant names swap the hyphen for an underscore because Java identifiers cannot
             * contain "-". HD_720 therefore maps to "HD-720", and name() and toString() differ for
             * the three HD constants.
             */
            @SerializedName("SD")
            SD("SD"),

            @SerializedName("HD-720")
            HD_720("HD-720"),

            @SerializedName("HD-1080")
            HD_1080("HD-1080"),

            @SerializedName("HD-4K")
            HD_4K("HD-4K"),

            @SerializedName("External")
            EXTERNAL("External"),

            @SerializedName("Unknown")
            UNKNOWN("Unknown");
    

        private String value;

        /**
         * Stores the wire string; every constant passes a non-null literal, so toString never
         * yields "null".
         */
        ResolutionEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString()  {
            return String.valueOf(value);
        }
    }

}
