package co.fentetia.wallet.banktransfer.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The bank transfer's own exits and the bank name's property (in no file of the first commit; written from
 * [BankTransferAnalytics], which names them): a bank chosen, and back from the review to the bank selection.
 */
object BankTransferExits {
    fun selectBankExit() = AmplitudeExit("Select Bank")
    fun selectBankBackExit() = AmplitudeExit("Select Bank Back")
}

object BankNameKey {
    fun value() = "Bank Name"
}
