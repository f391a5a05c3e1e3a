/*
 * Declares one analytics event for entering bank details, which is passed as a builder block to
 * Analytics.
 */
package co.fentetia.atlas.loancontract.bankdetails.analytics

import exits.Exit
import co.fentetia.analytics.Analytics
import javax.inject.Inject

class BankDetailsAmplitudeAnalytics @Inject constructor() : Analytics({
    event("Bank Details: Enter Details") {
        // Exit may take only the four listed values.
        property(
            "Exit",
            values = listOf(
                Exit.CONTINUE,
                Exit.IFSC_HELP,
                Exit.BACK,
                Exit.CLOSE
            )
        )
    }
})
