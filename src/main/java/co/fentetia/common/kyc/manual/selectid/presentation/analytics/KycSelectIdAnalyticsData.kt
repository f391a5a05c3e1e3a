/*
 * Describes the ID selection analytics: an ID verification event with an Exit property limited to
 * the ID exit plus an ID property, and a selection event carrying id_type.
 */
package co.fentetia.common.kyc.manual.selectid.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsData
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object KycSelectIdAmplitudeAnalytics : AnalyticsData {

    override fun invoke(builder: AnalyticsDataBuilder) {
        with(builder) {
            event("ID Verification: ID") {
                property("Exit", exitHow = setOf(idExit))
                property("ID")
            }

            event("kyc_id_selected") {
                property("id_type")
            }
        }
    }
}
