package co.fentetia.atlas.forceupdate.analytics

import di.Factory

object ForceUpdateScreenAmplitudeAnalyticsImpl_Factory : Factory {
    override fun get(): Any {
        return ForceUpdateScreenAmplitudeAnalyticsImpl(ForceUpdateScreenAmplitudeAnalyticsImpl.DEFINITION)
    }
}
