/*
 * Supplies ConsentRepository instances for injection. Each get call pulls a CoroutineScope and a
 * DataStoreManager from their providers and hands them to ConsentModule.providesConsentRepository.
 * The static create and providesConsentRepository methods let callers build the factory, or invoke
 * the module method directly, without holding a factory instance.
 */
package axis.android.sdk.dr.consent.di;

import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentModule_ProvidesConsentRepositoryFactory implements Factory<ConsentRepository> {
  private final ConsentModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ConsentModule_ProvidesConsentRepositoryFactory(ConsentModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ConsentRepository get() {
    // Both providers are queried on every call, and nothing is cached here, so whether
    // dependencies are shared depends on how those providers are scoped.
    return providesConsentRepository(module, coroutineScopeProvider.get(), dataStoreManagerProvider.get());
  }

  public static ConsentModule_ProvidesConsentRepositoryFactory create(ConsentModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ConsentModule_ProvidesConsentRepositoryFactory(module, coroutineScopeProvider, dataStoreManagerProvider);
  }

  public static ConsentRepository providesConsentRepository(ConsentModule instance,
      CoroutineScope coroutineScope, DataStoreManager store) {
    // checkNotNullFromProvides turns a null from the module method into an exception instead of
    // handing it to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentRepository(coroutineScope, store));
  }
}
