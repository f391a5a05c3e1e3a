/*
 * Registers two custom Braze events, one for the value proposition view and one for the Learn More
 * view, and adds one logging method for each.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class WalletLearnMoreBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalytics(brazeUserTracker, {
    customEvent("View value prop")
    customEvent("Account View Learn More")
}) {

    // Each log method repeats a registered name from above, so a rename must change both places.
    fun logViewLearnMore() {
        logEvent("Account View Learn More")
    }

    fun logViewValueProp() {
        logEvent("View value prop")
    }
}
