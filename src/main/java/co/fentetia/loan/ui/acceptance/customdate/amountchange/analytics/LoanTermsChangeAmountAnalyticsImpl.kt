/*
 * Tracks the edit-loan-amount event: the default builder declares it with an Exit property limited
 * to the submit and cancel exits, and two amount properties with no preset values.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.common.core.domain.models.Money

internal class LoanTermsChangeAmountAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        event("Loan Offer: Edit Loan Amount") {
            addProperty(
                "Exit",
                values = listOf(
                    submitExit,
                    cancelExit,
                ),
            )
            addProperty("Starting loan amount", null)
            addProperty("New Loan amount", null)
        }
    },
) : AmplitudeAnalytics(function),
    LoanTermsChangeAmountAnalytics {

    /** Records both amounts and sends the edit event with the submit exit. */
    override fun trackAmountChanged(from: Money, to: Money) {
        // Amounts go in as major units, and both properties are set before trackExit sends the
        // event.
        setCurrentEventProperty(from.majorUnitAmount, "Starting loan amount")
        setCurrentEventProperty(to.majorUnitAmount, "New Loan amount")
        trackExit(submitExit)
    }
}
