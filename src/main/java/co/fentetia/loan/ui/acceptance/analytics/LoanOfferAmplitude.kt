/*
 * Groups the Amplitude exit labels the loan offer screens report, under ExitValue.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal object LoanOfferAmplitude {
  object ExitValue {
    val gotIt = AmplitudeExit("Got it")

    val next = AmplitudeExit("Next")

    val accept = AmplitudeExit("Accept")
  }
}
