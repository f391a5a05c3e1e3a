package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.Analytics
import javax.inject.Inject

class GraduationDialogAmplitudeAnalytics @Inject constructor() :
    Analytics({
        /**
         * The graduation offer's "Exit" is tracked as its dismiss or done exit.
         */
        event("Credit Builder: Graduation Offer") {
            track(
                "Exit",
                listOf(AmplitudeExits.dismissExit(), AmplitudeExits.doneExit()),
            )
        }
    })
