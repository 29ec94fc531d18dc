package axis.androidtv.sdk.app.utils;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Sends the key to the focused window as if the user pressed it on the remote. Injection must
     * not run on the main thread, so it runs on a worker thread; a long press adds a repeated
     * down event flagged as long press before the key goes up.
     */
    public static void simulateAction(int keyCode, boolean longPress) {
        new Thread(() -> {
            Instrumentation instrumentation = new Instrumentation();
            try {
                if (longPress) {
                    long downTime = SystemClock.uptimeMillis();
                    instrumentation.sendKeySync(new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, keyCode, 0));
                    instrumentation.sendKeySync(new KeyEvent(downTime, SystemClock.uptimeMillis(),
                            KeyEvent.ACTION_DOWN, keyCode, 1, 0, 0, 0, KeyEvent.FLAG_LONG_PRESS));
                    instrumentation.sendKeySync(new KeyEvent(downTime, SystemClock.uptimeMillis(),
                            KeyEvent.ACTION_UP, keyCode, 0));
                } else {
                    instrumentation.sendKeyDownUpSync(keyCode);
                }
            } catch (SecurityException e) {
                // The app's window lost focus before the key could be delivered.
                AxisLogger.instance().e("Key " + keyCode + " could not be simulated", e);
            }
        }).start();
    }

    /**
     * True when the item has no image of the given type to load, so a placeholder is shown.
     */
    public static boolean showEmptyImg(Map<String, String> images, ImageType imageType) {
        return images == null || imageType == null || TextUtils.isEmpty(images.get(imageType.toString()));
    }

    /**
     * True when one of the item's offers is free, or one of the account's entitlements covers the
     * item: by the item id, or by a scope both share.
     */
    public static boolean isFreeOrHasEntitlement(List<Entitlement> entitlements, ItemSummary itemSummary) {
        for (Offer offer : itemSummary.getOffers()) {
            if (offer.getOwnership() == Offer.OwnershipEnum.FREE) {
                return true;
            }
        }
        if (entitlements == null) {
            return false;
        }
        for (Entitlement entitlement : entitlements) {
            if (itemSummary.getId() != null && itemSummary.getId().equals(entitlement.getItemId())) {
                return true;
            }
            if (!Collections.disjoint(itemSummary.getScopes(), entitlement.getScopes())) {
                return true;
            }
        }
        return false;
    }
}
