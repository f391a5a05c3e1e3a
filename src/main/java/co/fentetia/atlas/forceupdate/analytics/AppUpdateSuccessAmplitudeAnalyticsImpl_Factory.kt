package co.fentetia.atlas.forceupdate.analytics

import di.Factory

object AppUpdateSuccessAmplitudeAnalyticsImpl_Factory : Factory {
    override fun get(): Any {
        // Creates a new instance on each call, built from the companion DEFINITION.
        return AppUpdateSuccessAmplitudeAnalyticsImpl(AppUpdateSuccessAmplitudeAnalyticsImpl.DEFINITION)
    }
}
