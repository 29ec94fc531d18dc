/*
 * Dagger factory for PageEntryViewModelFactoryCreator, whose only dependency is the CS page entry
 * view model factory. get() resolves that dependency from its provider at call time and hands it
 * to newInstance. create() only stores the provider, so nothing is resolved until get() runs.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PageEntryViewModelFactoryCreator on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class PageEntryViewModelFactoryCreator_Factory implements Factory<PageEntryViewModelFactoryCreator> {
  private final Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;

  public PageEntryViewModelFactoryCreator_Factory(Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider) {
    this.csPageEntryViewModelFactoryProvider = csPageEntryViewModelFactoryProvider;
  }

  @Override
  public PageEntryViewModelFactoryCreator get() {
    // The provider is asked on every call. Whether creators share one CsPageEntryViewModelFactory
    // therefore depends on that binding's scope; the class is annotated @Singleton.
    return newInstance(csPageEntryViewModelFactoryProvider.get());
  }

  public static PageEntryViewModelFactoryCreator_Factory create(Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider) {
    return new PageEntryViewModelFactoryCreator_Factory(csPageEntryViewModelFactoryProvider);
  }

  public static PageEntryViewModelFactoryCreator newInstance(CsPageEntryViewModelFactory csPageEntryViewModelFactory) {
    return new PageEntryViewModelFactoryCreator(csPageEntryViewModelFactory);
  }
}
