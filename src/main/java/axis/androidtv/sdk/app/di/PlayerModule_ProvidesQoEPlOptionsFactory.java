/*
 * Adapts providesQoEPlOptions into a Provider of Options: each get() takes ContentActions from its
 * provider and asks the module for new options, rejecting a null result.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import com.npaw.youbora.lib6.plugin.Options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesQoEPlOptionsFactory implements Factory<Options> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesQoEPlOptionsFactory(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public Options get() {
    // Because nothing is cached, each get() reads the profile name again through the module.
    return providesQoEPlOptions(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesQoEPlOptionsFactory create(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidesQoEPlOptionsFactory(module, contentActionsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null Options.
   */
  public static Options providesQoEPlOptions(PlayerModule instance,
      ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.providesQoEPlOptions(contentActions));
  }
}
