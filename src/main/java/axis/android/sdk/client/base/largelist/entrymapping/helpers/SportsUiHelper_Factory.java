package axis.android.sdk.client.base.largelist.entrymapping.helpers;

import dagger.internal.Factory;

/**
 * Builds a new SportsUiHelper on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class SportsUiHelper_Factory implements Factory<SportsUiHelper> {
  public SportsUiHelper_Factory() {
  }

  @Override
  public SportsUiHelper get() {
    return newInstance();
  }

  public static SportsUiHelper_Factory create() {
    return new SportsUiHelper_Factory();
  }

  public static SportsUiHelper newInstance() {
    return new SportsUiHelper();
  }
}
