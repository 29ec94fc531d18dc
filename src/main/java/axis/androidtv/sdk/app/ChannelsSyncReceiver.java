/*
 * Handles channel syncing from both ends: sendInitBroadcast announces the init action to every
 * receiver registered for it, and onReceive responds by scheduling RxChannelsSyncWorker.
 */
package axis.androidtv.sdk.app;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker;

public class ChannelsSyncReceiver extends BroadcastReceiver {

    private static final String ACTION_INIT_CHANNELS = "initdrtvchannels";

    @Override
    public void onReceive(Context context, Intent intent) {
        RxChannelsSyncWorker.scheduleSyncingChannel(context);
    }

    public static void sendInitBroadcast(Context context) {
        try {
            // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in apps that were never launched or
            // were force-stopped still be matched and woken.
            Intent intent = new Intent(ACTION_INIT_CHANNELS).setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            List<ResolveInfo> queryBroadcastReceivers =
                    context.getPackageManager().queryBroadcastReceivers(intent, 0);

            for (ResolveInfo resolveInfo : queryBroadcastReceivers) {
                // Each send targets one resolved receiver explicitly, since recent Android
                // versions do not deliver implicit broadcasts to manifest-declared receivers; the
                // same Intent is reused with its component overwritten on each pass.
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name));
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
