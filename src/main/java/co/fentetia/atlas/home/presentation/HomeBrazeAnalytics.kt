package co.fentetia.atlas.home.presentation

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * The strings passed to track must match the names declared in this block exactly.
 */
class HomeBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) :
    BrazeAnalytics(
        brazeUserTracker,
        analytics = {
            trackEvent("Clicked FinEd Card")
            trackEvent("Click Make Payment")
        }
    ) {
    fun trackMakePaymentClick() = track("Click Make Payment")

    fun trackFinEdCardClick() = track("Clicked FinEd Card")
}
