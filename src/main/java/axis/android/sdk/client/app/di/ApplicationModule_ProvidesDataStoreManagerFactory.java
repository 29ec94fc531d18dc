/*
 * Dagger factory that supplies a DataStoreManager by asking ApplicationModule for one on every
 * get(), rejecting a null result.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.dr.consent.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDataStoreManagerFactory implements Factory<DataStoreManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesDataStoreManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public DataStoreManager get() {
        return providesDataStoreManager(module);
    }

    public static ApplicationModule_ProvidesDataStoreManagerFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesDataStoreManagerFactory(module);
    }

    public static DataStoreManager providesDataStoreManager(ApplicationModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providesDataStoreManager());
    }
}
