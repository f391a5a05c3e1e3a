/*
 * Declares Amplitude tracking for the cash-out options screen, named "Cashout: Options". It has an
 * "Exit" property whose allowed values are eight cash-out channels plus back. The argument-free
 * injectable constructor passes the whole definition to the base class as a builder block.
 */
package co.fentetia.legacy.cashout.options

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import javax.inject.Inject

class CashOutOptionsAnalytics
@Inject constructor() : AmplitudeAnalytics({
    screen("Cashout: Options") {
        property(
                "Exit",
                values = listOf(
                        Amplitude.ExitValue.CEBUANA_LHULLIER,
                        Amplitude.ExitValue.LBC_INSTANT_PESO_PADALA,
                        Amplitude.ExitValue.BANK_TRANSFER,
                        Amplitude.ExitValue.PALAWAN_EXPRESS_PERA_PADALA,
                        Amplitude.ExitValue.COINS,
                        Amplitude.ExitValue.M_LHUILLIER,
                        Amplitude.ExitValue.TALA_CARD,
                        Amplitude.ExitValue.GCASH,
                        AmplitudeExit.BACK
                ))
    }
})
