package axis.androidtv.sdk.app

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

import androidx.work.WorkManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The device's TV provider, which Robolectric does not have: rows of the channel and preview_program
 * tables under TvContract's authority. As Android does for an app's first channel, the first one
 * is browsable.
 */
class TvProviderStandIn : ContentProvider() {
    val tables = mutableMapOf<String, MutableMap<Long, ContentValues>>()
    private var nextId = 1L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = tables.getOrPut(uri.pathSegments[0]) { linkedMapOf() }
        val row = ContentValues(values)
        if (uri.pathSegments[0] == "channel") row.put(TvContract.Channels.COLUMN_BROWSABLE, if (table.isEmpty()) 1 else 0)
        val id = nextId++
        row.put("_id", id)
        table[id] = row
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val rows = tables[uri.pathSegments[0]].orEmpty().filterKeys { uri.pathSegments.size < 2 || it == ContentUris.parseId(uri) }.values
        val columns = rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val row = tables[uri.pathSegments[0]]?.get(ContentUris.parseId(uri)) ?: return 0
        row.putAll(values)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
            if (tables[uri.pathSegments[0]]?.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun getType(uri: Uri): String? = null
}

/**
 * The TV asks the app to set up its home-screen channel: the broadcast the manifest registers for
 * ChannelsSyncReceiver schedules the periodic sync worker (which writes the app's channel and its
 * programs through the TV provider); a second request replaces the scheduled sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelSyncJobTest {

    /**
     * Waits while Android tells the network callbacks (WorkManager's network constraint) that the
     * connected network has internet, as the device does; Robolectric does not call them.
     */
    private fun waitWithNetwork(host: AppHost) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                .forEach { shadowOf(capabilities).addCapability(it) }
        repeat(8) {
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!); it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            host.press("wait:1")
        }
    }

    @Test
    fun theTvsRequestSchedulesTheChannelSync() {
        val host = AppHost()
        host.launch()
        val provider = Robolectric.buildContentProvider(TvProviderStandIn::class.java)
                .create(ProviderInfo().apply { authority = TvContract.AUTHORITY }).get()
        val app = RuntimeEnvironment.getApplication()

        app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(app.packageName))
        waitWithNetwork(host)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RxChannelsSyncWorker").get()
        println("Sync work: $work; TV provider: ${provider.tables}")
        assertEquals(work.toString(), 1, work.size)
        assertEquals(work.toString(), 15 * 60 * 1000L, work.single().periodicityInfo!!.repeatIntervalMillis)

        // Asked again (the app's own start broadcast): the scheduled sync is replaced, not doubled.
        app.sendBroadcast(Intent("initdrtvchannels").setPackage(app.packageName))
        waitWithNetwork(host)
        val again = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RxChannelsSyncWorker").get()
        println("Sync work: $again; TV provider: ${provider.tables}")
        assertEquals(again.toString(), 1, again.count { !it.state.isFinished })
        assertTrue(provider.tables.toString(), provider.tables["channel"].orEmpty().size <= 1)
    }
}
