/*
 * Builds the CashOutOptionsAnalytics definition for the "Cashout: Options" event and declares
 * which values its Exit and Rails properties may take. One shared factory sits on the companion
 * object, and each get() builds a new analytics object from the same block.
 */
package co.fentetia.cashoutoptions.cashout.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import ss.Factory

@Suppress("ktlint:standard:header-missing-or-malformed")
class CashOutOptionsAnalytics_Factory : Factory<CashOutOptionsAnalytics> {

    override fun get(): CashOutOptionsAnalytics = CashOutOptionsAnalytics {
        event("Cashout: Options") {
            // Exit mixes the channel constants from Amplitude.ExitValue with the back value from
            // AmplitudeExit.
            property(
                key = "Exit",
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
            // Rails allows only one fixed value, "no traffic split".
            property(
                key = "Rails",
                values = listOf("no traffic split"),
            )
        }
    }

    /**
     * JvmField exposes sharedInstance to Java callers as a plain static field, without a getter.
     */
    companion object {
        @Suppress("ktlint:standard:property-naming")
        @JvmField
        val sharedInstance = CashOutOptionsAnalytics_Factory()
    }
}
