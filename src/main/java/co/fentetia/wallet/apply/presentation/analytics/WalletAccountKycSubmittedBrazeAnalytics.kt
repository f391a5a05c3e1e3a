/*
 * Registers the custom Braze event for KYC submission and adds no method of its own to log it.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class WalletAccountKycSubmittedBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : BrazeAnalytics(brazeUserTracker, {
    customEvent("Account KYC Submit")
})
