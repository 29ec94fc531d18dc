/*
 * Builds the AnalyticsService through AnalyticsModule.provideAnalyticsService from four
 * provider-supplied values: an AccountModel, an Android Context, a SessionManager and an
 * EnsightenDataLayer. Construction keeps only references. get() resolves the four providers and
 * passes the values to the static helper, which invokes the module and rejects null. The module's
 * provideEnsightenDataLayer method has its own factory.
 */
package axis.android.sdk.client.analytics.di;

import android.content.Context;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EnsightenDataLayer> ensightenDataLayerProvider;

  /**
   * Stores references only; none of the providers is asked for a value here.
   */
  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module,
      Provider<AccountModel> accountModelProvider, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnsightenDataLayer> ensightenDataLayerProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ensightenDataLayerProvider = ensightenDataLayerProvider;
  }

  /**
   * Arguments are resolved left to right: account model, context, session manager, then data
   * layer. A provider that throws stops the ones after it from being asked.
   */
  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, accountModelProvider.get(), contextProvider.get(), sessionManagerProvider.get(), ensightenDataLayerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<AccountModel> accountModelProvider, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EnsightenDataLayer> ensightenDataLayerProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, accountModelProvider, contextProvider, sessionManagerProvider, ensightenDataLayerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
   * callers of get() never receive null.
   */
  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance,
      AccountModel accountModel, Context context, SessionManager sessionManager,
      EnsightenDataLayer ensightenDataLayer) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(accountModel, context, sessionManager, ensightenDataLayer));
  }
}
