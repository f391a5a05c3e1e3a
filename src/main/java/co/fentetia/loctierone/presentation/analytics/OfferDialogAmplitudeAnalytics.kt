/*
 * Declares the "Credit Builder: Approved Offer" event for injection, with an "Exit" property
 * limited to the offer-specific dismiss and done values from AmplitudeExits.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class OfferDialogAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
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
