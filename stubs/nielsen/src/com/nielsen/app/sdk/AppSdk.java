// Stands in for the Nielsen App SDK's AppSdk (com.nielsen.app.sdk), which is not served by Maven Central: records the measurement calls it is given.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppSdk {

    public static final int EVENT_INITIATE = 2000;
    public static final int ERROR_INVALID_CONFIG = 2001;

    /** One measurement call: its name and, for play and loadMetadata, its data. */
    public static final class Call {
        public final String name;
        public final JSONObject data;
        public final long playheadPosition;

        Call(String name, JSONObject data, long playheadPosition) {
            this.name = name;
            this.data = data;
            this.playheadPosition = playheadPosition;
        }

        @Override
        public String toString() {
            return name + (data != null ? " " + data : "") + (playheadPosition >= 0 ? " " + playheadPosition : "");
        }
    }

    private final JSONObject appConfig;
    private final IAppNotifier notifier;
    private final List<Call> calls = new ArrayList<>();

    /** The configuration needs an "appid"; without one the notifier is told and calls are still recorded. */
    public AppSdk(Context context, JSONObject appConfig, IAppNotifier notifier) {
        this.appConfig = appConfig;
        this.notifier = notifier;
        boolean valid = appConfig != null && appConfig.optString("appid").length() > 0;
        notify(valid ? EVENT_INITIATE : ERROR_INVALID_CONFIG, valid ? "AppSdk initiated" : "appid missing in the app config");
    }

    public void play(JSONObject channelInfo) {
        record(new Call("play", channelInfo, -1));
    }

    public void loadMetadata(JSONObject metadata) {
        record(new Call("loadMetadata", metadata, -1));
    }

    public void setPlayheadPosition(long position) {
        record(new Call("setPlayheadPosition", null, position));
    }

    public void stop() {
        record(new Call("stop", null, -1));
    }

    public void end() {
        record(new Call("end", null, -1));
    }

    public JSONObject getAppConfig() {
        return appConfig;
    }

    /** The calls received so far, oldest first. */
    public synchronized List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    private synchronized void record(Call call) {
        calls.add(call);
    }

    private void notify(int code, String description) {
        if (notifier != null) {
            notifier.onAppSdkEvent(System.currentTimeMillis(), code, description);
        }
    }
}
