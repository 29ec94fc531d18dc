package axis.androidtv.sdk.app.di;

import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.device.DeviceType;

import dagger.Module;
import dagger.Provides;

/**
 * The kind of device the app runs on: a TV.
 */
@Module
public class DeviceModule {

    @Provides
    DeviceContext provideDeviceContext() {
        return new DeviceContext(DeviceType.ANDROID_TV);
    }
}
