/*
 * Supplies a new DeepLinkAnalytics object on every get call, through one shared factory instance.
 */
package com.fentetia.deeplinking.analytics;

import di.Factory;
import analytics.DeepLinkAnalytics;

public final class DeeplinkAnalyticsProvider implements Factory {
    public static final DeeplinkAnalyticsProvider instance = new DeeplinkAnalyticsProvider();


    @Override
    public final Object get() {
        return new DeepLinkAnalytics();
    }
}
