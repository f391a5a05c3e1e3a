/*
 * Configures the Braze analytics base with the injected user tracker and a factory that builds the
 * "View Learn More page" screen event.
 */
package co.fentetia.atlas.auth.splash

import co.fentetia.analytics.braze.BrazeAnalyticsBase
import co.fentetia.analytics.braze.BrazeUserTracker

import javax.inject.Inject

class SplashBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalyticsBase(
        brazeUserTracker = brazeUserTracker,
        screenEventFactory = { event("View Learn More page") },
    )
