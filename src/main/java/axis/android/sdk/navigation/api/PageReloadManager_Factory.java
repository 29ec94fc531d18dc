/*
 * Builds a new PageReloadManager on each get(). The factory holds no state, so create() hands back
 * one shared factory instance.
 */
package axis.android.sdk.navigation.api;

import dagger.internal.Factory;

public final class PageReloadManager_Factory implements Factory<PageReloadManager> {
  @Override
  public PageReloadManager get() {
    return newInstance();
  }

  public static PageReloadManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageReloadManager newInstance() {
    return new PageReloadManager();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, which creates the
   * shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final PageReloadManager_Factory INSTANCE = new PageReloadManager_Factory();
  }
}
