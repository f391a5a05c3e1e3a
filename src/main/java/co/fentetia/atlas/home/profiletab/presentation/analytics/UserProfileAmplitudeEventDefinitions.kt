/*
 * Configures the profile event definitions: a screen-view event, click defaults extended with
 * three extra allowed CTA values, and pop-up click defaults.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinitionsBuilder

internal object UserProfileAmplitudeEventDefinitions :
    (AmplitudeEventDefinitionsBuilder) -> Unit {
    override fun invoke(builder: AmplitudeEventDefinitionsBuilder) {
        builder.screenViewed(null)

        builder.clickDefaults(additionalAllowedCtaValues = listOf("edit_number", "invite_friends", "status"))
        builder.popUpClickedDefaults()
    }
}
