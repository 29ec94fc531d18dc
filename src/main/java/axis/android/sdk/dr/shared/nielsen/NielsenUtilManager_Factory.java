/*
 * Supplies NielsenUtilManager objects that need no dependencies. create returns one shared
 * factory, held in a lazily loaded holder class, while get constructs a new manager on every call.
 */
package axis.android.sdk.dr.shared.nielsen;

import dagger.internal.Factory;

public final class NielsenUtilManager_Factory implements Factory<NielsenUtilManager> {
  @Override
  public NielsenUtilManager get() {
    return newInstance();
  }

  public static NielsenUtilManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NielsenUtilManager newInstance() {
    return new NielsenUtilManager();
  }

  private static final class InstanceHolder {
    private static final NielsenUtilManager_Factory INSTANCE = new NielsenUtilManager_Factory();
  }
}
