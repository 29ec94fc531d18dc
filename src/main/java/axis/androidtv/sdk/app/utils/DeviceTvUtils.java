/*
 * Device helper extending DeviceUtils whose isFireTv check always returns false.
 */
package axis.androidtv.sdk.app.utils;

public class DeviceTvUtils extends DeviceUtils {
    private static final String FIRE_TV_PRODUCT_FLAVOR = "firetv";

    public static boolean isFireTv() {
        return false;
    }
}
