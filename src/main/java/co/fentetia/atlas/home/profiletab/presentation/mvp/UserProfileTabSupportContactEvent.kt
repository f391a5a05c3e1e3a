/*
 * Declares the support-contact event's "Screen" property, limited to the phone-update-limit and
 * account-blocked screen labels listed below.
 */
package co.fentetia.atlas.home.profiletab.presentation.mvp

import co.fentetia.analytics.dsl.EventBuilder

internal object UserProfileTabSupportContactEvent : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.addProperty(
            key = "Screen",
            allowedValues = listOf(
                "Phone number update limit reached",
                "Account blocked",
            )
        )
    }
}
