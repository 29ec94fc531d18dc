/*
 * Dagger factory for provideEpgContext. Each get() takes a LinearActions from its provider and
 * passes it, with the module instance, to the static provideEpgContext. That method calls the
 * module and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.epg.di;

import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgContextFactory implements Factory<TvEpgContext> {
  private final EpgModule module;

  private final Provider<LinearActions> linearActionsProvider;

  public EpgModule_ProvideEpgContextFactory(EpgModule module,
      Provider<LinearActions> linearActionsProvider) {
    this.module = module;
    this.linearActionsProvider = linearActionsProvider;
  }

  @Override
  public TvEpgContext get() {
    // Nothing is cached here, so every call reaches the module method again and yields a new
    // context.
    return provideEpgContext(module, linearActionsProvider.get());
  }

  public static EpgModule_ProvideEpgContextFactory create(EpgModule module,
      Provider<LinearActions> linearActionsProvider) {
    return new EpgModule_ProvideEpgContextFactory(module, linearActionsProvider);
  }

  public static TvEpgContext provideEpgContext(EpgModule instance, LinearActions linearActions) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgContext(linearActions));
  }
}
