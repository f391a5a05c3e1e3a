/*
 * Dagger factory for the analytics class, which needs no dependencies, so it is a stateless object
 * whose get builds a new instance on each call.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import dagger.internal.Factory

object LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory : Factory<LpsRejectedV2CardAmplitudeAnalyticsImpl> {
    override fun get(): LpsRejectedV2CardAmplitudeAnalyticsImpl {
        return newInstance()
    }

    @JvmStatic
    fun newInstance(): LpsRejectedV2CardAmplitudeAnalyticsImpl {
        return LpsRejectedV2CardAmplitudeAnalyticsImpl()
    }
}
