/*
 * Provides the single GarvevikService for the component, built from the account model, the
 * application and a fixed key string.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.garvevik.GarvevikService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The A/B-testing client, keyed by this app's key with the service.
 */
@Module
public class GarvevikModule {

    private static final String GARVEVIK_API_KEY = "axis-androidtv";

    @Provides
    @Singleton
    GarvevikService providesGarvevikService(AccountModel accountModel, Application application) {
        return new GarvevikService(accountModel, application, GARVEVIK_API_KEY);
    }
}
