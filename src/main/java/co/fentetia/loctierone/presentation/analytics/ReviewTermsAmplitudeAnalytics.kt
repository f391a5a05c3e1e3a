/*
 * Declares the "Credit Builder: Accept Terms" event, whose "Exit" property takes the review exit
 * or BACK, plus three click events for the fees link, agreement link and checkbox.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class ReviewTermsAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Credit Builder: Accept Terms") {
            track(
                "Exit",
                listOf(
                    AmplitudeExits.reviewExit(),
                    AmplitudeExit.BACK,
                ),
            )
        }
        /**
         * These clicks are declared apart from the event block and carry no tracked property.
         */
        click("Credit Builder: Accept Terms Credit Line Fees Link")
        click("Credit Builder: Accept Terms Credit Line Agreement Link")
        click("Credit Builder: Accept Terms Checkbox")
    })
