/*
 * Declares the IFSC code help screen event through the AmplitudeAnalytics builder, not through
 * Analytics.
 */
package co.fentetia.atlas.loancontract.bankdetails.ifsc

import exits.Exit
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class IfscAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Bank Details: IFSC Code") {
        // Exit has separate values for the back button and for toolbar up navigation.
        property(
            "Exit",
            values = listOf(
                Exit.GOOGLE_SEARCH,
                Exit.CONTACT_US,
                Exit.BACK,
                Exit.NAVIGATE_UP
            )
        )
    }
})
