/*
 * Supplies CashOutOptionsAnalytics without any injected dependencies. Each get call creates a new
 * instance whose events block declares a single cashout options event with two properties, Exit
 * and Rails.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import dagger.internal.Factory

object CashOutOptionsAnalytics_Factory : Factory<CashOutOptionsAnalytics> {

    override fun get(): CashOutOptionsAnalytics {
        return CashOutOptionsAnalytics {
            event("Cashout: Options") {
                // Exit lists twelve values: eleven entries from Amplitude.ExitValue plus
                // AmplitudeExit.BACK. A new cashout channel that should be tracked as an exit has
                // to be added to this list.
                property(
                    "Exit",
                    values = listOf(
                        Amplitude.ExitValue.CEBUANA_LHULLIER,
                        Amplitude.ExitValue.LBC_INSTANT_PESO_PADALA,
                        Amplitude.ExitValue.BANK_TRANSFER,
                        Amplitude.ExitValue.DRAGON_PAY_BANK_TRANSFER,
                        Amplitude.ExitValue.PALAWAN_EXPRESS_PERA_PADALA,
                        Amplitude.ExitValue.COINS,
                        Amplitude.ExitValue.M_LHUILLIER,
                        Amplitude.ExitValue.DRAGON_PAY_M_LHUILLIER,
                        Amplitude.ExitValue.TALA_CARD,
                        Amplitude.ExitValue.GCASH,
                        Amplitude.ExitValue.DRAGON_PAY_GCASH,
                        AmplitudeExit.BACK,
                    ),
                )
                property("Rails", values = listOf("no traffic split"))
            }
        }
    }
}
