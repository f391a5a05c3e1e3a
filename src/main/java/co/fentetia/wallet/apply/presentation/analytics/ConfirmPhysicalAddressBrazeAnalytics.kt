/*
 * Declares the Account View Present Address Braze event and logs it through viewPresentAddress.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class ConfirmPhysicalAddressBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(
    brazeUserTracker,
    {
        track("Account View Present Address")
    }) {

    private companion object {
        /**
         * Has the same text as the name given to track above, so logEvent reports the declared
         * event.
         */
        const val ACCOUNT_VIEW_PRESENT_ADDRESS = "Account View Present Address"
    }

    fun viewPresentAddress() {
        logEvent(ACCOUNT_VIEW_PRESENT_ADDRESS)
    }
}
