/*
 * Fills an AxisApplication's injected fields from Dagger providers. create or the constructor
 * captures one provider per field; injectMembers then pulls a value from each provider and assigns
 * it, starting with DaggerApplication's own androidInjector field and then the four fields
 * AxisApplication declares. The static inject methods do one assignment each, so a caller can set
 * a single field directly without a provider.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.common.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AxisApplication_MembersInjector implements MembersInjector<AxisApplication> {
    /**
     * Feeds the androidInjector field inside DaggerApplication, separate from the
     * dispatchingAndroidInjector field AxisApplication declares, even though both have the same
     * type.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ConnectivityManager> connectivityManagerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AxisApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppLifecycleObserver> appLifecycleObserverProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ConnectivityManager> connectivityManagerProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appLifecycleObserverProvider = appLifecycleObserverProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<AxisApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppLifecycleObserver> appLifecycleObserverProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ConnectivityManager> connectivityManagerProvider,
            Provider<SessionManager> sessionManagerProvider) {
        // Arguments keep the constructor's order; swapping the two injector providers, which share
        // a type, would still compile.
        return new AxisApplication_MembersInjector(androidInjectorProvider, appLifecycleObserverProvider, dispatchingAndroidInjectorProvider, connectivityManagerProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(AxisApplication instance) {
        // Each get() is called once per injection; whether it returns a shared or a new instance
        // depends on the provider.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectConnectivityManager(instance, connectivityManagerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectAppLifecycleObserver(AxisApplication instance,
                                                  AppLifecycleObserver appLifecycleObserver) {
        // Writes the protected field directly, which works because this class sits in the same
        // package as AxisApplication.
        instance.appLifecycleObserver = appLifecycleObserver;
    }

    public static void injectDispatchingAndroidInjector(AxisApplication instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectConnectivityManager(AxisApplication instance,
                                                 ConnectivityManager connectivityManager) {
        instance.connectivityManager = connectivityManager;
    }

    public static void injectSessionManager(AxisApplication instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
