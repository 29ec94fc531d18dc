/*
 * Checks the context that analytics payloads carry, using pages and lists from the test backend
 * and events added through the graph's event mapper. Each event is added and the next payload is
 * then read back from the analytics model's queue, so assertions follow the order in which events
 * were added. One test traces how a clicked entry carries over to the detail view that follows.
 * Another shows how failed requests become error events by kind, and the third how entry contexts
 * are built from a hand-made page.
 */
package axis.android.sdk.client.analytics

import android.app.Application
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.model.PayloadEvent.TypeEnum
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.service.model.Page
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** What analytics payloads carry about pages, entries, items and errors (AnalyticsEventMapper, AnalyticsContextMapper, AnalyticsModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsPayloadTest {
    private lateinit var backend: StubBackend
    private lateinit var graph: ClientGraph

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        graph = ClientGraph(backend.baseUrl())
    }

    @After
    fun tearDown() {
        graph.close()
        backend.stop()
    }

    private fun page(path: String) = graph.pageActions.getPage(PageParams(path)).blockingGet()

    @Test
    fun clickedEntryTravelsWithTheItemDetailViewAfterIt() {
        val home = page("/")
        // The third home entry; its index, 2, is the position the click context must report.
        val entry = home.entries[2]
        val item = entry.list.items[0]
        val detail = page(item.path)
        val mapper = graph.analyticsEventMapper
        // Adds a detail-viewed event for the item and returns the context of the payload read from
        // the queue, so each call reflects any click added before it.
        val detailViewed = {
            mapper.addItemEvent(ItemEvent.Type.ITEM_DETAIL_VIEWED, AnalyticsUiModel().page(detail).itemSummary(item))
            graph.analyticsModel.payLoadFromQueue.context!!
        }

        // Without a clicked entry the detail page's first entry stands in.
        assertEquals(detail.path to 0, detailViewed().entry!!.let { it.pagePath to it.position })

        // The click carries the page, entry, list and item, which fill the page, entry and item
        // parts of the context.
        mapper.addItemEvent(ItemEvent.Type.ITEM_CLICKED, AnalyticsUiModel().page(home).pageEntry(entry).itemList(entry.list).itemSummary(item))
        val click = graph.analyticsModel.payLoadFromQueue
        assertEquals(TypeEnum.ITEM_CLICKED, click.type)
        val context = click.context!!
        // The page part gives the path, the number of entries on the page and the template name.
        assertEquals(listOf("/", home.entries.size, "Home"), listOf(context.page!!.path, context.page!!.entries, context.page!!.template!!.name))
        // The entry part gives the entry's index, its list id and the list path as the
        // destination.
        assertEquals(listOf(2, entry.list.id, entry.list.path), listOf(context.entry!!.position, context.entry!!.list!!.id, context.entry!!.destinationUrl))
        assertEquals(item.id, context.item!!.id)

        // Once the click is recorded, the next detail view reports the home page and position 2
        // instead of the detail page and 0.
        assertEquals("/" to 2, detailViewed().entry!!.let { it.pagePath to it.position })
    }

    @Test
    fun failedRequestsBecomeErrorEventsClassedByStatus() {
        // The list "nope" makes the backend answer 404, so the Single fails and the error is taken
        // from the test observer.
        val notFound = graph.listActions.getItemList(ListParams("nope"), null).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        graph.analyticsEventMapper.addErrorEvent(AnalyticsUiModel().throwable(notFound))
        val resource = graph.analyticsModel.payLoadFromQueue
        assertEquals(TypeEnum.RESOURCE_ERROR, resource.type)
        val detail = resource.detail as Map<*, *>
        // An HTTP failure becomes a resource error: the status arrives as the string "404", the
        // type as "unknown", and isFatal is left out.
        assertEquals(listOf("404", "unknown", null), listOf(detail["status"], detail["type"], detail["isFatal"]))
        assertEquals(true, (detail["path"] as String).contains("/lists/nope"))

        // An exception with no HTTP response becomes a system error marked fatal.
        graph.analyticsEventMapper.addErrorEvent(AnalyticsUiModel().throwable(IllegalStateException("boom")))
        val system = graph.analyticsModel.payLoadFromQueue
        assertEquals(TypeEnum.SYSTEM_ERROR, system.type)
        assertEquals(true, (system.detail as Map<*, *>)["isFatal"])
    }

    @Test
    fun entryContextsTrimTextAndTakeOnlyTheHeroImageWithItsId() {
        // Three entries: a text entry of 150 characters, an item with a tile and a hero7x1 image,
        // and an item with no images.
        val page = Gson().fromJson("""{"path": "/p", "entries": [{"type": "TextEntry", "template": "ED1", "text": "${"x".repeat(150)}"},
            {"type": "ItemEntry", "template": "H7", "item": {"id": "m1", "images": {"tile": "http://img/t?ImageId='7'",
            "hero7x1": "http://img/h?ImageId='42'"}}}, {"type": "ItemEntry", "template": "H7", "item": {"id": "m2", "images": {}}}]}""",
                Page::class.java)
        val mapper = AnalyticsContextMapper(graph.analyticsModel)

        // The 150-character text is cut to 100.
        assertEquals(100, mapper.mapToEntryContext(page, page.entries[0]).text!!.length)
        val hero = mapper.mapToEntryContext(page, page.entries[1])
        // Only the hero7x1 image is taken, with its id, 42, read from the ImageId value in its
        // URL; the position is the entry's index, 1.
        assertEquals(listOf("m1", "hero7x1", "42", 1), listOf(hero.item!!.id, hero.image!!.type, hero.image!!.id, hero.position))
        assertNull(mapper.mapToEntryContext(page, page.entries[2]).image)
        // In an empty page the entry is not found, so its position is -1.
        assertEquals(-1, mapper.mapToEntryContext(Page(), page.entries[2]).position)
    }
}
