/*
 * Implements AcceptanceAnalytics for the LOC loan terms review screen against a single event
 * schema. The exit, feedback and details methods each assign one field of that event, always
 * through EVENT_NAME. trackExit is the method that sends it: it sets the experiment flag and the
 * loan partner, then calls the inherited one-argument trackExit.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import analyticsschema.flag
import analyticsschema.toggle
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class LocLoanTermsReviewAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics({
        event("LOC Loan Offer: Loan Terms Review") {
            selection("Exit", values = listOf(AcceptanceExits.loanTermsReviewExit(), AmplitudeExit.BACK))
            selection(
                "Loan Partner",
                values = listOf(
                    LoanPartners.mayaLoanPartner(),
                    LoanPartners.defaultLoanPartner(),
                ),
            )
            toggle("Target Due Date Info Icon Selected")
            toggle("Service Fee Info Icon Selected")
            // Declared false here; trackExit overwrites it on every call.
            flag("Market Feedback Phase 1", false)
        }
    }), AcceptanceAnalytics {

    // The flag and partner must be set before the final call so the sent event carries them.
    override fun trackExit(
        amplitudeExit: AmplitudeExit,
        isExperimentalUi: Boolean,
        isMayaLoan: Boolean,
    ) {
        setFlag("Market Feedback Phase 1", isExperimentalUi)
        // Picks one of the two partners the schema lists, for example mayaLoanPartner() when
        // isMayaLoan is true, otherwise defaultLoanPartner().
        val loanPartner = LoanPartners.let { partners ->
            val defaultPartner = partners.defaultLoanPartner()
            if (isMayaLoan) {
                partners.mayaLoanPartner()
            } else {
                defaultPartner
            }
        }
        assignEventProperty(
            EVENT_NAME,
            "Loan Partner",
            loanPartner,
        )
        // Resolves to the base class's one-argument overload, not to this method.
        trackExit(amplitudeExit)
    }

    // Assigns the Service Fee info icon field.
    override fun trackFeedbackViewed(selected: Boolean) {
        assignEventProperty(
            EVENT_NAME,
            "Service Fee Info Icon Selected",
            selected,
        )
    }

    // Assigns the Target Due Date info icon field.
    override fun trackDetailsViewed(selected: Boolean) {
        assignEventProperty(
            EVENT_NAME,
            "Target Due Date Info Icon Selected",
            selected,
        )
    }

    private companion object {
        /**
         * Must equal the event name declared in the schema above.
         */
        private const val EVENT_NAME = "LOC Loan Offer: Loan Terms Review"
    }
}
