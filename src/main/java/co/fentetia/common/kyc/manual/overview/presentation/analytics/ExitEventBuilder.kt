/*
 * Declares the Exit event's properties: Exit takes the five overview exits plus the shared BACK
 * and HOME, Product takes loans or wallet, and Front, Back and Selfie are booleans defaulting to
 * null.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.analytics.dsl.booleanProperty

internal object ExitEventBuilder : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.property("Exit", values = listOf(frontOfId, backOfId, youWithId, id, submit, AmplitudeExit.BACK, AmplitudeExit.HOME))
        builder.property("Product", values = listOf("loans", "wallet"))

        builder.booleanProperty(key = "Front", defaultValue = null)
        builder.booleanProperty(key = "Back", defaultValue = null)
        builder.booleanProperty(key = "Selfie", defaultValue = null)
    }
}
