package co.fentetia.wallet.banktransfer.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The transfer options sheet's own exits (written from its analytics): dismissed, or cancelled. */
object TransferOptionsExits {
    val dismiss = AmplitudeExit("Dismiss")
    val cancel = AmplitudeExit("Cancel")
}
