/*
 * Dagger factory for the line details analytics. It has no dependencies, so a single object
 * serves, and get builds a new instance on each call.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import dagger.internal.Factory

object LpsLineDetailsAmplitudeAnalyticsImpl_Factory : Factory<LpsLineDetailsAmplitudeAnalyticsImpl> {
    override fun get(): LpsLineDetailsAmplitudeAnalyticsImpl {
        return LpsLineDetailsAmplitudeAnalyticsImpl()
    }
}
