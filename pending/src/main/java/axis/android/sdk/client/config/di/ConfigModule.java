/*
 * Dagger module that builds one ConfigModel per singleton-scoped component, using whatever
 * SessionManager the graph supplies.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConfigModule {

    @Singleton
    @Provides
    ConfigModel provideConfigModel(SessionManager sessionManager) {
        return new ConfigModel(sessionManager);
    }
}
