/*
 * Declares the phone-update-limit event's "flow" property, allowing only the logged-in flow and
 * account recovery flow labels.
 */
package co.fentetia.atlas.home.profiletab.presentation.mvp

import co.fentetia.analytics.dsl.EventBuilder

internal object UserProfileTabPhoneLimitEvent : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.addProperty(
            key = "flow",
            allowedValues = listOf(
                "Logged in flow",
                "Account recovery flow",
            ),
        )
    }
}
