/*
 * Supplies LoanTermsReviewAnalyticsImpl configured with the one "Loan Offer: Review Loan" event
 * and its two properties.
 */
package co.fentetia.loan.ui.acceptance.review.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.addBooleanProperty
import ns.d_2

object LoanTermsReviewAnalyticsImpl_Factory : d_2<LoanTermsReviewAnalyticsImpl> {
    /**
     * Each call builds a new instance.
     */
    override fun get(): LoanTermsReviewAnalyticsImpl =
        LoanTermsReviewAnalyticsImpl(
            withBlock = {
                addEvent("Loan Offer: Review Loan") {
                    // Exit is limited to the confirm, terms and back values.
                    addProperty("Exit", allowedValues = listOf(confirmExit, termsExit, AmplitudeExit.BACK))
                    addBooleanProperty("User Agreement", false)
                }
            }
        )
}
