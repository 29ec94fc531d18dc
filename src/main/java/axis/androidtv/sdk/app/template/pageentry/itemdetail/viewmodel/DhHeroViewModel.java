package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.UserRating;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * View model of the detail hero (DH1, DH2) at the top of an item's page: title, synopsis, the
 * item to play (for a show or season its first episode), its watched progress, bookmark, rating
 * and trailer.
 */
public class DhHeroViewModel extends ItemDetailViewModel {

    private final PlaybackHelper playbackHelper;

    public DhHeroViewModel(Page page, PageEntry pageEntry, ContentActions contentActions, PlaybackHelper playbackHelper) {
        super(page, pageEntry, contentActions);
        this.playbackHelper = playbackHelper;
    }

    /**
     * The item the watch button plays: the item itself, or the first episode of a show or season.
     */
    public ItemSummary getPlayableItem() {
        ItemDetail itemDetail = getItemDetail();
        if (itemDetail == null) {
            return null;
        }
        if (itemDetail.getType() == ItemSummary.TypeEnum.SHOW || itemDetail.getType() == ItemSummary.TypeEnum.SEASON) {
            ItemList episodes = itemDetail.getEpisodes();
            return episodes != null && episodes.getItems() != null && !episodes.getItems().isEmpty()
                    ? episodes.getItems().get(0) : null;
        }
        return itemDetail;
    }

    /**
     * Title of the episode the watch button plays, shown under the buttons of a show or season.
     */
    public String getResumeTitle() {
        ItemSummary playable = getPlayableItem();
        if (playable == null || playable == getItemDetail()) {
            return null;
        }
        return StringUtils.isNullOrEmpty(playable.getEpisodeName()) ? playable.getTitle() : playable.getEpisodeName();
    }

    /**
     * Watched share of the playable item in percent, 0 when it was not started.
     */
    public int getWatchedProgress() {
        ItemSummary playable = getPlayableItem();
        if (playable == null || playable.getDuration() == null || playable.getDuration() <= 0) {
            return 0;
        }
        Integer position = resumePosition(playable);
        return position == null ? 0 : Math.min(100, position * 100 / playable.getDuration());
    }

    private Integer resumePosition(ItemSummary item) {
        return getResumePointService().getWatchedPosition(item.getId(), item.getDuration());
    }

    public boolean isPlayable() {
        return getPlayableItem() != null;
    }

    public void play() {
        ItemSummary playable = getPlayableItem();
        if (playable != null) {
            playbackHelper.validateContent(playable);
        }
    }

    public void playTrailer() {
        List<ItemSummary> trailers = getItemDetailHelper().getTrailers();
        if (trailers != null && !trailers.isEmpty()) {
            playbackHelper.validateContent(trailers.get(0));
        }
    }

    public boolean isBookmarked() {
        return getProfileModel() != null && getItemDetail() != null && getProfileModel().isBookmarked(getItemDetail().getId());
    }

    public Single<Bookmark> addBookmark() {
        return getProfileActions().addBookmark(getItemDetail(), AnalyticsPageModel.create(getPage(), getContentActions().getPageNavigator()));
    }

    public Completable removeBookmark() {
        return getProfileActions().removeBookmark(getItemDetail(), AnalyticsPageModel.create(getPage(), getContentActions().getPageNavigator()));
    }

    /**
     * The profile's rating of the item out of 10, 0 when it was not rated.
     */
    public int getRating() {
        return getProfileModel() != null && getItemDetail() != null ? getProfileModel().getRating(getItemDetail().getId()) : 0;
    }

    /**
     * Rates the item for the profile (out of 10); the profile keeps the new rating.
     */
    public Single<UserRating> rate(int rating) {
        return getProfileActions().rateItem(getItemDetail(), rating);
    }

    /**
     * Extra details under the title, e.g. year and genre, from the item's "ExtraDetails" field.
     */
    public String getTitleExtraDetails() {
        return getItemDetail() != null
                ? CustomFieldsUtils.getCustomFieldStringValue(getItemDetail().getCustomFields(), "ExtraDetails") : null;
    }

    public String getClassificationRating() {
        ItemDetail itemDetail = getItemDetail();
        if (itemDetail == null) {
            return null;
        }
        return getItemDetailHelper().getClassificationRating(itemDetail.getShow() != null && !treatAsMovie());
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }
}
