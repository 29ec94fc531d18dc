/*
 * Checks how LargeListMapper turns sports pages into typed rows for the large list. setUp builds
 * one SportsUiHelper and one SportsEventMapper and hands both to the two paging helper factories
 * and to the mapper. All of these run over services from a graph wired to a backend started for
 * each test. One test maps a competition page from the backend and then changes stage through the
 * selector's paging helper; the other maps a hand-written page to show which entries are dropped.
 */
package axis.android.sdk.client.base.largelist

import android.app.Application
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.base.largelist.LargeListEntryType.DRX11
import axis.android.sdk.client.base.largelist.LargeListEntryType.LEGACY_LIST
import axis.android.sdk.client.base.largelist.LargeListEntryType.SHC1
import axis.android.sdk.client.base.largelist.LargeListEntryType.ST3_ITEM
import axis.android.sdk.client.base.largelist.LargeListEntryType.ST3_STAGE_SELECTOR
import axis.android.sdk.client.base.largelist.LargeListEntryType.ST3_TITLE
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.StageEntry
import axis.android.sdk.service.model.Page
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** Sports pages turned into large-list rows (LargeListMapper with its paging helpers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LargeListMapperTest {
    private lateinit var backend: StubBackend
    private lateinit var graph: ClientGraph
    private lateinit var mapper: LargeListMapper

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        graph = ClientGraph(backend.baseUrl())
        val sportsUiHelper = SportsUiHelper()
        // Event mapping needs entitlements, the profile and resume points, all taken from this
        // graph.
        val events = SportsEventMapper(graph.entitlementsService, graph.profileModel, sportsUiHelper, graph.resumePointService)
        mapper = LargeListMapper(graph.app, graph.profileModel, STV2PagingHelperFactory(graph.listActions, events),
                ST3PagingHelperFactory(graph.profileActions, graph.sessionManager, graph.listActions, graph.app, events), sportsUiHelper, events)
    }

    @After
    fun tearDown() {
        graph.close()
        backend.stop()
    }

    @Test
    fun competitionPageBecomesHeaderTitleStageSelectorAndEventRows() {
        val page = graph.pageActions.getPage(PageParams("/competition/comp1")).blockingGet()
        // The rows come from a Single, mapped here for landscape.
        val rows = mapper.convert(page, UiContext(isPortrait = false)).blockingGet()
        // The page's parts come out in page order: a header, the ST3 title, the stage selector,
        // two rows of events and a legacy list last.
        assertEquals(listOf(SHC1, ST3_TITLE, ST3_STAGE_SELECTOR, ST3_ITEM, ST3_ITEM, LEGACY_LIST), rows.map { it.type })
        val title = rows[1] as ST3TitleEntry
        assertEquals("Kampe", title.title)
        // The first title gets no top margin.
        assertFalse(title.hasTopMargin)
        val selector = rows[2] as ST3StageSelectorEntry
        // A stage with no id comes first, followed by the page's stages st1 and st2.
        assertEquals(listOf(null, "st1", "st2"), selector.stages.map(StageEntry::id))
        assertEquals("Slutspil", selector.stages[2].title)
        // The two event rows together hold four events.
        assertEquals(4, rows.filterIsInstance<ST3RowEntry>().sumOf { it.items.size })

        // Picking a stage reloads the rows with that stage's events only.
        val finals = selector.pagingHelper.changeStage("st2", "primary").blockingGet()
        // Changing to stage st2 through the selector's own paging helper loads the rows again, and
        // only event ev4 belongs to that stage.
        assertEquals(listOf("ev4"), finals.items.flatMap { (it as ST3RowEntry).items }.map { it.itemSummary.id })
    }

    @Test
    fun entriesKeepPageOrderAndAFailingOrUnknownEntryDropsOnlyItsOwnRows() {
        // Five entries: a T1, a template the mapper does not know, an SHC1 with no content, an ST3
        // whose list "nope" fails on the backend, and a DRX11.
        val page = Gson().fromJson("""{"entries": [{"template": "T1"}, {"template": "ZZ9"}, {"template": "SHC1"},
            {"template": "ST3", "title": "Kampe", "list": {"id": "nope", "size": 30, "items": []}}, {"template": "DRX11"}]}""", Page::class.java)

        // Only two rows survive, in page order; entries that fail or are unknown yield no rows but
        // do not fail the whole Single.
        assertEquals(listOf(LEGACY_LIST, DRX11), mapper.convert(page, UiContext(false)).blockingGet().map { it.type })
        // A null page gives an empty list rather than an error.
        assertTrue(mapper.convert(null, UiContext(false)).blockingGet().isEmpty())
    }
}
