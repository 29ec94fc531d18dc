/*
 * Supplies the application Context by calling ApplicationModule's providesContext on each get and
 * rejecting a null result; the context returned is the same application object the module holds.
 */
package axis.android.sdk.client.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching is needed; the module returns one stored object.
    return providesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
