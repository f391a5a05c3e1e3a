/*
 * Registers the "Fund Card" event with a back exit and a "Copy AccountNumber" property, which
 * trackCopyAccountNumber sets to true.
 */
package co.fentetia.wallet.addfunds.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class WalletAddFundsInstructionsAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics(
	{
		event("Fund Card") {
			exit(exitType = "Exit", values = listOf(AmplitudeExit.BACK))

			property("Copy AccountNumber")
		}
	}
) {
	fun trackCopyAccountNumber() {
		setProperty("Fund Card", "Copy AccountNumber", true)
	}
}
