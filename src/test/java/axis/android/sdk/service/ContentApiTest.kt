/*
 * Calls the generated ContentApi against a StubBackend through an ApiClient whose base URL points
 * at the backend. getItem takes many optional arguments; only the id, "tv" and "da" are given and
 * the rest are null. One test reads a nested episode and the other an unknown id.
 */
package axis.android.sdk.service

import android.app.Application
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The generated API client and models read the backend's JSON (item detail with its season and show). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentApiTest {
    private lateinit var backend: StubBackend
    private lateinit var api: ContentApi

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        val client = ApiClient()
        // Set before createService, so the service it builds calls the backend.
        client.adapterBuilder.baseUrl(backend.baseUrl())
        api = client.createService(ContentApi::class.java)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun episodeDetailCarriesItsSeasonAndShow() {
        // blockingFirst waits for the response; its body must hold the episode with its season and
        // that season's show.
        val response = api.getItem("s1-1-2", null, null, null, null, null, "tv", null, null, null, "da", null, null, null)
            .blockingFirst()
        val episode = response.body()!!

        assertEquals("Stormen", episode.title)
        assertEquals(ItemSummary.TypeEnum.EPISODE, episode.type)
        assertNotNull(episode.season)
        assertTrue(episode.season.show.title.isNotEmpty())
    }

    @Test
    fun unknownItemIsAnErrorResponse() {
        // An unknown id does not fail the stream: the call still emits a response, carrying HTTP
        // 404.
        val response = api.getItem("nope", null, null, null, null, null, "tv", null, null, null, "da", null, null, null)
            .blockingFirst()
        assertEquals(404, response.code())
    }
}
