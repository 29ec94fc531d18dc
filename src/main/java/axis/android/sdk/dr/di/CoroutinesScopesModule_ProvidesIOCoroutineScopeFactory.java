/*
 * Supplies the scope from providesIOCoroutineScope on the CoroutinesScopesModule singleton on
 * every get call. Because the factory holds no state, create hands out the same instance each
 * time.
 */
package axis.android.sdk.dr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesIOCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesIOCoroutineScope() {
    // A null result from the module method raises an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIOCoroutineScope());
  }

  /**
   * The shared instance is built lazily, and JVM class initialisation guarantees it is created
   * only once.
   */
  private static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory();
  }
}
