package axis.androidtv.sdk.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Build constants of the app, in the shape the Android build generates them. The environment maps
 * are keyed by the names the debug preferences offer ("prod", "stub"); DebugConfig picks one and
 * AxisApplication.getEnvironmentUrl looks it up here. The "stub" URL is read from the system
 * property or environment variable AXIS_API_URL, so a run can point at the stand-in backend
 * (stubs/backend) without a code change.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "axis.androidtv.sdk.app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "androidtv";
  public static final int VERSION_CODE = 180103;
  public static final String VERSION_NAME = "4.3.4";

  private static final String ENV_PROD = "prod";
  private static final String ENV_STUB = "stub";
  private static final String API_URL_SETTING = "AXIS_API_URL";
  private static final String HEALTH_CHECK_URL_SETTING = "AXIS_HEALTH_CHECK_URL";
  private static final String DEFAULT_STUB_API_URL = "http://localhost:8080/api/";

  public static final Map<String, String> API_URLS;
  public static final Map<String, String> CDN_URLS;
  /** The service health check: the setting AXIS_HEALTH_CHECK_URL, else the stand-in backend's. */
  public static final String HEALTH_CHECK_URL;

  static {
    String stubUrl = System.getProperty(API_URL_SETTING, System.getenv(API_URL_SETTING));
    if (stubUrl == null || stubUrl.isEmpty()) {
      stubUrl = DEFAULT_STUB_API_URL;
    }

    Map<String, String> apiUrls = new HashMap<>();
    apiUrls.put(ENV_PROD, "https://api.example.invalid/api/");
    apiUrls.put(ENV_STUB, stubUrl);
    API_URLS = Collections.unmodifiableMap(apiUrls);

    // The stand-in backend serves the cacheable content calls at the same address.
    Map<String, String> cdnUrls = new HashMap<>();
    cdnUrls.put(ENV_PROD, "https://cdn.example.invalid/api/");
    cdnUrls.put(ENV_STUB, stubUrl);
    CDN_URLS = Collections.unmodifiableMap(cdnUrls);

    String healthCheckUrl = System.getProperty(HEALTH_CHECK_URL_SETTING, System.getenv(HEALTH_CHECK_URL_SETTING));
    HEALTH_CHECK_URL = healthCheckUrl == null || healthCheckUrl.isEmpty() ? stubUrl + "healthcheck/" : healthCheckUrl;
  }

  private BuildConfig() {
  }
}
