/*
 * Extends the player event listener with two analytics hooks: one reports an item event with a
 * selected tab index, the other sets the item context.
 */
package axis.android.sdk.client.player;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.common.playback.PlayerEventListener;
import axis.android.sdk.service.model.ItemDetail;

public interface PlayerAnalyticsAdapter extends PlayerEventListener {
    void triggerItemEvent(ItemEvent.Type eventType, int selectedTabIndex);

    void setItemContext(ItemDetail currentItem, String videoUrl, ItemDetail chainplayNextItem, String pageName);
}
