package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The button of the signed-in view ("start watching"): finishes the sign-in and goes on.
 */
@Singleton
class DoSignInConfirmBtnClickUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * With OIDC the token exchange stored only the tokens, so the account and its profile are
     * loaded now (which sends SIGN_IN); without it, the code polling has loaded them already.
     *
     * Then opens the page the user came for: the account page a sign-in was asked for on the way
     * to (the session's pending account URL), else the profile selection when the account has more
     * than one profile. Emits false when neither was opened, and the screen then just closes, back
     * to where the user started the sign-in.
     */
    operator fun invoke(contentActions: ContentActions): Single<Boolean> {
        val accountActions = contentActions.accountActions
        val signIn = if (featureFlagRepository.featureFlagOIDCEnabled) {
            accountActions.doSignIn().ignoreElement()
        } else {
            Completable.complete()
        }
        return signIn.andThen(Single.fromCallable { openNextPage(contentActions) })
    }

    private fun openNextPage(contentActions: ContentActions): Boolean {
        val sessionManager = contentActions.accountActions.sessionManager
        val pageNavigator = contentActions.pageNavigator
        return when {
            sessionManager.isLoginThenAccountFlowActive ->
                pageNavigator.changePage(Screen.forPath(sessionManager.getAndClearAccountUrl()))
            contentActions.accountActions.isSwitchProfileAvailable ->
                pageNavigator.changePage(Screen.forPageKey(PageKey.SWITCH_PROFILES))
            else -> false
        }
    }
}
