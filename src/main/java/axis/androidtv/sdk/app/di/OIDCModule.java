package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The OIDC sign-in of the TV app: its client id with the identity provider. The TV device flow has
 * no redirect.
 */
@Module
public class OIDCModule {

    private static final String OIDC_CLIENT_ID = "androidtv";

    private static final String OIDC_REDIRECT_URI = "";

    @Provides
    OIDCViewModel provideOIDCViewModel(ContentActions contentActions, SessionManager sessionManager,
                                       OIDCManager oidcManager, OIDCRepository oidcRepository) {
        return new OIDCViewModel(contentActions, sessionManager, oidcManager, oidcRepository,
                OIDC_CLIENT_ID, OIDC_REDIRECT_URI);
    }
}
