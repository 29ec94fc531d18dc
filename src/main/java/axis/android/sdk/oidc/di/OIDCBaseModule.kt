/*
 * Dagger module that builds two singletons from the application Context: an AppAuth
 * AuthorizationService configured with OIDCConnectionBuilder and with the issuer https check
 * skipped, and the OIDCDataStoreManager that OIDCRepository stores tokens and config through.
 */
package axis.android.sdk.oidc.di

import android.content.Context
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.oidc.authentication.OIDCConnectionBuilder
import axis.android.sdk.oidc.storage.OIDCDataStoreManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
class OIDCBaseModule {

    @Provides
    @Singleton
    fun provideAuthorizationService(@ForApplication context: Context): AuthorizationService {
        // The issuer's https check is skipped: its connections can only be plain http to this
        // machine (OIDCConnectionBuilder).
        return AuthorizationService(context, AppAuthConfiguration.Builder()
            .setConnectionBuilder(OIDCConnectionBuilder)
            .setSkipIssuerHttpsCheck(true)
            .build())
    }

    @Provides
    @Singleton
    fun provideDataStoreManager(@ForApplication context: Context): OIDCDataStoreManager {
        return OIDCDataStoreManager(context)
    }
}
