package axis.android.sdk.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Patterns;

import axis.android.sdk.common.log.AxisLogger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ControlAssistance {
    private static final String TAG = ControlAssistance.class.getSimpleName();
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    private static final long ONE_MB_IN_BYTES = 1024 * 1024;

    private ControlAssistance() {
    }

    /**
     * Pattern.matcher throws NullPointerException on a null url.
     */
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // On API 23 and up, the active network must carry Wi-Fi, cellular, Ethernet or Bluetooth
        // transport. Any other transport counts as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null)
                return false;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {
            // Older devices only check that an active network reports connected.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }

        return isConnected;
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getUserAgent() {
        // Null when the property is not set.
        return System.getProperty("http.agent");
    }

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Gets value from the manifest
     *
     * @param key  the value one wants to retrieve
     * @param app: Starting application that holds the context
     */
    public static Object getAppMetaData(String key, Application app) {
        // Null is returned when the key is absent or the package lookup fails. Other exceptions
        // propagate to the caller.
        Object metaData = null;
        try {
            ApplicationInfo ai = app.getApplicationContext().getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData != null ? ai.metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            AxisLogger.instance().e(TAG, "Package Name not found", e);
        }
        return metaData;
    }

    /**
     * Gets string value from the manifest
     *
     * @param key  the value one wants to retrieve
     * @param app: Starting application that holds the context
     */
    public static String getAppMetaDataString(String key, Application app) {
        // Any exception from the lookup yields null instead of propagating.
        try {
            Object value = getAppMetaData(key, app);
            return value != null ? value.toString() : null;
        } catch (Exception ex) {
            AxisLogger.instance().e(ex.getMessage());
            return null;
        }
    }

    /**
     * Gets boolean value from the manifest
     *
     * @param key  the value one wants to retrieve
     * @param app: Starting application that holds the context
     */
    public static Boolean getAppMetaDataBoolean(String key, Application app) {
        try {
            Object value = getAppMetaData(key, app);
            // A missing key gives false. A non-Boolean value throws ClassCastException, which also
            // gives false.
            return value != null ? (Boolean) value : false;
        } catch (Exception ex) {
            AxisLogger.instance().e(ex.getMessage());
            return false;
        }
    }

    /**
     * Gets integer value from the manifest
     *
     * @param key the value one wants to retrieve
     * @param app : Starting application that holds the context
     */
    public static Integer getAppMetaDataInt(String key, Application app) {
        try {
            Object value = getAppMetaData(key, app);
            // A non-Integer value, such as one written as a string, fails the cast and yields
            // null.
            return value != null ? (Integer) value : null;
        } catch (Exception ex) {
            AxisLogger.instance().e(ex.getMessage());
            return null;
        }
    }

    /**
     * A null class or string gives null. The name is trimmed but matched case-sensitively, and an
     * unknown name throws IllegalArgumentException.
     */
    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String string) throws IllegalArgumentException {
        if (c == null || string == null) {
            return null;
        }
        return Enum.valueOf(c, string.trim());
    }

    public static boolean isPackageAvailable(Context context, Intent intent) {
        try {
            // Flag 0 applies no filtering. Any resolving activity counts.
            List<ResolveInfo> appsList = context.getPackageManager().queryIntentActivities(intent, 0);
            return !appsList.isEmpty();

        } catch (Exception exception) {
            AxisLogger.instance().d(TAG, intent.getAction() + " : Action not available");
            return false;
        }
    }

    /**
     * Get the total internal storage space of the device in MB.
     *
     * @return The total storage space.
     */
    public static float getInternalStorageSpace() {
        File internalStorage = Environment.getDataDirectory();
        StatFs stat = new StatFs(internalStorage.getAbsolutePath());
        long totalBlockCount = stat.getBlockCountLong();
        long blockSize = stat.getBlockSizeLong();
        // The block count is cast to float before multiplying. For example, 1,000,000 blocks ×
        // 4096 bytes = 4,096,000,000 bytes ≈ 3906.25 MB.
        float totalSpace = (float) totalBlockCount * blockSize;
        return (float) (totalSpace / ONE_MB_IN_BYTES);
    }

    /**
     * Get the internal space used in MB.
     */
    public static float getInternalUsedSpace() {
        File internalStorage = Environment.getDataDirectory();
        StatFs stat = new StatFs(internalStorage.getAbsolutePath());

        long totalBlockCount = stat.getBlockCountLong();
        long blockSize = stat.getBlockSizeLong();
        float totalSpace = (float) totalBlockCount * blockSize;
        float TotalMB = (float) (totalSpace / ONE_MB_IN_BYTES);

        // Available blocks are those usable by apps, so reserved blocks count as used.
        long availableBlocks = stat.getAvailableBlocksLong();
        float availableSpace = (float) availableBlocks * blockSize;
        float availableMB = (float) (availableSpace / ONE_MB_IN_BYTES);

        return TotalMB - availableMB;
    }

    /**
     * Get the App space available for the Device. (How much Ram available)
     *
     * @param context context used to reach the activity service
     * @return available memory in MB
     */
    public static float getAppSpace(Context context) {
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, availMem stays 0 and the result is 0.
        if (actManager != null) {
            actManager.getMemoryInfo(memInfo);
        }
        return memInfo.availMem / (float) ONE_MB_IN_BYTES;
    }

    public static String getFileExtensionFromUrl(String requestUrl) {
        URL url = null;
        try {
            url = new URL(requestUrl);
        } catch (MalformedURLException e) {
            AxisLogger.instance().e("Request URL is not properly defined", e);
        }
        if (url != null) {
            String urlFile = url.getPath();
            int i = urlFile.lastIndexOf('.');
            // A dot before the last slash belongs to a directory, not the file
            if (urlFile.lastIndexOf('/') > i) {
                i = -1;
            }
            return urlFile.substring(i + 1);
        }
        return null;
    }
}
