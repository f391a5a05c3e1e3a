/*
 * Declares a "Profile Tab" analytics event whose "Exit" property takes one of three exit values,
 * with one tracking method per value.
 */
package co.fentetia.home.profiletab.presentation.mvp

import co.fentetia.analytics.Analytics
import co.fentetia.home.common.presentation.analytics.Amplitude
import javax.inject.Inject

class UserProfileTabAnalytics @Inject constructor() : Analytics({
    event(name = "Profile Tab") {
        property(
            key = "Exit",
            values = listOf(
                Amplitude.ExitValue.TALA_STATUS,
                Amplitude.ExitValue.INVITE,
                Amplitude.ExitValue.FAQ
            )
        )
    }
}) {

    // Each method passes its matching exit value to trackExit, so these methods send only the
    // values declared above.
    fun trackTalaStatusExit() = trackExit(Amplitude.ExitValue.TALA_STATUS)
    fun trackInviteExit() = trackExit(Amplitude.ExitValue.INVITE)
    fun trackFaqExit() = trackExit(Amplitude.ExitValue.FAQ)

}
