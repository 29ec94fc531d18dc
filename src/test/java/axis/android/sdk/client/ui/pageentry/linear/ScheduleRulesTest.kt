/*
 * Checks channel schedules against a StubBackend started with port 0: ScheduleRepository fetches
 * and caches schedule lists per channel, and LinearUiModelMapper turns them into tiles. Each test
 * builds a fresh ClientGraph and repository in setUp and closes them in tearDown, so no cache
 * carries over from one test to the next. The first test fetches, stops the backend and expects
 * the cached list back. The second edits a fetched list to open holes in it. The third uses
 * hand-built schedules on a fixed day, so each status follows a chosen clock.
 */
package axis.android.sdk.client.ui.pageentry.linear

import android.app.Application
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.LinearUiModelMapper
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParametersFactory
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** Channel schedules: fetch and cache (ScheduleRepository), status by the clock and the tiles shown (LinearUiModelMapper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleRulesTest {
    private lateinit var backend: StubBackend
    private lateinit var graph: ClientGraph
    private lateinit var repository: ScheduleRepository
    /**
     * The channel item passed to the mappers; its id matches the id that the schedule params are
     * built from.
     */
    private val channel = ItemSummary().id("ch1")

    @Before
    fun setUp() {
        // Each test gets its own backend and graph. The repository is put together by hand from an
        // in-memory cache over the graph's config model and a remote source over its API handler,
        // account model and session manager.
        backend = StubBackend.start(0)
        graph = ClientGraph(backend.baseUrl())
        repository = ScheduleRepository(ScheduleInMemoryCache(graph.configModel),
                ScheduleRemoteDataSource(graph.apiHandler, graph.accountModel, graph.sessionManager))
    }

    @After
    fun tearDown() {
        graph.close()
        backend.stop()
    }

    /**
     * Params come from the factory for the given channel id; two calls with the same id must reach
     * the same cache entry, as the later assertSame requires.
     */
    private fun params(channelId: String) = ScheduleParametersFactory().createCh1ScheduleParams(channelId)

    @Test
    fun channelScheduleIsFetchedOnceAndMappedFromWhatIsOnNow() {
        // An unknown channel ends in exactly one error within ten seconds and leaves nothing
        // cached, so no expiry time is known for it.
        assertEquals(1, repository.getScheduleList(params("nope")).test().awaitDone(10, TimeUnit.SECONDS).errorCount())
        assertNull(repository.getTimeToExpirationMillis(params("nope")))
        val lists = repository.getScheduleList(params("ch1")).blockingGet()
        // With the backend stopped, the second call can only succeed from the cache; assertSame
        // demands the very same list object, not an equal copy.
        backend.stop()
        assertSame(lists, repository.getScheduleList(params("ch1")).blockingGet())
        // The remaining cache lifetime must lie between 890 000 and 903 000 ms, that is 14 min 50
        // s to 15 min 3 s.
        assertTrue(repository.getTimeToExpirationMillis(params("ch1"))!! in 890_000L..903_000L)

        // Tiles start from the programme on now: the first is marked firstItem and ONGOING, and
        // every later one is UPCOMING and not a filled-in blackout.
        val models = LinearUiModelMapper.mapToCh1UIModels(channel, lists)
        assertTrue(models[0].firstItem && models[0].scheduleStatus is ScheduleStatus.ONGOING)
        assertTrue(models.drop(1).all { it.scheduleStatus == ScheduleStatus.UPCOMING && it.itemSchedule!!.blackout != true })
    }

    @Test
    fun holesBecomeBlackoutsAndWithNothingOnNowTheGuideShowsAGap() {
        val list = repository.getScheduleList(params("ch1")).blockingGet().single()
        val schedules = list.schedules
        // Index of the programme on air now; the test needs at least two more programmes after it.
        val now = schedules.indexOfFirst { it.isOnNow(System.currentTimeMillis()) }
        val (onNow, next, afterNext) = Triple(schedules[now], schedules[now + 1], schedules[now + 2])
        // Removing the next programme leaves a hole between onNow and afterNext.
        schedules.remove(next)

        // The mapper fills the hole with a blackout schedule marked UPCOMING. Its id is the
        // removed programme's start and end millis joined by an underscore, e.g. 1000_2000. The
        // programme after the hole keeps its own object.
        val ch1 = LinearUiModelMapper.mapToCh1UIModels(channel, listOf(list))
        assertSame(onNow, ch1[0].itemSchedule)
        assertEquals(listOf(true, "${next.startDate.millis}_${next.endDate.millis}", ScheduleStatus.UPCOMING),
                listOf(ch1[1].itemSchedule!!.blackout, ch1[1].itemSchedule!!.id, ch1[1].scheduleStatus))
        assertSame(afterNext, ch1[2].itemSchedule)

        // A channel with no schedule list (ch9) gets a GAP tile lasting 10 minutes (600 000 ms)
        // after the known channel's tile.
        val unknown = LinearUiModelMapper.mapToEpg3UiModels(listOf(channel, ItemSummary().id("ch9")), listOf(list))
        assertSame(onNow, unknown[0].itemSchedule)
        assertEquals(ScheduleStatus.GAP, unknown[1].scheduleStatus)
        assertEquals(10 * 60_000L, unknown[1].itemSchedule!!.getDuration())
        // With nothing on now, the known channel's first tile is a GAP that ends where the next
        // remaining programme starts.
        schedules.remove(onNow)
        val gap = LinearUiModelMapper.mapToEpg3UiModels(listOf(channel), listOf(list))[0]
        assertEquals(ScheduleStatus.GAP, gap.scheduleStatus)
        assertEquals(afterNext.startDate, gap.itemSchedule!!.endDate)
    }

    @Test
    fun statusFollowsTheClockAndTheDayGuideFillsOnlyTheHoleNowFallsIn() {
        // A fixed day and local times make every status independent of the real clock.
        val day = LocalDate(2024, 5, 1)
        fun at(hour: Int, minute: Int = 0) = day.toDateTime(LocalTime(hour, minute))
        fun schedule(from: Int, to: Int) = ItemSchedule().apply { id = "s$from"; startDate = at(from); endDate = at(to) }
        val morning = schedule(8, 9)

        // Statuses for 8:00–9:00: UPCOMING before the start. ONGOING carries the elapsed
        // percentage, so 8:15 is 15 of 60 minutes, giving 25. It is still ONGOING(100) at exactly
        // 9:00 and ENDED one millisecond later.
        assertEquals(ScheduleStatus.UPCOMING, morning.getItemStatus(at(7, 59)))
        assertEquals(ScheduleStatus.ONGOING(25), morning.getItemStatus(at(8, 15)))
        assertEquals(ScheduleStatus.ONGOING(100), morning.getItemStatus(at(9)))
        assertEquals(ScheduleStatus.ENDED, morning.getItemStatus(at(9).plusMillis(1)))
        // An UPCOMING status is stale at 8:15 because the schedule is ongoing by then, while
        // ONGOING(25) is still current.
        assertTrue(morning.isStatusExpired(ScheduleStatus.UPCOMING, at(8, 15).millis))
        assertFalse(morning.isStatusExpired(ScheduleStatus.ONGOING(25), at(8, 15).millis))

        // Day guide at 9:30: only the 9:00–10:00 hole, which contains now, gets a GAP tile with a
        // null id. The 11:00–12:00 hole stays unfilled, so there are four tiles, not five.
        val models = LinearUiModelMapper.mapToEpgUiModels(channel, listOf(morning, schedule(10, 11), schedule(12, 13)), day, at(9, 30).millis)
        assertEquals(listOf("s8", null, "s10", "s12"), models.map { it.itemSchedule!!.id })
        assertEquals(ScheduleStatus.GAP, models[1].scheduleStatus)
        assertEquals(listOf(at(9), at(10)), listOf(models[1].itemSchedule!!.startDate, models[1].itemSchedule!!.endDate))
    }
}
