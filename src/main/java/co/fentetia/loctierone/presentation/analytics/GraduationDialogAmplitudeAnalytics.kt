/*
 * Declares the "Credit Builder: Graduation Offer" event for injection, with an "Exit" property
 * taking the dismiss or done values from AmplitudeExits.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class GraduationDialogAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Credit Builder: Graduation Offer") {
            track(
                "Exit",
                listOf(AmplitudeExits.dismissExit(), AmplitudeExits.doneExit()),
            )
        }
    })
