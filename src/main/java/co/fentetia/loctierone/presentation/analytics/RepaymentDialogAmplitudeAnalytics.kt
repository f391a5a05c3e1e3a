/*
 * Declares the "Credit Builder: Repayment Offer" event for injection, with an "Exit" property
 * limited to the repayment-specific dismiss and done values from AmplitudeExits.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class RepaymentDialogAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Credit Builder: Repayment Offer") {
            track(
                "Exit",
                listOf(
                    AmplitudeExits.repaymentDismissExit(),
                    AmplitudeExits.repaymentDoneExit(),
                ),
            )
        }
    })
