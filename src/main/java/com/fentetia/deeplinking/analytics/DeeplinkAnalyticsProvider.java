package com.fentetia.deeplinking.analytics;

import di.Factory;
import tracking.AnalyticsTracker;

/**
 * Factory whose get() builds a new tracker on every call; only the factory itself is shared,
 * through instance.
 */
public final class DeeplinkAnalyticsProvider implements Factory {
    public static final DeeplinkAnalyticsProvider instance = new DeeplinkAnalyticsProvider();


    @Override
    public final Object get() {
        return new AnalyticsTracker(DeeplinkAmplitudeAnalyticsImpl$1.INSTANCE);
    }
}
