/*
 * Dagger module that builds SearchActions from the API handler, session manager and account model.
 * Because the method is marked @Singleton, the component keeps that one instance for its whole
 * lifetime.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SearchModule {

    @Provides
    @Singleton
    SearchActions provideSearchActions(
            ApiHandler apiHandler,
            SessionManager sessionManager,
            AccountModel accountModel
    ) {
        return new SearchActions(apiHandler, sessionManager, accountModel);
    }
}
