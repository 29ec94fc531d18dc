/*
 * Backs one season row on a TV item-detail page: it fetches the season with its episodes, turns
 * each episode into an EpisodeUiModel and reports the outcome on a Boolean relay. Callers
 * construct it, call init(itemId, ...) with the page and entry details, then call loadSeason(),
 * and read getEpisodeUiModels() once the relay emits true. init also seeds the episode list from a
 * cached default list and reads three display flags from the entry's properties. Episode clicks go
 * to click analytics and then to playback validation. Page and entry are looked up again on every
 * call, from the page model by path and position.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.shared.ui.viewmodel.DrSeasonItemViewModel;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Watched;
import axis.android.sdk.uicomponents.DateFormatUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModelBuilder;

import com.jakewharton.rxrelay2.PublishRelay;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class SeasonItemViewModel extends DrSeasonItemViewModel {

    private final ContentActions contentActions;
    private final PageModel pageModel;
    private final ResumePointService resumePointService;
    private final EntitlementsService entitlementsService;
    private final AnalyticsActions analyticsActions;
    private final PlaybackHelper playbackHelper;

    /**
     * Null until the first successful load; getTitle, getSeasonNumber and the episode content
     * description all dereference it.
     */
    private ItemDetail seasonDetail;
    private String defaultEpisodeListId;
    private String itemId;
    /**
     * Only setLoaded changes this; while it is true, loadSeason does nothing and the relay emits
     * nothing.
     */
    private boolean isLoaded;
    /**
     * A PublishRelay does not replay, so a listener must subscribe before loadSeason runs or it
     * misses the result.
     */
    private final PublishRelay<Boolean> isSeasonLoadedRelay = PublishRelay.create();
    /**
     * Holds the cached default list from init until a successful load replaces it with the fetched
     * season's episodes.
     */
    private List<ItemSummary> episodes = new ArrayList<>();

    /**
     * Built only in onLoadSeasonSuccess, so it stays empty before a load even when default
     * episodes were found.
     */
    private List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
    private String pageEntryPropertiesKey;
    private int episodeItemWidth;
    private PageEntryProperties properties;
    private String pagePath;
    private int entryPosition;

    // Custom properties
    private boolean isSeasonDescAvailable = false;
    private boolean isImgThumbnailAvailable = false;
    private boolean isEpisodeDescAvailable = false;

    /**
     * Passed unchanged to every episode model as its description line limit.
     */
    private static final int MAX_LINES_DESCRIPTION = 3;
    /**
     * Used with the Danish locale, so a parsed date prints as day, full month name and four-digit
     * year.
     */
    private static final String CONTENT_DESC_DATE_FORMAT = "d MMMM yyyy";

    public SeasonItemViewModel(ContentActions contentActions,
                               ResumePointService resumePointService,
                               EntitlementsService entitlementsService,
                               PlaybackHelper playbackHelper) {
        this.contentActions = contentActions;
        this.resumePointService = resumePointService;
        this.entitlementsService = entitlementsService;
        this.playbackHelper = playbackHelper;
        this.analyticsActions = contentActions.getAnalyticsActions();
        pageModel = contentActions.getPageActions().getPageModel();
    }

    @Override
    public void init() {
        // Set up through init(itemId, ...) once the fragment's arguments are known.
    }

    /**
     * Ends the season load and any other subscription of this view model.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    @Override
    protected ItemDetail getSeasonDetail() {
        return seasonDetail;
    }

    @Override
    protected ContentActions getContentActions() {
        return contentActions;
    }

    public void init(String itemId, String defaultEpisodeListId,
                     String pageEntryPropertiesKey, int episodeItemWidth, String pagePath, int entryPosition, Page page, PageEntry pageEntry) {
        // Throws before any field is assigned, so a rejected call leaves the view model
        // unconfigured.
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("onCreate: seasonDetail id is invalid");
        }
        this.itemId = itemId;
        this.defaultEpisodeListId = defaultEpisodeListId;
        this.pageEntryPropertiesKey = pageEntryPropertiesKey;
        this.episodeItemWidth = episodeItemWidth;
        // Must follow the assignment of pageEntryPropertiesKey, and must precede
        // setupCustomProperties, which reads this value.
        properties = getProperties();
        // Depends on itemId and defaultEpisodeListId already being set in the lines above.
        episodes = setupDefaultEpisodes();
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;

        setupCustomProperties();

        setPageAndEntry(page, pageEntry);
    }

    public void loadSeason() {
        if (!isLoaded) {
            // A season already held is not fetched again; listeners just get true.
            if (seasonDetail == null) {
                // Fetches with ExpandType.CHILDREN, and onLoadSeasonSuccess reads the episodes
                // from the response. A failure emits false, and the subscriber swallows the error
                // instead of letting it propagate.
                compositeDisposable
                        .add(getItemActions().getItem(new ItemParams(itemId, null, ExpandType.CHILDREN))
                                .doOnError(throwable -> isSeasonLoadedRelay.accept(false))
                                .doOnSuccess(this::onLoadSeasonSuccess)
                                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
            } else {
                isSeasonLoadedRelay.accept(true);
            }
        }
    }

    private List<ItemSummary> setupDefaultEpisodes() {
        ItemList itemList = getListModel().getItemList(defaultEpisodeListId);
        // The match is a substring test: the list's id must contain the season id. Otherwise, or
        // when the list is not cached, an empty immutable list is used.
        if (itemList != null && itemList.getId().contains(itemId)) {
            return itemList.getItems();
        }
        return Collections.emptyList();
    }

    public void triggerItemEvent(ItemEvent.Type type, EpisodeUiModel episodeUiModel) {
        // Skips the event silently when the summary, page or entry is missing; the item list may
        // still be null if the season has not loaded.
        if (episodeUiModel.getItemSummary() !=null && getPage() != null && getPageEntry() !=null) {
            analyticsActions.createItemEvent(type, new AnalyticsUiModel()
                    .page(getPage())
                    .pageEntry(getPageEntry())
                    .itemList(getItemList())
                    .itemSummary(episodeUiModel.getItemSummary())
                    .imageType(getEpisodeImageType(episodeUiModel.getItemSummary())));
        }
    }

    public String getDescription() {
        return seasonDetail != null ? seasonDetail.getDescription() : null;
    }

    public boolean isSeasonDescAvailable() {
        return isSeasonDescAvailable;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public String getItemId() {
        return itemId;
    }

    public PublishRelay<Boolean> getIsSeasonLoadedRelay() {
        return isSeasonLoadedRelay;
    }

    public List<EpisodeUiModel> getEpisodeUiModels() {
        return episodeUiModels;
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }

    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    public AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }

    public boolean isItemEntitled(ItemSummary itemSummary) {
        return getAccountActions().getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    public String getWebSiteUrl() {
        // The cast assumes the application context is an AxisApplication; any other type throws
        // ClassCastException.
        Context context = contentActions.getResourceProvider().getApplicationContext();
        AxisApplication app = (AxisApplication) context;
        String apiEndpointPattern = "https://isl.media-platform.example/api/";
        String webSitePattern = "media-platform.example/api/";
        String apiEndpoint = app.buildBaseUrl(apiEndpointPattern, webSitePattern);
        return EnvironmentUtils.getSignInUrl(apiEndpoint);
    }

    @Override
    public Page getPage() {
        return pageModel.getPage(pagePath);
    }

    @Override
    public PageEntry getPageEntry() {
        // Each getPage call looks the page up again by path; entryPosition must be a valid index
        // into its entries.
        if (getPage() != null && getPage().getEntries() != null) {
            return getPage().getEntries().get(entryPosition);
        }
        return null;
    }

    private ItemList getItemList() {
        return seasonDetail != null ? seasonDetail.getEpisodes() : null;
    }

    private ResumePointService getResumePointService() {
        return getAccountActions().getResumePointService();
    }

    public Watched getWatchedForItem(String itemId) {
        return getResumePointService().getWatchedForItem(itemId);
    }

    public String getTitle() {
        return seasonDetail.getTitle();
    }

    public int getSeasonNumber() {
        return seasonDetail.getSeasonNumber();
    }

    /**
     * Returns the index of the first model with that episode number, or 0 when none matches. For
     * models numbered 1, 2, 3, asking for 3 gives 2 and asking for 7 gives 0.
     */
    public int getDefaultFocusEpisodePosition(int episodetNumber) {
        if (episodeUiModels != null && !episodeUiModels.isEmpty()) {
            for (int i = 0; i < episodeUiModels.size(); i++) {
                if (episodeUiModels.get(i).getEpisodeNumber() == episodetNumber) {
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean isEpisodeDescAvailable() {
        return isEpisodeDescAvailable;
    }

    public void onItemClick(EpisodeUiModel episodeUiModel, BaseClickedItemUiHelper analyticsUiHelper) {
        // Click analytics is optional, but playback validation runs for every click.
        if(analyticsUiHelper != null) {
            trackItemClickedEvent(analyticsUiHelper, episodeUiModel.getItemSummary());
        }
        // Always validates for streaming delivery, passing null as the second argument.
        playbackHelper.validateContent(episodeUiModel.getItemSummary(), null, MediaFile.DeliveryTypeEnum.STREAM);
    }

    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    protected void setupCustomProperties() {
        // With no properties, all three flags keep their false defaults.
        if (properties != null) {
            isSeasonDescAvailable = properties
                    .getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION);
            isEpisodeDescAvailable = properties
                    .getBooleanPropertyValue(PropertyKey.EPISODE_DESCRIPTION);
            isImgThumbnailAvailable = properties
                    .getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL);
        }
    }

    private PageEntryProperties getProperties() {
        return getListModel().getEntryProperties(pageEntryPropertiesKey);
    }

    /**
     * Must only run after seasonDetail is set, because getEpisodeContentDesc reads the season
     * title and episode count.
     */
    private List<EpisodeUiModel> createEpisodeUiModels() {
        List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
        for (ItemSummary episode : episodes) {
            EpisodeUiModelBuilder builder = new EpisodeUiModelBuilder();
            // Every model receives the same width, description flags and line limit, and shares
            // the profile update relay.
            builder.setDescription(episode.getShortDescription())
                    .setRectification(CustomFieldsUtils.getCustomFieldStringValue(episode.getCustomFields(), "RectificationText"))
                    .setItemSummary(episode)
                    .setItemId(episode.getId())
                    .setDuration(episode.getDuration())
                    .setClassification(episode.getClassification())
                    .setContentDesc(getEpisodeContentDesc(episode))
                    .setItemWidth(episodeItemWidth)
                    .setTitle(episode.getEpisodeName())
                    .setEpisodeNumber(episode.getEpisodeNumber())
                    .setImageType(getEpisodeImageType(episode))
                    .setIsImgThumbnailAvailable(isImgThumbnailAvailable)
                    .setIsDescAvailable(isEpisodeDescAvailable)
                    .setMaxLinesDescription(MAX_LINES_DESCRIPTION)
                    .setImages(episode.getImages())
                    .setProfileUpdateSubject(getProfileUpdateAction())
                    .setWatchPath(episode.getWatchPath())
                    .setClassification(episode.getClassification());
            episodeUiModels.add(builder.createEpisodeUiModel());
        }
        return episodeUiModels;
    }

    /**
     * Prefers the "tile" image and falls back to "wallpaper" without checking that one exists. For
     * images keyed only by "wallpaper", the result is the wallpaper type.
     */
    private ImageType getEpisodeImageType(ItemSummary episode) {
        ImageType imageType = ImageType.fromString("tile");
        if (!episode.getImages().containsKey("tile")) {
            imageType = ImageType.fromString("wallpaper");
        }
        return imageType;
    }

    private void onLoadSeasonSuccess(ItemDetail itemDetail) {
        seasonDetail = itemDetail;
        // A season without an episode list yields an empty list, so no models are built.
        episodes = seasonDetail.getEpisodes() != null ?
                seasonDetail.getEpisodes().getItems() : Collections.<ItemSummary>emptyList();
        episodeUiModels = createEpisodeUiModels();
        // Emits only after the models are rebuilt, so listeners reading getEpisodeUiModels see the
        // new list.
        isSeasonLoadedRelay.accept(true);
    }

    private ListModel getListModel() {
        return contentActions.getListActions().getListModel();
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    private PublishRelay<ProfileModel.Action> getProfileUpdateAction() {
        return getProfileModel().getUpdateAction();
    }

    public ProfileModel getProfileModel() {
        return contentActions.getProfileActions().getProfileModel();
    }

    /**
     * Builds the episode content description: episode prefix, episode number, title,
     * availability date, duration and the position of the episode within the season.
     */
    private String getEpisodeContentDesc(ItemSummary episode) {
        // The date comes from the episode's "AvailableFrom" custom field and may be absent.
        String avaliableFrom = CustomFieldsUtils.getCustomFieldStringValue(
                episode.getCustomFields(), "AvailableFrom");

        if (!StringUtils.isNullOrEmpty(avaliableFrom)) {
            DateFormat df = new SimpleDateFormat(CONTENT_DESC_DATE_FORMAT, StringUtils.DANISH_LOCALE);
            // Joda's DateTime.parse expects an ISO-8601 string and throws on any other format,
            // which would escape the load callback.
            avaliableFrom = df.format(DateTime.parse(avaliableFrom).toDate());
        }

        // Joins six parts with single spaces: prefix, number, title, date, spoken duration and the
        // season position text. When the date is empty, its slot leaves two adjacent spaces. The
        // last part is built from the season title and its available episode count.
        return MessageFormat.format(
                "{0} {1} {2} {3} {4} {5}",
                contentActions.getResourceProvider().getString(R.string.txt_episode_prefix),
                episode.getEpisodeNumber(), episode.getTitle(),
                StringUtils.isNullOrEmpty(avaliableFrom) ? "" : avaliableFrom,
                DateFormatUtils.formatDurationStringForDesc(contentActions.getResourceProvider().getApplicationContext(), episode.getDuration()),
                contentActions.getResourceProvider().getString(R.string.item_in_list_of_items, seasonDetail.getTitle(), seasonDetail.getAvailableEpisodeCount()));
    }
}
