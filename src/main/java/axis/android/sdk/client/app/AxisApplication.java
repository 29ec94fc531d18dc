/*
 * Base application that, at startup, opens the environment-switcher preferences, builds
 * DebugConfig, fixes a process-wide device type and lets the subclass set up its environment, all
 * before Dagger injection runs in super.onCreate. The selected environment, read through
 * DebugConfig, drives getEnvironmentUrl and buildBaseUrl. It also sends otherwise unhandled RxJava
 * errors to the logger. As the InteractionTracker, it lets activities report user input, which
 * stamps a time and emits on a subject that others can watch.
 */
package axis.android.sdk.client.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import axis.android.sdk.analytics.model.PayloadSessionApp;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.app.di.ClientComponent;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.util.InteractionTracker;
import axis.android.sdk.common.util.LocaleHelper;
import axis.android.sdk.common.util.StringUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class AxisApplication extends DaggerApplication implements HasAndroidInjector, InteractionTracker {

    protected static final String PRIMARY_DISTRIBUTOR = "primary";
    private static final String SESSION_NAME = "env_switcher";

    protected SharedPreferences envSession;

    private static String deviceType;

    @Override
    public void onCreate() {
        envSession = getSharedPreferences(SESSION_NAME, MODE_PRIVATE);

        debugConfig = new DebugConfig(this);
        // Set the device type as global state
        updateDeviceType();
        // Everything before super.onCreate runs before DaggerApplication injects the @Inject
        // fields, so setupEnvironment and getDeviceType must not rely on them.
        setupEnvironment();
        initRxErrorHandler();
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // LocaleHelper is initialised on the raw base context before the wrapped context is
        // attached; MultiDex.install runs after super.attachBaseContext because it needs the
        // attached base context.
        LocaleHelper.init(base, "massive_axis");
        super.attachBaseContext(LocaleHelper.attachContext(base));
        MultiDex.install(this);
    }

    public abstract ClientComponent getComponent();

    public abstract String getDistributor();

    public abstract void setupEnvironment();

    public String getEnvSession(String sessionName) {
        // Depends on debugConfig, which is only set in onCreate; calling this earlier fails with a
        // NullPointerException.
        return debugConfig.getCurrentEnvironment(sessionName);
    }

    public String getEnvSessionLegacy() {
        // Reads the plain preference written by updateEnvSession, giving an empty string when
        // nothing has been stored.
        return envSession.getString("current_env", "");
    }

    public void updateEnvSession(String environment) {
        SharedPreferences.Editor editor = envSession.edit();
        editor.putString("current_env", environment);
        // commit writes synchronously on the calling thread; its success flag is ignored.
        editor.commit();
    }

    public PayloadSessionApp getAnalyticsAppInfo(String appType, int appVersionCode, String deviceCategory) {
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // The app name is the launcher label from the package manager; the integer version code is
        // passed on as a string.
        return new PayloadSessionApp(appName, appType, String.valueOf(appVersionCode), deviceCategory);
    }

    public abstract String getAppVersionName();

    public String getAppVersion(String appName, String versionName) {
        // For example ("Axis", "2.1") gives "Version Axis 2.1".
        return MessageFormat.format("Version {0} {1}", appName, versionName);
    }

    public abstract String getDeviceType();

    public String getEnvironmentUrl(String environment, Map<String, String> environmentBaseUrls) {
        // The environment that getEnvSession resolves for the given name is used as the map key; a
        // key absent from the map gives null.
        return environmentBaseUrls.get(getEnvSession(environment));
    }

    /**
     * Base URL of the selected environment: production keeps apiEndpointPattern, any other
     * environment gives "https://<env>." + webSitePattern.
     */
    public String buildBaseUrl(String apiEndpointPattern, String webSitePattern) {
        String environment = getEnvSession("prod");
        if (environment == null || environment.isEmpty() || "prod".equals(environment)) {
            return apiEndpointPattern;
        }
        return "https://" + environment + "." + webSitePattern;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    protected AppLifecycleObserver appLifecycleObserver;

    private void initRxErrorHandler() {
        // Errors RxJava cannot deliver are logged here instead of going to RxJava's default, which
        // hands them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
    }


    /**
     * Starts at construction time, so idle time is measured from app start until the first
     * reported interaction.
     */
    private long lastInteractionTime = System.currentTimeMillis();
    /**
     * PublishSubject only emits to current subscribers; a late subscriber sees no earlier
     * interactions.
     */
    private final Subject<Unit> interactionsSubject = PublishSubject.create();

    private DebugConfig debugConfig;

    @Inject
    protected ConnectivityManager connectivityManager;

    @Inject
    protected SessionManager sessionManager;

    @Override
    public void updateLastInteractionTime() {
        lastInteractionTime = System.currentTimeMillis();
        interactionsSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public long getLastInteractionTime() {
        return lastInteractionTime;
    }

    @Override
    public Observable<Unit> getInteractions() {
        // Hands out the subject itself, typed as Observable, so callers can subscribe but are
        // meant to report through updateLastInteractionTime.
        return interactionsSubject;
    }

    public static String getDevice() {
        // Null until updateDeviceType first runs in onCreate.
        return deviceType;
    }

    public synchronized void updateDeviceType() {
        // getDeviceType is called twice; when StringUtils.isNull flags its value, "tablet_android"
        // is stored instead. The static field is shared by the whole process and read through
        // getDevice.
        deviceType = !StringUtils.isNull(getDeviceType()) ? getDeviceType() : "tablet_android";
    }
}
