/*
 * Dagger factory that builds a SessionManager from ApplicationModule, resolving the
 * ConsentRepository it needs from a provider on each get() and rejecting a null result.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.dr.consent.ConsentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
    private final ApplicationModule module;

    private final Provider<ConsentRepository> consentRepositoryProvider;

    public ApplicationModule_ProvidesSessionManagerFactory(ApplicationModule module,
            Provider<ConsentRepository> consentRepositoryProvider) {
        this.module = module;
        this.consentRepositoryProvider = consentRepositoryProvider;
    }

    @Override
    public SessionManager get() {
        // The repository is fetched before the module call, so a failing repository provider stops
        // creation before the module is asked.
        return providesSessionManager(module, consentRepositoryProvider.get());
    }

    public static ApplicationModule_ProvidesSessionManagerFactory create(ApplicationModule module,
                                                                         Provider<ConsentRepository> consentRepositoryProvider) {
        return new ApplicationModule_ProvidesSessionManagerFactory(module, consentRepositoryProvider);
    }

    public static SessionManager providesSessionManager(ApplicationModule instance,
                                                        ConsentRepository consentRepository) {
        // The static form lets a caller that already holds a ConsentRepository build a
        // SessionManager without a provider; a null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesSessionManager(consentRepository));
    }
}
