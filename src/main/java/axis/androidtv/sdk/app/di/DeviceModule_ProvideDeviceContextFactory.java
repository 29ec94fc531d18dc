/*
 * Dagger's provider for DeviceContext: each get calls DeviceModule, which builds a new
 * DeviceContext for ANDROID_TV, and a null result would raise NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.common.device.DeviceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContextFactory implements Factory<DeviceContext> {
  /**
   * Held because provideDeviceContext is an instance method of the module.
   */
  private final DeviceModule module;

  public DeviceModule_ProvideDeviceContextFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public DeviceContext get() {
    return provideDeviceContext(module);
  }

  public static DeviceModule_ProvideDeviceContextFactory create(DeviceModule module) {
    return new DeviceModule_ProvideDeviceContextFactory(module);
  }

  public static DeviceContext provideDeviceContext(DeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceContext());
  }
}
