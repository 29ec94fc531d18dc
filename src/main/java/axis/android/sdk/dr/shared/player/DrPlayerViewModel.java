/*
 * Keeps the player state shared by subclasses that supply the item, the content actions and the
 * current video: the media files, the chosen file and its stream type, live or VOD mode, and the
 * local subtitle switch. loadPreferences must complete before any method that reads
 * preferencesManager, because that field is set only when the factory's Single succeeds. Subtitle
 * selection turns the current video's track list into an index. Accessibility selection swaps the
 * current media file and writes the choice back through the preferences manager.
 */
package axis.android.sdk.dr.shared.player;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.shared.db.LiveAccessibility;
import axis.android.sdk.dr.shared.db.VodAccessibility;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManager;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.util.DataUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Subtitles;
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.enums.SubtitleTypeEnum;
import axis.android.sdk.uicomponents.overlay.SelectableItem;

import com.google.common.collect.ImmutableSet;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class DrPlayerViewModel extends BaseViewModel {

    public static final String ACCESSIBILITY_NOT_SELECTED = "";
    public static final String PING_LIVE_ITEM_INTERVAL = "PING_LIVE_ITEM_INTERVAL";
    public static final String SUBTITLE_REQUEST_SUFFIX = "vtt";

    private static final String BUILD_TYPE_RELEASE = "release";
    private static final String KEY_CUSTOM_FIELD_TEST_STREAM = "testStream";
    private static final String KEY_TEST_ASSET_NAME = "name";
    private static final String KEY_TEST_ASSET_SOURCE = "assetSourceLink";
    /**
     * Both sets hold lower-case names, and findSubtitles lower-cases each track's language before
     * checking them. Explicit types are picked only while subtitles are switched on; implicit ones
     * are the fallback that is picked whatever the switch says.
     */
    private static final Set<String> EXPLICIT_SUBTITLES_TYPES = ImmutableSet.of(
            SubtitleTypeEnum.COMBINED_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase(),
            SubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase());
    private static final Set<String> IMPLICIT_SUBTITLES_TYPES = ImmutableSet.of(
            SubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES.getSubtitleType().toLowerCase());


    private final PlayerPreferencesManagerFactory preferencesManagerFactory;

    private String testAssetLink;
    private String testAssetName;

    protected PlayerPreferencesManager preferencesManager;
    protected MediaFile currentVideo;
    protected List<MediaFile> videoFiles;
    /**
     * This is the value until a video is chosen; setCurrentVideo then replaces it with the value
     * PlayerUtils derives from the video's format.
     */
    protected int streamType = 3;
    protected boolean isLiveToVod;
    protected boolean isLive;

    /**
     * Local copy of the saved subtitle switch for the current mode. It is loaded when preferences
     * arrive and changed by toggleSubtitles and toggleDrSyn.
     */
    private boolean isOpenSubtitle;

    protected DrPlayerViewModel(PlayerPreferencesManagerFactory preferencesManagerFactory) {
        this.preferencesManagerFactory = preferencesManagerFactory;
    }

    /**
     * The mode is recorded first so that onPreferencesManagerCreated reads the matching live or
     * VOD subtitle flag. ignoreElement drops the manager and signals only completion or an error.
     */
    public Completable loadPreferences(final boolean isLive) {
        this.isLive = isLive;
        return preferencesManagerFactory.create()
                .doOnSuccess(this::onPreferencesManagerCreated)
                .ignoreElement();
    }

    private void onPreferencesManagerCreated(PlayerPreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        if (isLive)  {
            isOpenSubtitle = preferencesManager.isLiveSubtitlesEnabled();
        } else {
            isOpenSubtitle = preferencesManager.isVodSubtitlesEnabled();
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isVod() {
        return !isLive;
    }

    public boolean isLiveToVod() {
        return isLiveToVod;
    }

    /**
     * Returns an empty list instead of null, so callers can loop without a check; the stored list
     * is returned as is, without a copy.
     */
    protected List<MediaFile> getVideoFiles() {
        return videoFiles == null ? Collections.emptyList() : videoFiles;
    }

    @Nullable
    public String getPagePath() {
        return getItem() != null ? getItem().getWatchPath() : null;
    }

    public AnalyticsPageModel getAnalyticsPageModel(String vmType) {
        return AnalyticsPageModel.create(vmType, getContentActions().getPageNavigator());
    }

    public String getTestAssetLink() {
        return testAssetLink;
    }

    public String getDebugAssetName() {
        if (testAssetName != null) {
            return testAssetName;
        }
        // Uses the item's title when no test asset name has been set, and returns null when there
        // is no item either.
        ItemDetail assetName = getItem();
        return assetName != null ? assetName.getTitle() : null;
    }

    public void retrieveTestAsset(ItemSummary itemDetail) {
    }

    public boolean isTestAssetAvailable() {
        return !TextUtils.isEmpty(getTestAssetLink());
    }

    /**
     * Reads the subclass's getCurrentVideo rather than the currentVideo field; a missing URL gives
     * Uri.EMPTY instead of parsing null.
     */
    public Uri getCurrentVideoUri() {
        return getCurrentVideo().getUrl() != null
                ? Uri.parse(getCurrentVideo().getUrl())
                : Uri.EMPTY;
    }

    /**
     * Only the first subtitle track is used, so the current video must have at least one track;
     * get(0) on an empty list throws.
     */
    public Uri getSubtitlesUri() {
        return getCurrentVideo().getSubtitles().get(0).getLink() != null
                ? Uri.parse(getCurrentVideo().getSubtitles().get(0).getLink())
                : Uri.EMPTY;
    }

    /**
     * Looks up the season when the item has a season id, and otherwise the item itself. Any error
     * during the lookup or mapping becomes Uri.EMPTY instead of failing the Single.
     */
    public Single<Uri> getDRSynUrl() {
        String itemId = StringUtils.isNullOrEmpty(getItem().getSeasonId()) ? getItem().getId() : getItem().getSeasonId();
        ItemParams params = new ItemParams(itemId);
        return getContentActions().getItemActions()
                .getItem(params)
                .map(DataUtils::getDrSynUri)
                .onErrorReturnItem(Uri.EMPTY);
    }

    public boolean isOpenSubtitle() {
        return isOpenSubtitle;
    }

    public boolean areSubtitlesPresent() {
        return getSubtitlesCount() > 0;
    }

    /**
     * Counts the tracks on the currentVideo field and returns 0 when no video is set or the video
     * has no subtitle list.
     */
    public int getSubtitlesCount() {
        if (currentVideo == null) {
            return 0;
        }

        List<Subtitles> subtitles = currentVideo.getSubtitles();

        if (subtitles == null) {
            return 0;
        }

        return subtitles.size();
    }

    /**
     * The button is offered only when the current video has a track of an explicit type, the kind
     * that the switch turns on.
     */
    public boolean shouldDisplaySubtitlesButton() {
        return findSubtitles(EXPLICIT_SUBTITLES_TYPES) != -1;
    }

    public boolean isSignLanguageSelected(SelectableItem selectableItem) {
        return selectableItem.getName().equals(AccessibilityTypeEnum.SIGN_LANGUAGE.getAccessibilityType())
                && selectableItem.isSelected();
    }

    /**
     * Order of choice: DR Syn in live mode suppresses all tracks; otherwise the first explicit
     * track is used when subtitles are on; otherwise the first implicit track. Example with a
     * foreign-language track at 0 and a Danish one at 1: with subtitles on the result is 1, with
     * them off it is 0.
     */
    public int getSubtitlesIndex() {
        // disable all subtitles when DR SYN is selected
        if (isLive && preferencesManager.getLiveAccessibility() == LiveAccessibility.DR_SYN) {
            return -1;
        }

        int subtitlesIndex = -1;

        if (isOpenSubtitle) {
            subtitlesIndex = findSubtitles(EXPLICIT_SUBTITLES_TYPES);
        }

        if (subtitlesIndex == -1) {
            subtitlesIndex = findSubtitles(IMPLICIT_SUBTITLES_TYPES);
        }

        return subtitlesIndex;
    }

    /**
     * Returns the index of the first track whose lower-cased language is in the set, or -1. The
     * presence check reads the currentVideo field, while the list itself comes from
     * getCurrentVideo().
     */
    private int findSubtitles(Set<String> subtitlesTypes) {
        if (!areSubtitlesPresent()) {
            return -1;
        }

        List<Subtitles> subtitlesList = getCurrentVideo().getSubtitles();

        for (int i = 0; i < subtitlesList.size(); i++) {
            String language = subtitlesList.get(i).getLanguage().toLowerCase();

            if (subtitlesTypes.contains(language)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Adds one entry per media file, leaving out files whose access service contains the
     * standard-video type. Each entry gets a white or regular icon, and it is marked selected when
     * its access service exactly equals the current video's.
     */
    public List<SelectableItem> getVodAccessibilityOptions(boolean whiteUI) {
        List<SelectableItem> items = new ArrayList<>();

        String accessibility = getCurrentVodAccessibility();

        for (MediaFile video : getVideoFiles()) {
            if (video.getAccessService().contains(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType())) {
                continue;
            }

            int drawable = whiteUI
                    ? AccessibilityHelper.getPlayerAccessibilityImageWhite(video.getAccessService())
                    : AccessibilityHelper.getPlayerAccessibilityImage(video.getAccessService());

            boolean isSelected = video.getAccessService().equals(accessibility);

            items.add(new SelectableItem(video.getAccessService(), drawable, isSelected));
        }

        return items;
    }

    public @Nullable
    String getCurrentVodAccessibility() {
        if (currentVideo != null) {
            return currentVideo.getAccessService();
        }
        return null;
    }

    /**
     * Switches to the matching file, or to the standard one, when either exists. The choice is
     * saved even when no file matched.
     */
    public Completable onAccessibilitySelected(String selectedAccessibility) {
        MediaFile video = tryFindForAccessibility(selectedAccessibility);

        if (video != null) {
            setCurrentVideo(video);
        }

        return preferencesManager.toggleVodAccessibility(selectedAccessibility);
    }

    /**
     * The first pass matches the trimmed selection without regard to case. The second pass falls
     * back to the first file whose access service contains the standard-video type. The result is
     * null if neither pass finds a file.
     */
    private MediaFile tryFindForAccessibility(String selectedAccessibility) {
        for (MediaFile video : getVideoFiles()) {
            if (video.getAccessService().equalsIgnoreCase(selectedAccessibility.trim())) {
                return video;
            }
        }

        for (MediaFile video : getVideoFiles()) {
            if (video.getAccessService().contains(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType())) {
                return video;
            }
        }

        return null;
    }

    /**
     * Converts the saved VOD accessibility to text and looks up its file; this needs
     * loadPreferences to have completed.
     */
    protected MediaFile getPreferableVideo() {
        return tryFindForAccessibility(VodAccessibility.toString(preferencesManager.getVodAccessibility()));
    }

    /**
     * The local flag changes at once, but the stored preference for the current mode changes only
     * through the returned Completable.
     */
    public Completable toggleSubtitles(boolean isOpen) {
        isOpenSubtitle = isOpen;
        return preferencesManager.toggleSubtitles(isOpen, isLive);
    }

    public boolean isDrSynEnabled() {
        return preferencesManager.getLiveAccessibility() == LiveAccessibility.DR_SYN;
    }

    /**
     * Turning DR Syn on also clears the local subtitle flag, but turning it off leaves that flag
     * false.
     */
    public Completable toggleDrSyn(boolean isOn) {
        if (isOn) {
            isOpenSubtitle = false;
        }

        return preferencesManager.toggleLiveAccessibility(isOn);
    }

    /**
     * A null video is ignored, leaving both the current video and the stream type unchanged.
     */
    protected void setCurrentVideo(MediaFile video) {
        if (video == null) {
            return;
        }

        currentVideo = video;
        streamType = PlayerUtils.getStreamTypeForFormat(video.getFormat());
    }

    public abstract ContentActions getContentActions();

    public abstract ItemDetail getItem();

    public abstract MediaFile getCurrentVideo();
}
