/*
 * Declares one analytics event for acknowledging the sanction letter pop-up, whose only allowed
 * Exit value is ACKNOWLEDGE.
 */
package co.fentetia.atlas.loancontract.bankdetails.analytics

import exits.Exit
import co.fentetia.analytics.Analytics
import javax.inject.Inject

class SanctionLetterAmplitudeAnalytics @Inject constructor() : Analytics({
    event("Sanction Letter pop-up acknowledged") {
        property(
            "Exit",
            values = listOf(Exit.ACKNOWLEDGE)
        )
    }
})
