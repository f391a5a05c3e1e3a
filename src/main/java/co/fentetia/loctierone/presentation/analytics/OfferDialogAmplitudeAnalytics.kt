package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.Analytics
import javax.inject.Inject

class OfferDialogAmplitudeAnalytics @Inject constructor() :
    Analytics({
        /**
         * Uses the offer-specific dismiss and done exits, not the graduation dialog's.
         */
        event("Credit Builder: Approved Offer") {
            track(
                "Exit",
                listOf(
                    AmplitudeExits.offerDismissExit(),
                    AmplitudeExits.offerDoneExit(),
                ),
            )
        }
    })
