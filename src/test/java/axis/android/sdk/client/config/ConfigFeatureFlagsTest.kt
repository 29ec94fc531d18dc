/*
 * Checks that loading the app config fills ConfigModel and the values kept in the session, and how
 * FeaturesChecker reads feature switches from the config's custom fields. setUp gives each test a
 * fresh backend and graph. A second graph stands for the next app start and reads what the first
 * one stored.
 */
package axis.android.sdk.client.config

import android.app.Application
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.dr.util.FeaturesChecker
import axis.android.sdk.dr.util.FeaturesChecker.Feature
import axis.android.sdk.service.model.ItemList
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

/** The app config load (ConfigActions, ConfigModel) and the feature switches read from it (FeaturesChecker). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigFeatureFlagsTest {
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

    @Test
    fun loadedConfigFeedsTheModelAndTheNextStartReadsChainPlayFromTheSession() {
        // Nothing is loaded until appConfig is requested.
        assertFalse(graph.configActions.isLoaded)
        graph.configActions.appConfig.blockingGet()

        assertTrue(graph.configActions.isLoaded)
        assertFalse(graph.configActions.isOIDCEnabled)
        assertEquals("poster", graph.configActions.getImageTypeFromConfig(ItemList.ItemTypesEnum.MOVIE))

        // This new graph has loaded no config, yet it reads the chain-play timings and the
        // downloads title back from the stored session.
        val nextStart = ClientGraph(backend.baseUrl()).configModel
        assertEquals(listOf(10, 20, 90), listOf(nextStart.chainPlayCountdown, nextStart.chainPlaySqueezeBack, nextStart.chainPlayTimeout))
        assertEquals("Downloads", nextStart.myDownloadsTitle)
    }

    @Test
    fun featureIsOnByDefaultAndOffOnlyForANumberOtherThanOne() {
        // Before any config is loaded, a feature counts as on.
        val checker = FeaturesChecker(graph.configActions)
        assertTrue(checker.isFeatureEnabled(Feature.MINISJANG_UNIVERSE))

        graph.configActions.appConfig.blockingGet()
        // The checker reads this same map, so writing to it changes the answers below without a
        // reload.
        @Suppress("UNCHECKED_CAST")
        val customFields = graph.configModel.general.customFields as MutableMap<String, Any>
        // A number other than one turns the feature off; the string "0" on the next line is not a
        // number, so that feature stays on.
        customFields[Feature.MINISJANG_UNIVERSE.key] = 0.0
        customFields[Feature.VIDEOLOOPS_ANDROIDTV.key] = "0"
        assertFalse(checker.isFeatureEnabled(Feature.MINISJANG_UNIVERSE))
        assertTrue(checker.isFeatureEnabled(Feature.VIDEOLOOPS_ANDROIDTV))
        // Setting it back to 1.0 turns the feature on again.
        customFields[Feature.MINISJANG_UNIVERSE.key] = 1.0
        assertTrue(checker.isFeatureEnabled(Feature.MINISJANG_UNIVERSE))
    }
}
