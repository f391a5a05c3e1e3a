/*
 * Declares the Enter confirm address analytics event and the four values its Exit property allows:
 * confirm, modify, back and an indeterminate card-apply state.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.common.presentation.analytics.Amplitude.ExitValue
import javax.inject.Inject

class ConfirmAddressAnalytics @Inject constructor() :
    AmplitudeAnalytics(
        {
            event("Enter confirm address") {
                // The set mixes app-specific ExitValue entries with the shared AmplitudeExit.BACK
                // constant.
                property(
                    "Exit",
                    setOf(
                        ExitValue.WALLET_CONFIRM,
                        ExitValue.WALLET_MODIFY,
                        AmplitudeExit.BACK,
                        ExitValue.WALLET_CARD_APPLY_INDETERMINATE
                    )
                )
            }
        }
    )
