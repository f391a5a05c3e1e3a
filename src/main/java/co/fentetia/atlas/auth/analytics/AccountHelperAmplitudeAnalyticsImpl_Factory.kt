/*
 * Builds the account helper analytics with the ACCOUNT_HELPER screen id and an event table. The
 * table declares a screen-viewed event and the allowed click keys.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import inject.Factory

public object AccountHelperAmplitudeAnalyticsImpl_Factory : Factory<AccountHelperAmplitudeAnalyticsImpl> {
        /**
         * Each get call constructs a new instance. The lambda receives the screen id and runs only
         * when the base class invokes it.
         */
        public override fun `get`(): AccountHelperAmplitudeAnalyticsImpl =
                AccountHelperAmplitudeAnalyticsImpl(AmplitudeScreenId.ACCOUNT_HELPER) { screenId ->
                        build(screenId) {
                                screenViewed(null)

                                // Declares four click keys: the shared Back value and three
                                // screen-specific literals.
                                click(
                                        setOf(
                                                AmplitudeEvents.Click.Value.Back.value,
                                                "reset_pin",
                                                "faq",
                                                "update_phone_number",
                                        )
                                )
                        }
                }
}
