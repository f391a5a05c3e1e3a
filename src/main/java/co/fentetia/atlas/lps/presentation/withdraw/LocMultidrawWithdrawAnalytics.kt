package co.fentetia.atlas.lps.presentation.withdraw

import co.fentetia.analytics.Analytics
import javax.inject.Inject

/**
 * Analytics events registered for the line-of-credit multidraw withdraw flow.
 */
internal class LocMultidrawWithdrawAnalytics @Inject constructor() : Analytics({
    /**
     * Each name is passed as written, so editing one changes the registered event.
     */
    screen("Loan Offer: Edit Loan Amount")
    screen("Loan Offer: Schedule")
})
