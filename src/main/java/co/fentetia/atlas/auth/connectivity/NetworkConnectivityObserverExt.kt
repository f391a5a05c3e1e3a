/*
 * Turns connectivity changes into a Boolean Flow and logs each change as an analytics event. Every
 * collector starts its own observation with its own isFirst flag, and distinctUntilChanged drops
 * repeated values. Each value after a collector's first is tracked before it is re-emitted.
 */
package co.fentetia.atlas.auth.connectivity

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserver
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * The receiver must be a ConnectivityObserverImpl, or the cast throws ClassCastException once
 * collection starts rather than when this function is called.
 */
fun ConnectivityObserver.observeWithAnalytics(analytics: LoginAmplitudeAnalytics): Flow<Boolean> {
    return flow {
        // The first value is the initial state, so it is emitted without being tracked
        var isFirst = true
        (this@observeWithAnalytics as ConnectivityObserverImpl).observeConnectivity()
            .distinctUntilChanged()
            .collect { isConnected ->
                if (!isFirst) {
                    val amplitudeAnalytics: AmplitudeAnalyticsV2 = analytics as LoginAmplitudeAnalyticsImpl
                    // Example: a source of true, true, false, true reaches collectors as true,
                    // false, true and tracks connection_lost, then connection_restored.
                    if (isConnected) {
                        amplitudeAnalytics.trackEvent(AmplitudeEvent("connection_restored"))
                    } else {
                        amplitudeAnalytics.trackEvent(AmplitudeEvent("connection_lost"))
                    }
                }
                isFirst = false
                emit(isConnected)
            }
    }
}
