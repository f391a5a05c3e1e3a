package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.Analytics
import javax.inject.Inject

class RepaymentDialogAmplitudeAnalytics @Inject constructor() :
    Analytics({
        /**
         * Repayment "Exit" values are the repayment-specific dismiss and done exits, not shared
         * ones.
         */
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
