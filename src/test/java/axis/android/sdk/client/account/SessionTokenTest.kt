/*
 * Checks anonymous single sign-on, the tokens the session manager keeps across restarts, sign-out
 * and token renewal, against a backend started for each test. setUp gives each test a fresh
 * backend and graph, and tearDown closes the graph before stopping the backend. Restarts are
 * modelled by building a second ClientGraph, whose new session manager reads what the first one
 * stored. The backend's token lifetime is switched between calls so that sign-in and refresh hand
 * out short- or long-lived tokens on purpose.
 */
package axis.android.sdk.client.account

import android.app.Application
import axis.android.sdk.client.ClientGraph
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.AccessToken.TypeEnum.USERACCOUNT
import axis.android.sdk.service.model.AccessToken.TypeEnum.USERPROFILE
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** Sign-in, the stored session and token renewal (SessionManager, AuthInterceptor, AuthActions, RefreshTokenHelper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTokenTest {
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

    /**
     * Blocks until the anonymous sign-in for the given device, scoped to the catalog, completes,
     * and returns its result.
     */
    private fun signIn(device: String) = graph.accountActions.signInAnonymousWithSso(AnonymousSingleSignOnRequest()
            .deviceId(device).addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)).blockingGet()

    /**
     * Looks tokens up by type name and the "Catalog" scope; passing another session manager checks
     * what a freshly built one has loaded.
     */
    private fun token(type: AccessToken.TypeEnum, sm: SessionManager = graph.sessionManager) = sm.getAccessToken(type.toString(), "Catalog")

    @Test
    fun anonymousSignInAuthorizesAccountCallsUntilSignOut() {
        // No token yet: the account call goes out without Authorization and is refused.
        val refused = graph.accountActions.account.test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        // The refusal arrives as an error, not a value; the !! asserts that it maps to a service
        // error carrying the HTTP status.
        assertEquals(401, NetworkUtils.getAxisServiceError(refused)!!.responseCode)

        // For device "tv-1" the backend answers with profile id "anon-tv1-p" and, checked below,
        // account id "anon-tv1".
        assertEquals("anon-tv1-p", signIn("tv-1").id)
        assertTrue(graph.accountActions.isAuthorized)
        // Signed in, yet anonymous: authorised without counting as a non-anonymous user.
        assertFalse(graph.accountActions.isAuthorizedNotAnonymous)
        assertEquals("anon-tv1", graph.sessionManager.accountId)
        assertFalse(graph.sessionManager.shouldShowGeoDialog())
        // The session outlives the app: a new SessionManager reads the stored tokens back.
        assertNotNull(token(USERPROFILE, ClientGraph(backend.baseUrl()).sessionManager))

        // After sign-out, the authorisation flag, the stored tokens and the cached account are all
        // cleared.
        graph.accountActions.signOut(true).blockingAwait()
        assertFalse(graph.sessionManager.isAccountAuthorized)
        assertTrue(graph.sessionManager.isTokenEmpty)
        assertNull(graph.accountModel.account)
    }

    @Test
    fun tokensAboutToExpireAreRenewedAtMostOncePerMinute() {
        // Sign-in gets 30-second tokens; the lifetime is then raised so that the refresh below
        // gets hour-long ones.
        backend.tokenTtlSeconds(30)
        signIn("tv-1")
        backend.tokenTtlSeconds(3600)
        val helper = RefreshTokenHelper(graph.sessionManager, graph.authActions, graph.profileActions, graph.accountModel)
        // Subscribed before refreshing, so this observer records the completion of the exchange.
        val exchanged = helper.onExchangeCompleted().test()

        helper.refreshTokens().blockingAwait()
        exchanged.assertComplete()
        // A half hour ahead: hour-long tokens expire near now + 3600, above this mark, while
        // 30-second ones would expire near now + 30, below it.
        val inHalfAnHour = System.currentTimeMillis() / 1000 + 1800
        assertTrue(graph.accountModel.getExpirationTime(token(USERACCOUNT)!!)!! > inHalfAnHour)
        assertTrue(graph.accountModel.getExpirationTime(token(USERPROFILE)!!)!! > inHalfAnHour)

        backend.tokenTtlSeconds(30)
        // A second sign-in within the same minute; the refresh below must leave its short-lived
        // account token untouched, because this helper already renewed once in this minute.
        signIn("tv-2")
        val shortLived = token(USERACCOUNT)!!.value
        backend.tokenTtlSeconds(3600)
        helper.refreshTokens().blockingAwait()
        assertEquals(shortLived, token(USERACCOUNT)!!.value)
    }

    /**
     * Builds a token of three dot-separated parts whose middle part is the Base64 of the claims as
     * JSON; strings are quoted and other values written as they are, so ("exp" to 100) becomes
     * "exp":100.
     */
    private fun jwt(vararg claims: Pair<String, Any>) = "e30." + Base64.getEncoder().encodeToString(
            claims.joinToString(",", "{", "}") { (k, v) -> "\"$k\":" + if (v is String) "\"$v\"" else "$v" }.toByteArray()) + ".sig"

    @Test
    fun storedTokensExpireUnlessRefreshableAndClaimsDriveTheGeoDialog() {
        // A minute in the past, so both stored tokens have already expired.
        val past = System.currentTimeMillis() / 1000 - 60
        graph.sessionManager.addTokens(listOf(
                AccessToken().type(USERACCOUNT).refreshable(false)
                        .value(jwt("sub" to "Catalog", "exp" to past, "geoLocation" to "eu", "isCountryVerified" to false)),
                AccessToken().type(USERPROFILE).refreshable(true).value(jwt("sub" to "Catalog", "exp" to past))))
        // The account token's claims carry a geoLocation and an unverified country, which is
        // enough for the dialog to show.
        assertTrue(graph.sessionManager.shouldShowGeoDialog())

        // No backend URL is needed, since the new session manager only reads stored tokens. The
        // expired, non-refreshable account token is gone and the expired but refreshable profile
        // token is kept. With the account token's claims gone, the dialog no longer shows.
        val restarted = ClientGraph().sessionManager
        assertNull(token(USERACCOUNT, restarted))
        assertNotNull(token(USERPROFILE, restarted))
        assertFalse(restarted.shouldShowGeoDialog())
    }
}
