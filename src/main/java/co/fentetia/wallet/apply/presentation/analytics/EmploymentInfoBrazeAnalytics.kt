/*
 * Declares the Account View Employment Info Braze event and logs it through viewEmploymentInfo.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class EmploymentInfoBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(
    brazeUserTracker,
    {
        track("Account View Employment Info")
    }) {

    private companion object {
        /**
         * Matches the name given to track above, so logEvent reports that event.
         */
        const val ACCOUNT_VIEW_EMPLOYMENT_INFO = "Account View Employment Info"
    }

    fun viewEmploymentInfo() {
        logEvent(ACCOUNT_VIEW_EMPLOYMENT_INFO)
    }
}
