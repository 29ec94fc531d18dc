/*
 * Groups the episode, season and show related to one continue-watching item, each as an
 * ItemSummary Gson maps from JSON. There are no setters, so the three fields are filled only by
 * Gson or by the Parcel constructor used by CREATOR. equals, hashCode, toString and the parcel
 * methods all walk the fields in the same episode, season, show order, and the parcel read must
 * keep that order to restore each summary to its own slot. Any of the three may be null.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The items related to an item in the continue watching list.
 */
public class ContinueWatchingListDataExpansion implements Parcelable {
    /**
     * Unlike the rating models, none of these properties is marked required, so callers must
     * handle a null episode, season or show.
     */
    @SerializedName("episode")
    private ItemSummary episode = null;

    @SerializedName("season")
    private ItemSummary season = null;

    @SerializedName("show")
    private ItemSummary show = null;

    /**
     * The episode.
     *
     * @return episode
     */
    @ApiModelProperty(example = "null", value = "The episode.")
    public ItemSummary getEpisode() {
        return episode;
    }

    /**
     * The season of the episode.
     *
     * @return season
     */
    @ApiModelProperty(example = "null", value = "The season of the episode.")
    public ItemSummary getSeason() {
        return season;
    }

    /**
     * The show of the episode.
     *
     * @return show
     */
    @ApiModelProperty(example = "null", value = "The show of the episode.")
    public ItemSummary getShow() {
        return show;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueWatchingListDataExpansion continueWatchingListDataExpansion = (ContinueWatchingListDataExpansion) o;
        // Delegates to ItemSummary's own equals for each of the three slots; two nulls in the same
        // slot count as equal.
        return Objects.equals(this.episode, continueWatchingListDataExpansion.episode) &&
                Objects.equals(this.season, continueWatchingListDataExpansion.season) &&
                Objects.equals(this.show, continueWatchingListDataExpansion.show);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order equals checks them.
        return Objects.hash(episode, season, show);
    }

    @Override
    public String toString() {
        return "class ContinueWatchingListDataExpansion {\n" +
                "    episode: " + toIndentedString(episode) + "\n" +
                "    season: " + toIndentedString(season) + "\n" +
                "    show: " + toIndentedString(show) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each nested ItemSummary printout is indented one level further, so multi-line summaries
        // nest under their label.
        return o.toString().replace("\n", "\n    ");
    }

    //----------------------------------------------------------------------------------------------
    //  PARCELABLE METHODS
    //----------------------------------------------------------------------------------------------
    public ContinueWatchingListDataExpansion() {
        super();
    }

    /**
     * Used by CREATOR. Fields are read in the same order writeToParcel writes them.
     */
    ContinueWatchingListDataExpansion(Parcel in) {
        super();
        // The ItemSummary class loader lets readValue resolve the class written for each slot; a
        // slot written as null reads back as null.
        this.episode = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        this.season = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        // All three values share one type, so a wrong read order would not throw but would put,
        // for example, the show into the episode slot.
        this.show = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the three reads in the Parcel constructor.
        dest.writeValue(episode);
        dest.writeValue(season);
        dest.writeValue(show);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the exact name CREATOR; the map in ContinueWatchingListData relies on
     * it when its values are unparceled.
     */
    public static final Parcelable.Creator<ContinueWatchingListDataExpansion> CREATOR = new Parcelable.Creator<ContinueWatchingListDataExpansion>() {
        @Override
        public ContinueWatchingListDataExpansion createFromParcel(Parcel source) {
            return new ContinueWatchingListDataExpansion(source);
        }

        @Override
        public ContinueWatchingListDataExpansion[] newArray(int size) {
            return new ContinueWatchingListDataExpansion[size];
        }
    };
}
