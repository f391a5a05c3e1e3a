/*
 * Defines, through the AmplitudeAnalytics builder, a "Home Tab" event whose "Exit" property may
 * take the wallet transaction history value.
 */
package co.fentetia.wallet.transactions.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject

class TransactionsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home Tab") {
        property("Exit", values = listOf(Amplitude.ExitValue.WALLET_TRANSACTION_HISTORY))
    }
})
