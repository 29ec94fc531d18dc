/*
 * Loads the leanback-launcher activities that match one row type on a background thread, skipping
 * this app's own package, and pairs each with its launch time from LaunchItemEventManager. The
 * loader keeps its last result and hands it back on each start. It listens for package add, remove
 * and change broadcasts, and each one marks the content as changed, so a started loader reloads at
 * once and a stopped one reloads on its next start. The receiver is registered on the first start
 * and unregistered on reset.
 */
package axis.androidtv.sdk.app.launcher.events

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Build

import androidx.loader.content.AsyncTaskLoader

import axis.androidtv.sdk.app.launcher.apps.LaunchItem

/**
 * Loads the TV apps (activities in the leanback launcher category) of one row type, leaving this
 * app out. The loader reloads by itself when a package is added, removed or changed.
 */
class ItemLoader(context: Context, private val rowType: RowType) : AsyncTaskLoader<Set<LaunchItem>>(context) {

    /** Which apps a row shows: games, or every other app. */
    enum class RowType { APPS, GAMES }

    private var items: Set<LaunchItem>? = null
    private var packageReceiver: BroadcastReceiver? = null

    override fun loadInBackground(): Set<LaunchItem> {
        val packageManager = context.packageManager
        val launchTimes = LaunchItemEventManager.getLaunchTimes(context)
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val result = LinkedHashSet<LaunchItem>()
        for (resolveInfo in packageManager.queryIntentActivities(query, 0)) {
            val activityInfo = resolveInfo.activityInfo ?: continue
            // An app goes in the games row only when isGame is true for it, and in the apps row
            // only when it is false, so the two rows never share an item.
            if (activityInfo.packageName == context.packageName || isGame(activityInfo.applicationInfo) != (rowType == RowType.GAMES)) {
                continue
            }
            val component = ComponentName(activityInfo.packageName, activityInfo.name)
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The banner is used when there is one, otherwise the icon. A component with no stored
            // launch gets time 0. The LinkedHashSet keeps the query's order and drops repeats of
            // the same component, because LaunchItem equality goes by component.
            result.add(LaunchItem(component,
                resolveInfo.loadLabel(packageManager).toString(),
                activityInfo.loadBanner(packageManager) ?: activityInfo.loadIcon(packageManager),
                intent,
                launchTimes[component.flattenToString()] ?: 0L))
        }
        return result
    }

    /**
     * The data is cached even while the loader is stopped, so onStartLoading can deliver it later
     * without reloading.
     */
    override fun deliverResult(data: Set<LaunchItem>?) {
        items = data
        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onStartLoading() {
        items?.let { deliverResult(it) }
        if (packageReceiver == null) {
            packageReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = onContentChanged()
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addAction(Intent.ACTION_PACKAGE_CHANGED)
                addDataScheme("package")
            }
            context.registerReceiver(packageReceiver, filter)
        }
        // A reload happens when a package change arrived while the loader was stopped, or when
        // nothing is cached yet.
        if (takeContentChanged() || items == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        items = null
        packageReceiver?.let { context.unregisterReceiver(it) }
        packageReceiver = null
    }

    private fun isGame(applicationInfo: ApplicationInfo): Boolean {
        @Suppress("DEPRECATION")
        val flaggedGame = applicationInfo.flags and ApplicationInfo.FLAG_IS_GAME != 0
        return flaggedGame || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && applicationInfo.category == ApplicationInfo.CATEGORY_GAME)
    }
}
