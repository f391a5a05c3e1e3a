package co.fentetia.legacy.paymentplan.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The payment plan card's exit (in no file of the first commit, written from PaymentPlanAnalytics): on to its payment. */
object ExitType {
    val Exit = AmplitudeExit("Make Payment")
}
