package axis.androidtv.sdk.app

import android.app.job.JobParameters
import android.app.job.JobScheduler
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
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * ChannelsSyncReceiver schedules the periodic sync worker; run as the device's job scheduler runs
 * it, the worker writes the app's channel and the programmes on now through the TV provider. A
 * second request replaces the scheduled sync, whose run keeps the channel and updates its programmes.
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

    /**
     * Runs the sync when its time has come, as the device's job scheduler does: the job WorkManager
     * scheduled (in its own namespace of the job scheduler) is handed to WorkManager's job service;
     * then waits until the service reports the job finished, and tells whether it wants it retried.
     */
    private fun runScheduledSync(host: AppHost): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val scheduler = WorkManagerImpl.getInstance(app).schedulers.filterIsInstance<SystemJobScheduler>().single()
        val jobScheduler = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }.get(scheduler)
        val job = (jobScheduler as JobScheduler).allPendingJobs.single()
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetwork
        val service = Robolectric.buildService(SystemJobService::class.java).create().get()
        service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, network))
        var n = 0
        while (!shadowOf(service).isJobFinished && n++ < 30) host.press("wait:1")
        assertTrue("The sync job did not finish", shadowOf(service).isJobFinished)
        return shadowOf(service).isRescheduleNeeded
    }

    @Test
    fun theTvsRequestSchedulesTheChannelSyncWhichFillsTheChannel() {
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

        // Its time comes: the app's channel is created (browsable) with the programme on now of each of the
        // stand-in's channels (the first DRCHD3 row of the featured channel page).
        assertFalse(runScheduledSync(host))
        println("TV provider after the sync: ${provider.tables}")
        val channel = provider.tables["channel"].orEmpty().values.single()
        assertEquals(channel.toString(), 1, channel.getAsInteger(TvContract.Channels.COLUMN_BROWSABLE))
        val programs = provider.tables["preview_program"].orEmpty()
        assertEquals(programs.toString(), listOf("Nordlys 1", "Nordlys 2", "Nordlys Junior"),
                programs.values.map { it.getAsString("logo_content_description") })
        assertTrue(programs.toString(), programs.values.all {
            it.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) == channel.getAsLong("_id") &&
                    !it.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE).isNullOrBlank() })

        // Asked again (the app's own start broadcast): the scheduled sync is replaced, not doubled; when it
        // runs, the channel already made is kept and its programmes are updated in place.
        app.sendBroadcast(Intent("initdrtvchannels").setPackage(app.packageName))
        waitWithNetwork(host)
        val again = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RxChannelsSyncWorker").get()
        println("Sync work: $again; TV provider: ${provider.tables}")
        assertEquals(again.toString(), 1, again.count { !it.state.isFinished })
        assertFalse(runScheduledSync(host))
        println("TV provider after the second sync: ${provider.tables}")
        assertEquals(provider.tables.toString(), listOf(channel.getAsLong("_id")), provider.tables["channel"].orEmpty().keys.toList())
        assertEquals(provider.tables.toString(), programs.keys, provider.tables["preview_program"].orEmpty().keys)
    }
}
