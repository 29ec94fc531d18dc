/*
 * Serves LargeListOrientationHelper from SportsModule. Since that module returns null, every get()
 * here yields null, and injection sites must accept it.
 */
package axis.androidtv.sdk.app.di;

import androidx.annotation.Nullable;

import axis.android.sdk.client.base.largelist.LargeListOrientationHelper;

import dagger.internal.Factory;

/**
 * Asks the module on each get(); the binding is nullable, so null is passed through unchecked.
 */
public final class SportsModule_GetOrientationHelperFactory implements Factory<LargeListOrientationHelper> {
  private final SportsModule module;

  public SportsModule_GetOrientationHelperFactory(SportsModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public LargeListOrientationHelper get() {
    return getOrientationHelper(module);
  }

  public static SportsModule_GetOrientationHelperFactory create(SportsModule module) {
    return new SportsModule_GetOrientationHelperFactory(module);
  }

  @Nullable
  public static LargeListOrientationHelper getOrientationHelper(SportsModule instance) {
    return instance.getOrientationHelper();
  }
}
