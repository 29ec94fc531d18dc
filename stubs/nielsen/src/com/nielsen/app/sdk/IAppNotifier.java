// Stands in for the Nielsen App SDK's IAppNotifier (com.nielsen.app.sdk), which is not served by Maven Central.
package com.nielsen.app.sdk;

/** Receives the SDK's events and errors. */
public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
