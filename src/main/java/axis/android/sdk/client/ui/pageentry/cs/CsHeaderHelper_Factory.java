/*
 * Dagger factory for CsHeaderHelper. get() asks the Context provider and then the ConfigModel
 * provider, in that order, and passes both to newInstance.
 */
package axis.android.sdk.client.ui.pageentry.cs;

import android.content.Context;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CsHeaderHelper on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class CsHeaderHelper_Factory implements Factory<CsHeaderHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigModel> configModelProvider;

  public CsHeaderHelper_Factory(Provider<Context> contextProvider,
      Provider<ConfigModel> configModelProvider) {
    this.contextProvider = contextProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public CsHeaderHelper get() {
    // Both providers are read on each call, so a new helper gets whatever Context and ConfigModel
    // the bindings supply at that moment.
    return newInstance(contextProvider.get(), configModelProvider.get());
  }

  public static CsHeaderHelper_Factory create(Provider<Context> contextProvider,
      Provider<ConfigModel> configModelProvider) {
    return new CsHeaderHelper_Factory(contextProvider, configModelProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold a Context and a ConfigModel.
   */
  public static CsHeaderHelper newInstance(Context context, ConfigModel configModel) {
    return new CsHeaderHelper(context, configModel);
  }
}
