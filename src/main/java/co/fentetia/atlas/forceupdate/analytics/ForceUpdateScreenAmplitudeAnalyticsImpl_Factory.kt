/*
 * Builds a new ForceUpdateScreenAmplitudeAnalyticsImpl on each get call, passing the companion
 * DEFINITION as its event schema.
 */
package co.fentetia.atlas.forceupdate.analytics

import di.Factory

object ForceUpdateScreenAmplitudeAnalyticsImpl_Factory : Factory<ForceUpdateScreenAmplitudeAnalyticsImpl> {
    override fun get(): ForceUpdateScreenAmplitudeAnalyticsImpl {
        return ForceUpdateScreenAmplitudeAnalyticsImpl(ForceUpdateScreenAmplitudeAnalyticsImpl.DEFINITION)
    }
}
