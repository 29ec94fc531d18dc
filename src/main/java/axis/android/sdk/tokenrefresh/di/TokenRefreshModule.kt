/*
 * Registers Dagger bindings for token refresh. One binding builds the OIDC refresh helper from the
 * IO coroutine scope and the account, content and OIDC collaborators. The other combines that
 * helper with the older refresh helper and a feature flag repository into TokenRefreshUseCase.
 * Both are singletons, so a component shares one instance of each.
 */
package axis.android.sdk.tokenrefresh.di

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.tokenrefresh.oidc.OIDCTokenRefreshHelper
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import net.openid.appauth.AuthorizationService

@Module
class TokenRefreshModule() {
    @Provides
    @Singleton
    fun provideTokenRefreshManager(oidcFeatureFlagRepository: OIDCFeatureFlagRepository,
                                   oldRefreshTokenHelper: RefreshTokenHelper,
                                   oidcTokenRefreshHelper: OIDCTokenRefreshHelper): TokenRefreshUseCase {
        return TokenRefreshUseCase(oldRefreshTokenHelper,
                oidcTokenRefreshHelper,
                oidcFeatureFlagRepository)
    }

    @Provides
    @Singleton
    fun provideOIDCTokenRefreshHelper(@Named("IO") ioCoroutineScope: CoroutineScope,
                                      contentActions: ContentActions,
                                      accountModel: AccountModel,
                                      oidcRepository: OIDCRepository,
                                      authorizationService: AuthorizationService): OIDCTokenRefreshHelper {
        // Arguments go by position with the scope last, while Dagger fills this method's
        // parameters by type regardless of their order.
        return OIDCTokenRefreshHelper(contentActions,
                accountModel,
                oidcRepository,
                authorizationService,
                ioCoroutineScope)
    }
}
