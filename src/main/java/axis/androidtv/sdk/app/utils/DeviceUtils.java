package axis.androidtv.sdk.app.utils;

import axis.androidtv.sdk.app.BuildConfig;

/**
 * Tells the app's product flavours apart: the Fire TV build and the Android TV operator-tier
 * launcher (OTL) build; every other flavour is the standard Android TV app.
 */
public class DeviceUtils {
    private static final String FIRE_TV_PRODUCT_FLAVOR = "firetv";
    private static final String OTL_PRODUCT_FLAVOR = "otl";

    protected DeviceUtils() {
    }

    public static boolean isFireTv() {
        return FIRE_TV_PRODUCT_FLAVOR.equalsIgnoreCase(BuildConfig.FLAVOR);
    }

    public static boolean isAndroidTvOtl() {
        return OTL_PRODUCT_FLAVOR.equalsIgnoreCase(BuildConfig.FLAVOR);
    }
}
