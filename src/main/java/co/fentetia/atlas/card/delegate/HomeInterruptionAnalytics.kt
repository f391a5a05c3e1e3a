/*
 * Registers one "Home" analytics event with an "Exit" step listing DISMISS as its only exit.
 */
package co.fentetia.atlas.card.delegate

import co.fentetia.analytics.Analytics
import exits.AmplitudeExits
import javax.inject.Inject

internal class HomeInterruptionAnalytics @Inject constructor() : Analytics({
    event("Home") {
        step("Exit", exits = listOf(AmplitudeExits.DISMISS))
    }
})
