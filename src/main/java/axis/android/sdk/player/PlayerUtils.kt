/*
 * Reads an optional JSON asset that maps stream ids to override URLs and hands the map to the
 * caller. loadOverrides builds a HashMap from the "streams" array, where a later duplicate id
 * replaces an earlier one, and reports it only after every entry has parsed.
 */
package axis.android.sdk.player

import android.content.Context

import java.io.IOException
import java.util.HashMap

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class PlayerUtils {

    interface Callback {
        fun overridesLoaded(overrides: Map<String, String>)
    }

    companion object {
        private const val ASSETS_FILE_NAME = "streamoverrides.json"

        @JvmStatic
        @Throws(IOException::class)
        fun loadOverrides(context: Context, callback: Callback? = null) {
            try {

                val availableAssets = context.assets.list("")?.toList()
                // list("") only enumerates the root of the assets folder, so the file must sit
                // there; a null listing or a missing file returns without a callback.
                if (availableAssets == null || !availableAssets.contains(ASSETS_FILE_NAME)) return

                // Load assets json config file
                val inputStream = context.assets.open(ASSETS_FILE_NAME)
                val jsonString = inputStream.bufferedReader().use { it.readText() }

                val jObj = JSONObject(jsonString)
                val elements = jObj.getJSONArray("streams")
                val overrides = HashMap<String, String>()
                for (i in 0 until elements.length()) {
                    val entry = elements.getJSONObject(i)
                    val assetId = entry.getString("id")
                    val overrideUrl = entry.getString("url")
                    overrides[assetId] = overrideUrl
                }
                // With a null callback the file is still parsed, but nothing receives the result.
                callback?.overridesLoaded(overrides)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
