/*
 * Creates a new disbursed-card analytics instance on each get call, declaring one event whose
 * Status property lists three due-state strings.
 */
package co.fentetia.atlas.lps.cards.disbursed

import dagger.internal.Factory

object LpsDisbursedAmplitudeAnalyticsImpl_Factory : Factory<LpsDisbursedAmplitudeAnalyticsImpl> {
    override fun get() = LpsDisbursedAmplitudeAnalyticsImpl {
        event("Home Card: Disbursed State") {
            property("Status", values = listOf("On Time", "Due Tomorrow", "Due Today"))
        }
    }
}
