/*
 * Registers the custom Braze event for viewing personal info and adds one method that logs it.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class PersonalInfoBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalytics(brazeUserTracker, {
    customEvent("Account View Personal Info")
}) {

    fun logViewPersonalInfo() {
        // This string repeats the registered name above, so a rename must change both.
        logEvent("Account View Personal Info")
    }
}
