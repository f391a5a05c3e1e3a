/*
 * Declares the "Exit" property of the profile tab event and limits it to three Amplitude.ExitValue
 * constants.
 */
package co.fentetia.atlas.home.profiletab.presentation.mvp

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude

internal object UserProfileTabExitEvent : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.addProperty(
            key = "Exit",
            allowedValues = listOf(
                Amplitude.ExitValue.TALA_STATUS,
                Amplitude.ExitValue.INVITE,
                Amplitude.ExitValue.FAQ,
            ),
        )

    }
}
