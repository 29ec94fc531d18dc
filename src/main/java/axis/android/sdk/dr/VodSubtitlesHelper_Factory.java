/*
 * Supplies VodSubtitlesHelper objects for Dagger; the factory itself is one shared instance, while
 * every get() or newInstance() call builds a new helper.
 */
package axis.android.sdk.dr;

import dagger.internal.Factory;

public final class VodSubtitlesHelper_Factory implements Factory<VodSubtitlesHelper> {
  @Override
  public VodSubtitlesHelper get() {
    return newInstance();
  }

  public static VodSubtitlesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VodSubtitlesHelper newInstance() {
    return new VodSubtitlesHelper();
  }

  private static final class InstanceHolder {
    private static final VodSubtitlesHelper_Factory INSTANCE = new VodSubtitlesHelper_Factory();
  }
}
