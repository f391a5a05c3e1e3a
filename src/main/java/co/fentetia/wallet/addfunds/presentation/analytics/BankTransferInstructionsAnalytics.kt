/*
 * Sets up Amplitude for a screen whose "Fund Card" event has one "Exit" type, recording only a
 * back navigation.
 */
package co.fentetia.wallet.addfunds.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class BankTransferInstructionsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Fund Card") {
        exit(exitType = "Exit", values = listOf(AmplitudeExit.BACK))
    }
})
