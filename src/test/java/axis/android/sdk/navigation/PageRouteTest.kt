/*
 * Runs navigation and page loading against a StubBackend; setUp blocks until the app config is
 * loaded, before any lookup runs. The first test pushes paths and keys through the page navigator
 * and records the page model's update actions. The second shows which pages survive a stopped
 * backend. The third feeds a hand-written sitemap to SiteMapUtil and checks PageKey parsing.
 */
package axis.android.sdk.navigation

import android.app.Application
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.PageSummary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

/** Paths and page keys resolved against the config's sitemap (SiteMapLookup, PageNavigatorImpl, PageModelImpl) and page loading (PageActions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRouteTest {
    private lateinit var backend: StubBackend
    private lateinit var graph: ClientGraph

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        graph = ClientGraph(backend.baseUrl())
        graph.configActions.appConfig.blockingGet()
    }

    @After
    fun tearDown() {
        graph.close()
        backend.stop()
    }

    @Test
    fun navigationPushesResolvedRoutesAndReportsTheRest() {
        val nav = graph.pageNavigator
        val model = graph.pageModel
        // Subscribed before any navigation, so every StackAction emitted is recorded in order.
        val actions = model.updateAction.test()

        assertTrue(nav.changePage(Screen.forPath("/movie/m1")))
        val route = model.pageRoute!!
        assertEquals(listOf("Movie Detail", "id", "m1"), listOf(route.template, route.paramKey, route.paramValue))
        assertEquals("https://tv.example/movie/m1", model.publicPagePath)
        // Pushing the same path again returns false and emits nothing: the recorded actions below
        // contain no second PUSHED.
        assertFalse(nav.changePage(Screen.forPath("/movie/m1")))
        // Search as root gives ROOT_PUSHED. A path one segment deeper than the movie entry gives
        // PAGE_NOT_FOUND, and an absolute URL off the site gives PAGE_EXTERNAL; both of these
        // return false.
        assertTrue(nav.changePage(Screen.forPageKey(PageKey.SEARCH, isRoot = true)))
        assertFalse(nav.changePage(Screen.forPath("/movie/m1/trailer")))
        assertFalse(nav.changePage(Screen.forPath("https://example.com/offer")))
        assertEquals(listOf(StackAction.PUSHED, StackAction.ROOT_PUSHED, StackAction.PAGE_NOT_FOUND, StackAction.PAGE_EXTERNAL),
                actions.values().map { it.first })
        // A single pop empties the stack, so the root push left just one entry on it.
        model.popPageRouteStack()
        assertTrue(model.isPageRouteStackEmpty)

        val header = graph.configActions.navigation.header
        // Featured routes keep the header's order and cover every featured header entry.
        assertEquals(header.filter { it.featured }.map { it.path }, nav.getValidFeaturedPageRoutes(header).map { it.pageRoute.path })
        // A template can be looked up in reverse: the channel guide's route is /epg.
        assertEquals("/epg", PageRouteLookup(graph.configActions, nav).findPageRoute(PageTemplate.CHANNEL_GUIDE)!!.pageRoute.path)
    }

    @Test
    fun pagesAreServedFromCacheUnlessTheTemplateIsNeverReused() {
        // Each load differs only in its path; pageRefreshTime is 15 for all of them.
        fun load(path: String) = graph.pageActions.getPage(PageParams(path).apply { pageRefreshTime = 15 })
        val movies = load("/movies").blockingGet()
        load("/competition/comp1").blockingGet()
        // Once the backend stops, /movies comes back as the same cached object, while the
        // competition page fails exactly once, so it was never cached.
        backend.stop()

        assertSame(movies, load("/movies").blockingGet())
        assertTrue(load("/competition/comp1").test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errorCount() == 1)
    }

    @Test
    fun sitemapRulesFirstMatchSingleSegmentAndKeyedEntriesWithAPath() {
        // Two Search entries, the first with an empty path, and two patterns for /item/{…}.
        val sitemap = Gson().fromJson<List<PageSummary>>("""[{"key": "Search", "path": "", "template": "Search"},
            {"key": "Search", "path": "/search/{q}", "template": "Search", "title": "Search {q}"},
            {"key": "Item", "path": "/item/{id}", "template": "Item"}, {"key": "ItemAlt", "path": "/item/{ref}", "template": "Alt"}]""",
                object : TypeToken<List<PageSummary>>() {}.type)

        // /item/42 fits both item patterns and the first one, Item, wins; /show/42 fits none and
        // gives null.
        assertEquals("Item", SiteMapUtil.getPageRoute(sitemap, "/item/42")!!.template)
        assertNull(SiteMapUtil.getPageRoute(sitemap, "/show/42"))
        // Looking up by key skips the empty-path Search entry in favour of the one that has a
        // path.
        val search = SiteMapUtil.getPageRouteFromKey(sitemap, "Search")!!
        assertEquals("/search/{q}", search.path)
        // convertTitle puts the parameter value into the placeholder: "Search {q}" with q = cats
        // gives "Search cats".
        assertEquals("Search cats", PageRoute(search.pageSummary, "/search/cats", "q", "cats", "Search").convertTitle())
        // PageKey parses the string key, and AccountDownloads needs no sign-in.
        assertEquals(PageKey.ACCOUNT_DOWNLOADS, PageKey.fromString("AccountDownloads"))
        assertFalse(PageKey.fromString("AccountDownloads")!!.authenticationRequired)
    }
}
