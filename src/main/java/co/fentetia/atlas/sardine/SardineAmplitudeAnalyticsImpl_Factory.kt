/*
 * Dagger factory with no dependencies. get builds a new SardineAmplitudeAnalyticsImpl on each
 * call.
 */
package co.fentetia.atlas.sardine

import dagger.internal.Factory

object SardineAmplitudeAnalyticsImpl_Factory : Factory<SardineAmplitudeAnalyticsImpl> {
    override fun get(): SardineAmplitudeAnalyticsImpl {
        return SardineAmplitudeAnalyticsImpl()
    }
}
