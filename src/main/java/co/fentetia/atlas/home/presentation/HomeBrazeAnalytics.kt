package co.fentetia.atlas.home.presentation

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * The strings passed to logEvent must match the names declared in this block exactly.
 */
class HomeBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) :
    BrazeAnalytics(
        brazeUserTracker,
        analytics = {
            event("Clicked FinEd Card")
            event("Click Make Payment")
        }
    ) {
    fun trackMakePaymentClick() = logEvent("Click Make Payment")

    fun trackFinEdCardClick() = logEvent("Clicked FinEd Card")
}
