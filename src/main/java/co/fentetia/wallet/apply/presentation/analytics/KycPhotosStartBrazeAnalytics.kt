/*
 * Registers two custom Braze events, KYC start and KYC resubmit, and adds one logging method for
 * each.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class KycPhotosStartBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalytics(brazeUserTracker, {
    /**
     * Each name registered here is repeated in a log method below, so the two must be changed
     * together.
     */
    customEvent("Account KYC Start")
    customEvent("Account KYC Resubmit")
}) {

    fun logKycStart() {
        logEvent("Account KYC Start")
    }

    fun logKycResubmit() {
        logEvent("Account KYC Resubmit")
    }
}
