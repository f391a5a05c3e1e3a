/*
 * Declares the Amplitude events for the InstaPay transfer screens, each with an Exit property and
 * its allowed values, and offers one track method per event. Each method writes the chosen exit
 * onto the named event and then logs it. For bank selection, the method also writes the bank name.
 * Event and property names appear as literals in both the schema block and the methods, so a
 * rename must match in both places.
 */
package co.fentetia.wallet.banktransfer.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class BankTransferAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("InstaPay: Enter Amount") {
        property("Exit", possibleValues = listOf(AmplitudeExit.confirm(), AmplitudeExit.BACK))
    }

    event("InstaPay: Select Bank") {
        property(BankNameKey.value())
        property("Exit", possibleValues = listOf(AmplitudeExit.BACK, BankTransferExits.selectBankExit()))
    }

    event("InstaPay: Enter Transfer Info") {
        property("Exit", possibleValues = listOf(AmplitudeExit.BACK, AmplitudeExit.confirm()))
    }

    event("InstaPay: Review Transfer Info") {
        property(
            "Exit",
            possibleValues = listOf(AmplitudeExit.skip(), AmplitudeExit.BACK, BankTransferExits.selectBankBackExit(), AmplitudeExit.confirm(), AmplitudeExit.edit())
        )
    }

    event("InstaPay: Transfer Confirmation") {
        property("Exit", possibleValues = listOf(AmplitudeExit.cancel(), AmplitudeExit.finish()))
    }
}) {

    fun trackEnterAmount(exitValue: AmplitudeExit) {
        setEventProperty("InstaPay: Enter Amount", "Exit", exitValue)
        logEvent("InstaPay: Enter Amount")
    }

    fun trackEnterTransferInfo(exitValue: AmplitudeExit) {
        setEventProperty("InstaPay: Enter Transfer Info", "Exit", exitValue)
        logEvent("InstaPay: Enter Transfer Info")
    }

    fun trackReviewTransferInfo(exitValue: AmplitudeExit) {
        setEventProperty("InstaPay: Review Transfer Info", "Exit", exitValue)
        logEvent("InstaPay: Review Transfer Info")
    }

    // Only selectBankExit records the bank name, so a null bankName there is stored as-is. BACK
    // records just the exit. Any other exit value sets no property, but the event is still logged.
    fun trackSelectBank(exitValue: AmplitudeExit, bankName: String? = null) {
        when (exitValue) {
            BankTransferExits.selectBankExit() -> {
                setEventProperty("InstaPay: Select Bank", "Exit", BankTransferExits.selectBankExit())
                setEventProperty("InstaPay: Select Bank", BankNameKey.value(), bankName)
            }
            AmplitudeExit.BACK -> setEventProperty("InstaPay: Select Bank", "Exit", exitValue)
        }
        logEvent("InstaPay: Select Bank")
    }

    fun trackTransferConfirmation(exitValue: AmplitudeExit) {
        setEventProperty("InstaPay: Transfer Confirmation", "Exit", exitValue)
        logEvent("InstaPay: Transfer Confirmation")
    }
}
