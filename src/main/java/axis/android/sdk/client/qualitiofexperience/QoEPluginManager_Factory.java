/*
 * Dagger factory for QoEPluginManager. It keeps one provider per constructor argument, calls each
 * on every get, then passes the three values to the constructor through newInstance.
 */
package axis.android.sdk.client.qualitiofexperience;

import android.app.Application;

import axis.android.sdk.client.content.ContentActions;

import com.npaw.youbora.lib6.plugin.Options;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QoEPluginManager_Factory implements Factory<QoEPluginManager> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Options> optionsProvider;

  public QoEPluginManager_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<Application> applicationProvider, Provider<Options> optionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.applicationProvider = applicationProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public QoEPluginManager get() {
    // The providers are called in the constructor's argument order. Each get builds a new manager,
    // so sharing one instance is left to the component that uses this factory.
    return newInstance(contentActionsProvider.get(), applicationProvider.get(), optionsProvider.get());
  }

  public static QoEPluginManager_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<Application> applicationProvider, Provider<Options> optionsProvider) {
    return new QoEPluginManager_Factory(contentActionsProvider, applicationProvider, optionsProvider);
  }

  public static QoEPluginManager newInstance(ContentActions contentActions,
      Application application, Options options) {
    return new QoEPluginManager(contentActions, application, options);
  }
}
