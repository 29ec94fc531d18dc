/*
 * Loads the bundled fallbacks.json asset into a Fallbacks object tagged with FALLBACKS_VERSION.
 */
package com.garvevik.mtspace

import android.content.Context
import android.util.Log
import com.pelberix.mtclient.sdk.api.model.Fallbacks
import java.io.IOException
import java.io.InputStream

const val FALLBACKS_ASSET_NAME = "fallbacks.json"
const val FALLBACKS_VERSION = 76055

fun createFallbacks(context: Context): Fallbacks {
    return try {
        val inputStream: InputStream = context.assets.open(FALLBACKS_ASSET_NAME)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)

        inputStream.read(buffer)
        inputStream.close()

        val json = String(buffer, Charsets.UTF_8)
        Fallbacks(FALLBACKS_VERSION, json)
    } catch (e: IOException) {
        Log.e("Fallbacks", "fallbacks conversion failed !", e)
        Fallbacks(FALLBACKS_VERSION, "")
    }
}
