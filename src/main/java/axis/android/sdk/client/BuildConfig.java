package axis.android.sdk.client;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "axis.android.sdk.client";
  public static final String BUILD_TYPE = "release";
  public static final String SAS_BASE_URL = "https://www14.smartadserver.com";
  public static final int SAS_SITE_ID = 3310;
  public static final boolean AXIS_ANALYTICS_TESTING_ENABLED = false;
  public static final boolean DEVICE_MANAGEMENT_ENABLED = true;
  public static final boolean ANALYTICS_TRACKING_ENABLED = true;
  public static final String DISTRIBUTOR = "primary";
  public static final boolean USER_ID_DISPLAYED = true;
}
