/*
 * Static helpers that build an environment's API base URL, tell the primary app flavour from
 * distributor flavours, and cut a URL down to its scheme and host. The ARG_ constants are string
 * keys handed to callers, and nothing in this class reads them.
 */
package axis.androidtv.sdk.app.utils;

import axis.android.sdk.common.log.AxisLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Objects;

public class ApiEnvironmentUtils {
    public static final String ARG_CURRENT_ENV_SESSION = "current_env";
    public static final String ARG_CURRENT_BASE_URL = "current_base_url";
    public static final String ARG_DEFAULT_BASE_URL = "default_base_url";
    public static final String ARG_CURRENT_BASE_URL_CDN = "current_base_url_cdn";
    public static final String ARG_DEFAULT_BASE_URL_CDN = "default_base_url_cdn";
    public static final String ARG_CDN_ENV = "cdn";

    private static final String PRIMARY_APP = "androidtv";

    private ApiEnvironmentUtils() {
    }

    public static String getBaseEnvPath(String env, boolean isCdn) {
        final String suffix = "streaming-service.example/api/";
        final String PROTOCOL = "https://";
        return MessageFormat.format("{0}{1}.{2}",
            PROTOCOL,
            isCdn ? env + "-cdn" : env,
            suffix);
    }

    public static Boolean getIsReference() {
        return false;
    }

    /**
     * Any flavour other than "androidtv", compared case-insensitively and including null, counts
     * as distributor mode.
     */
    public static boolean isDistributorMode(String currentFlavour) {
        return !PRIMARY_APP.equalsIgnoreCase(currentFlavour);
    }

    public static String getDomainUrl(String url, boolean isSigninUrl) {
        URL domainUrl = null;
        try {
            domainUrl = new URL(url);
        } catch (MalformedURLException e) {
            AxisLogger.instance().e("Domain URl is note created due to mal form", e);
        }

        String host = (Objects.requireNonNull(domainUrl)).getHost();
        // Set or remove trailing slash for signIn or signOut urls accordingly.
        if (!isSigninUrl) {
            if (!host.endsWith("/")) {
                host = host + "/";
            }
        } else if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        // domainUrl = scheme + host /. Ex "https://domain.example/"
        return domainUrl.getProtocol() + "://" + host;
    }

    public static String getDiscoveryUrl() {
        return "https://discovery.streaming-service.example/";
    }
}
