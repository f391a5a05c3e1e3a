/*
 * Builds the auth issue analytics with two events, each declaring one property key.
 */
package co.fentetia.atlas.auth.analytics

import inject.Factory

public object AuthIssueTrackingAmplitudeAnalyticsImpl_Factory : Factory<AuthIssueTrackingAmplitudeAnalyticsImpl> {
        /**
         * Each get call constructs a new instance. The block only declares event names and their
         * property keys.
         */
        public override fun `get`(): AuthIssueTrackingAmplitudeAnalyticsImpl =
                AuthIssueTrackingAmplitudeAnalyticsImpl {
                        event("back_not_honored") {
                                addProperty("Reason")
                        }

                        event("missing_state_changed_listener") {
                                addProperty("Context")
                        }
                }
}
