/*
 * Forwards analytics events to an AppMeasurementSdk after checking the origin, the event name and
 * the parameters. It also keeps at most one listener bridge per origin in a concurrent map.
 * logEvent tags one origin and event pair before passing it on. createListener builds a bridge
 * only for two known origins and refuses another one for an origin that already holds a non-null
 * entry.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.layout.Dispatcher;

import events.AnalyticsListener;

import j$.util.concurrent.ConcurrentHashMap;

import app.platform.TaggedHandler;

import common.ViewBindings;

public final class AnalyticsBridge implements AnalyticsApi {

    /**
     * Volatile, so a bridge stored by one thread is visible to readers on other threads; this
     * class never assigns it.
     */
    public static volatile AnalyticsBridge instance;

    public final AppMeasurementSdk sdk;
    /**
     * Maps an origin string to its bridge object; only createListener writes to it.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsBridge(AppMeasurementSdk sdk) {
        ViewBindings.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * The bundle is changed in place when _r is added, so the caller's Bundle still carries it
     * afterwards; an event that fails any check is dropped without notice.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (io.EventRules.isValidOrigin(str) && io.EventRules.isValidEvent(bundle, str2) && io.EventRules.areValidParams(str, str2, bundle)) {
            // "_ae" events from the "clx" origin are flagged with "_r"
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            sdk.logEvent(str, str2, bundle);
        }
    }

    public final TaggedHandler createListener(String str, AnalyticsListener listener) {
        Object bridge = null;
        if (io.EventRules.isValidOrigin(str)) {
            // An origin that already maps to a non-null bridge falls through to return null, so a
            // repeated registration is ignored.
            if (str.isEmpty() || !listeners.containsKey(str) || listeners.get(str) == null) {
                // Only the "fiam" and "clx" origins get a listener bridge
                if ("fiam".equals(str)) {
                    bridge = new io.sentry.internal.debugmeta.c_2(sdk, listener);
                } else if ("clx".equals(str)) {
                    bridge = new Dispatcher(sdk, listener);
                }
                if (bridge != null) {
                    listeners.put(str, bridge);
                    return new TaggedHandler(9);
                }
            }
        }
        return null;
    }
}
