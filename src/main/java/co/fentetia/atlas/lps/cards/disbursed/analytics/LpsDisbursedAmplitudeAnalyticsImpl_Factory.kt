/*
 * Dagger Factory that builds a new LpsDisbursedAmplitudeAnalyticsImpl on each get(), while the
 * factory itself is shared through the static INSTANCE.
 */
package co.fentetia.atlas.lps.cards.disbursed.analytics

import dagger.internal.Factory

class LpsDisbursedAmplitudeAnalyticsImpl_Factory : Factory<LpsDisbursedAmplitudeAnalyticsImpl> {

    override fun get(): LpsDisbursedAmplitudeAnalyticsImpl = LpsDisbursedAmplitudeAnalyticsImpl()

    companion object {
        @JvmField
        val INSTANCE = LpsDisbursedAmplitudeAnalyticsImpl_Factory()
    }
}
