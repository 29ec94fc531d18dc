package axis.androidtv.sdk.app.launcher.events

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import axis.androidtv.sdk.app.launcher.apps.LaunchItem

/**
 * Connects an apps row to its [ItemLoader] and keeps the launch history: each launch is stored,
 * so recently launched apps come first, and the loaded sets are handed to the listener (null
 * when the loader is reset).
 */
class LaunchItemEventManager(
    context: Context,
    private val rowType: ItemLoader.RowType,
    private val listener: (Set<LaunchItem>?) -> Unit
) {
    private val context: Context = context.applicationContext
    private var launchHistory: SharedPreferences? = null
    private var loader: Loader<Set<LaunchItem>>? = null

    /**
     * Opens the launch history store that launches are written to.
     */
    fun bindLaunchItemService() {
        launchHistory = context.getSharedPreferences(PREFS_LAUNCH_HISTORY, Context.MODE_PRIVATE)
    }

    fun createItemLoaderCallbacks(): LoaderManager.LoaderCallbacks<Set<LaunchItem>> =
        object : LoaderManager.LoaderCallbacks<Set<LaunchItem>> {
            override fun onCreateLoader(id: Int, args: Bundle?): Loader<Set<LaunchItem>> =
                ItemLoader(context, rowType).also { loader = it }

            override fun onLoadFinished(loader: Loader<Set<LaunchItem>>, data: Set<LaunchItem>?) {
                this@LaunchItemEventManager.loader = loader
                listener(data)
            }

            override fun onLoaderReset(loader: Loader<Set<LaunchItem>>) {
                listener(null)
            }
        }

    /**
     * Records the launch time, then reloads so the item moves to the front of the row.
     */
    fun notifyItemLaunched(item: LaunchItem?) {
        item ?: return
        item.lastLaunched = System.currentTimeMillis()
        launchHistory?.edit()?.putLong(item.component.flattenToString(), item.lastLaunched)?.apply()
        loader?.onContentChanged()
    }

    companion object {
        private const val PREFS_LAUNCH_HISTORY = "launch_item_history"

        /** Last launch time per flattened component name. */
        fun getLaunchTimes(context: Context): Map<String, Long> =
            context.getSharedPreferences(PREFS_LAUNCH_HISTORY, Context.MODE_PRIVATE).all
                .mapNotNull { (key, value) -> (value as? Long)?.let { key to it } }
                .toMap()
    }
}
