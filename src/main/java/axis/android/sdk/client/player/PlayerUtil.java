/*
 * Static player helpers that wire a PlaybackHelper, copy item fields between service model types,
 * build watch and episode paths from routes held by a PageNavigator, and set how long player
 * controls stay visible. The path helpers look up routes by the keys "Watch" and "EpisodeDetail".
 * When the route is missing, they return their input or the route's path.
 */
package axis.android.sdk.client.player;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.constants.PlayerConstants;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.util.DeviceUtils;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.ScheduleItemSummary;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerUtil {
    private PlayerUtil() {
    }

    /**
     * Device name and ID come from the context; the same ContentActions goes to both the
     * authorisation service and the helper.
     */
    public static PlaybackHelper createPlaybackHelper(Context context, ContentActions contentActions) {
        return new PlaybackHelper(new PlaybackAuthorisationService(
                DeviceUtils.getDeviceName(context),
                DeviceUtils.getDeviceID(context),
                contentActions), contentActions);
    }

    /**
     * Only the fields set below are carried over; everything else on the new ItemDetail keeps its
     * default.
     */
    public static ItemDetail mapItemDetailFromItemSummary(ItemSummary itemSummary) {
        ItemDetail itemDetail = new ItemDetail();
        itemDetail.setId(itemSummary.getId());
        itemDetail.setSeasonId(itemSummary.getSeasonId());
        itemDetail.path(itemSummary.getPath());
        itemDetail.title(itemSummary.getTitle());
        itemDetail.type(itemSummary.getType());
        itemDetail.shortDescription(itemSummary.getShortDescription());
        itemDetail.seasonNumber(itemSummary.getSeasonNumber());
        itemDetail.episodeNumber(itemSummary.getEpisodeNumber());
        itemDetail.broadcastChannel(itemSummary.getBroadcastChannel());
        itemDetail.images(itemSummary.getImages());
        itemDetail.setWatchPath(itemSummary.getWatchPath());
        itemDetail.setCustomFields(itemSummary.getCustomFields());
        return itemDetail;
    }

    /**
     * The schedule's description becomes the short description and its type is converted through
     * PlayerUtils; fields not set here, such as season ID, stay unset.
     */
    public static ItemSummary mapItemSummaryFromSchedule(ScheduleItemSummary schedule) {
        ItemSummary itemSummary = new ItemSummary();
        itemSummary.setId(schedule.getId());
        itemSummary.path(schedule.getPath());
        itemSummary.type(PlayerUtils.convertScheduleItemTypeToItemSummaryType(schedule));
        itemSummary.watchPath(schedule.getWatchPath());
        itemSummary.title(schedule.getTitle());
        itemSummary.shortDescription(schedule.getDescription());
        itemSummary.seasonNumber(schedule.getSeasonNumber());
        itemSummary.episodeNumber(schedule.getEpisodeNumber());
        itemSummary.broadcastChannel(schedule.getBroadcastChannel());
        itemSummary.images(schedule.getImages());
        return itemSummary;
    }

    /**
     * Swaps the second-to-last segment of contentWatchPath for the Watch route's second-to-last
     * segment. Example: "/movie/watch/123" splits to ["", "movie", "watch", "123"], the segment is
     * "watch", and start becomes 1 + 6 = 7. With route "/play/{id}" the result is "/movie/" +
     * "play" + "/123". Both paths need at least two parts after splitting, or indexing at length -
     * 2 throws. Without a route, or with an empty input, the input comes back unchanged.
     */
    public static String getWatchPath(String contentWatchPath, PageNavigator pageNavigator) {
        PageRoute pageMediaItemRoute = pageNavigator.lookupPageRouteWithKey("Watch");
        if (pageMediaItemRoute != null && !TextUtils.isEmpty(contentWatchPath)) {
            String[] contentPathPart = contentWatchPath.split("/");
            String[] pageRoutePathPart = pageMediaItemRoute.getPath().split("/");
            // Only the segment at that position is changed; other segments keep their text.
            String segment = contentPathPart[contentPathPart.length - 2];
            // start ends at the character offset of the replaced segment, counting each earlier
            // part plus its separator.
            int start = 0;
            for (int i = 0; i < contentPathPart.length - 2; i++) {
                start += contentPathPart[i].length() + 1;
            }
            return contentWatchPath.substring(0, start) + pageRoutePathPart[pageRoutePathPart.length - 2]
                    + contentWatchPath.substring(start + segment.length());
        }
        return contentWatchPath;
    }

    /**
     * Returns null without a Watch route and returns an empty path as is; otherwise every literal
     * "{id}" is replaced with the reference ID.
     */
    public static String getLive2VodWatchPath(String live2VodReferenceId, PageNavigator pageNavigator) {
        PageRoute route = pageNavigator.lookupPageRouteWithKey("Watch");
        String watchPath = route != null ? route.getPath() : null;

        if (route == null || TextUtils.isEmpty(watchPath)) {
            return watchPath;
        }

        return watchPath.replace("{id}", live2VodReferenceId);
    }

    /**
     * Same pattern as the watch variant, using the EpisodeDetail route.
     */
    public static String getEpisodePath(String referenceId, PageNavigator pageNavigator) {
        PageRoute route  = pageNavigator.lookupPageRouteWithKey("EpisodeDetail");
        String episodePath = route != null ? route.getPath() : null;

        if (route == null || TextUtils.isEmpty(episodePath)) {
            return episodePath;
        }
        return episodePath.replace("{id}", referenceId);
    }

    public static boolean isLive2VodAsset(MediaFile mediaFile) {
        // Treats a null flag as not live, which avoids unboxing a null Boolean.
        return mediaFile != null && mediaFile.getIsStreamLive() != null && mediaFile.getIsStreamLive();
    }

    /**
     * && binds tighter than ||, so controls stay shown when TalkBack is on or when an attached
     * player is not playing. Otherwise they hide after CONTROLLER_SHOW_TIMEOUT_MS. PlayerView
     * treats a zero timeout as never hiding.
     */
    public static void setControllerShowTimeoutMs(PlayerView playerView) {
        playerView.setControllerShowTimeoutMs(
                AccessibilityUtils.isTalkBackOn(playerView.getContext()) || playerView.getPlayer() != null && !playerView.getPlayer().isPlaying() ?
                        PlayerConstants.CONTROLLER_SHOW_TIMEOUT_NO_HIDE :
                        PlayerConstants.CONTROLLER_SHOW_TIMEOUT_MS);
    }
}
