/*
 * Registers the custom Braze event for viewing the shipping address screen and adds one method
 * that logs it.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class EnterAddressBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalytics(brazeUserTracker, {
    customEvent("View enter shipping address")
}) {
    fun logViewEnterAddress() {
        // This string repeats the registered name above, so a rename must change both.
        logEvent("View enter shipping address")
    }
}
