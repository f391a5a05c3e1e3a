/*
 * Maps a chosen payment channel to an exit value on the Amplitude "Funding Options" event. The
 * constructor block registers that event and every exit value it accepts. logFundingOptionExit
 * picks one of those values with an exhaustive when and hands it to the inherited logExit.
 * Channels with no matching value are logged at debug level and send nothing.
 */
package co.fentetia.wallet.addfunds.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_7_11
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_BANK_TRANSFER
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_BODEGA_AURRERA
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_FARMACIAS_DEL_AHORRO
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_PAYNET
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue.FUNDING_OPTION_TALA_LOAN
import javax.inject.Inject

class FundingOptionsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Funding Options") {
        // Each value that logFundingOptionExit can produce appears in this list, along with BACK
        // for leaving the screen.
        exit(
                exitType = "Exit",
                values = listOf(
                        FUNDING_OPTION_TALA_LOAN,
                        FUNDING_OPTION_BANK_TRANSFER,
                        FUNDING_OPTION_7_11,
                        FUNDING_OPTION_BODEGA_AURRERA,
                        FUNDING_OPTION_FARMACIAS_DEL_AHORRO,
                        FUNDING_OPTION_PAYNET,
                        AmplitudeExit.BACK
                )
        )
    }
}) {
    fun logFundingOptionExit(paymentChannelType: PaymentChannelType) {
        // With no else branch, this when expression must cover every PaymentChannelType case to
        // compile, so a new case has to be mapped or added to the unsupported group; e.g.
        // Mx.Paynet.SevenEleven yields FUNDING_OPTION_7_11.
        val analyticsExit = when (paymentChannelType) {
            is PaymentChannelType.Mx.BankTransfer -> FUNDING_OPTION_BANK_TRANSFER
            is PaymentChannelType.TalaLoan -> FUNDING_OPTION_TALA_LOAN
            is PaymentChannelType.Mx.Paynet.SevenEleven -> FUNDING_OPTION_7_11
            is PaymentChannelType.Mx.Paynet.BodegaAurrera -> FUNDING_OPTION_BODEGA_AURRERA
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> FUNDING_OPTION_FARMACIAS_DEL_AHORRO
            is PaymentChannelType.Mx.Paynet.GenericStore -> FUNDING_OPTION_PAYNET
            is PaymentChannelType.Ke,
            is PaymentChannelType.Ph,
            is PaymentChannelType.Mx.Otc,
            is PaymentChannelType.Mx.Oxxo,
            is PaymentChannelType.Mx.Bank,
            is PaymentChannelType.Mx.Transfer -> {
                // These channels give null, so the call below logs no exit.
                Logger.d(this@FundingOptionsAnalytics, "Unsupported payment channel for funding analytics")
                null
            }
        }
        analyticsExit?.let { logExit(it) }
    }
}
