/*
 * Picks the item to play after a given one in an ordered list, returning the first item when
 * nothing has played yet.
 */
package axis.android.sdk.client.player.util;

import axis.android.sdk.service.model.ItemSummary;

import java.util.List;

public final class NextPlaybackItemUtil {

    private NextPlaybackItemUtil() {
    }

    public static ItemSummary findNextItem(List<ItemSummary> items, ItemSummary lastPlayedItem) {
        if (null == lastPlayedItem) {
            if (items.isEmpty()) {
                return null;
            } else {
                return items.get(0);
            }
        }
        for (int pos = 0; pos < items.size(); pos++) {
            // The first case-insensitive id match that has a successor wins; a match only at the
            // last index falls through to null.
            if (items.get(pos).getId().equalsIgnoreCase(lastPlayedItem.getId()) && pos + 1 < items.size()) {
                return items.get(pos + 1);
            }
        }
        return null;
    }
}
