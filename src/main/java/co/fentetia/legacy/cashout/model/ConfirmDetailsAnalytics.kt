/*
 * Maps each cashout channel to the exit value sent to Amplitude. The when is used as an expression
 * with no else branch, so it compiles only while every CashoutChannelId case is mapped, and a new
 * channel must be added here.
 */
package co.fentetia.legacy.cashout.model

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import co.fentetia.cashout.domain.CashoutChannelId

fun CashoutChannelId.toAmplitudeExitEvent(): AmplitudeExit = when (this) {
    CashoutChannelId.CEBUANA -> Amplitude.ExitValue.CEBUANA_LHULLIER
    CashoutChannelId.LBC -> Amplitude.ExitValue.LBC_INSTANT_PESO_PADALA
    CashoutChannelId.BANK -> Amplitude.ExitValue.BANK_TRANSFER
    CashoutChannelId.PALAWAN -> Amplitude.ExitValue.PALAWAN_EXPRESS_PERA_PADALA
    CashoutChannelId.COINS -> Amplitude.ExitValue.COINS
    CashoutChannelId.MLHUILLIER -> Amplitude.ExitValue.M_LHUILLIER
    CashoutChannelId.TALA_CARD -> Amplitude.ExitValue.TALA_CARD
    CashoutChannelId.GCASH -> Amplitude.ExitValue.GCASH
}
