/*
 * Declares three Amplitude events and the values each one's single property may take, in the
 * lambda passed to the base class. It then offers one method per case that sets that property and
 * then logs the event. The methods repeat event and property names as literal strings, so they
 * must match these declarations exactly.
 */
package co.fentetia.wallet.account.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject

class AccountAnalytics @Inject constructor() : AmplitudeAnalytics({
    defineEvent("Home Tab") {
        property(
            key = "Exit",
            values = listOf(
                Amplitude.ExitValue.WALLET_FUND_CARD,
                Amplitude.ExitValue.WALLET_BANK_TRANSFER,
                Amplitude.ExitValue.WALLET_TRANSACTION_HISTORY
            )
        )
    }

    defineEvent("Lock/unlock card") {
        // The allowed values mix the Booleans true and false with one string, which stands for an
        // unknown lock state.
        property(
            key = "Lock/Unlock",
            values = listOf(true, false, "Lock Indeterminate")
        )
    }

    defineEvent("Wallet Card") {
        property(
            key = "Exit",
            values = listOf(
                Amplitude.ExitValue.CASH_IN,
                Amplitude.ExitValue.PAY_BILLS,
                Amplitude.ExitValue.TRANSFER,
                Amplitude.ExitValue.HISTORY
            )
        )
    }
}) {
    fun logLockUnlockToggle(locked: Boolean) {
        setProperty("Lock/unlock card", "Lock/Unlock", locked)
        // Both lock methods log out of session, while the two exit methods below use logEvent.
        logEventOutOfSession("Lock/unlock card")
    }

    fun logLockUnlockIndeterminate() {
        setProperty("Lock/unlock card", "Lock/Unlock", "Lock Indeterminate")
        logEventOutOfSession("Lock/unlock card")
    }

    fun logHomeTabExit(exitValue: AmplitudeExit) {
        setProperty("Home Tab", "Exit", exitValue)
        logEvent("Home Tab")
    }

    fun logWalletCardExit(walletOption: AmplitudeExit) {
        setProperty("Wallet Card", "Exit", walletOption)
        logEvent("Wallet Card")
    }
}
